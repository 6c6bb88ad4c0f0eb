// Stand-in for androidx.camera.core.impl.CameraConfig as CameraX's component holds it (CameraX) under the name F.B_2;
// only the type is used.
package F;

public final class B_2 {
}
