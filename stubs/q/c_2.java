// Stand-in for androidx.camera.core.concurrent.CameraCoordinator under the name q.c_2 (CameraX): b = its lock,
// e = the camera operating mode (0 unspecified, 1 single, 2 concurrent).
package q;

public final class c_2 {
    public final Object b = new Object();
    public int e;
}
