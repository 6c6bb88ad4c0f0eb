// Stand-in for androidx.camera.core.DynamicRange (CameraX, not served by any registry here) under the name F.D_2:
// the dynamic range a surface processor's renderer is set up for.
package F;

public final class D_2 {
}
