// Stand-in for androidx.camera.core.CameraSelector as camera2-pipe's interop config takes it (CameraX) under the name
// B.g_2; only the type is used.
package B;

public final class g_2 {
}
