// Stand-in for camera-camera2-pipe-integration's CameraAppModule (CameraX) under the name q.d_2: a = its interop
// configuration holder (g3.c_2: X the camera cache, Y the callbacks).
package q;

public final class d_2 {
    public final g3.c_2 a;

    public d_2(g3.c_2 a) {
        this.a = a;
    }
}
