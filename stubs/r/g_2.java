// Stand-in for the camera2-pipe owner of a listener set (CameraX, not served by any registry here) under the name
// r.g_2: b = its listeners.
package r;

public final class g_2 {
    public final e_2 b = new e_2();
}
