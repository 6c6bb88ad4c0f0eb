// Stand-in for androidx.camera.camera2.pipe.CameraPipe.CameraInteropConfig (CameraX) under the name y.t_2.
package y;

public final class t_2 {
    public final v.j_2 cache;
    public final g3.c_2 callbacks;
    public final B.g_2 selector;

    public t_2(v.j_2 cache, g3.c_2 callbacks, B.g_2 selector) {
        this.cache = cache;
        this.callbacks = callbacks;
        this.selector = selector;
    }
}
