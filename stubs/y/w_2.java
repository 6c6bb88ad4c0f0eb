// Stand-in for androidx.camera.camera2.pipe.CameraPipe.ThreadConfig (CameraX) under the name y.w_2: the default camera
// executor and the defaults mask of its other arguments.
package y;

public final class w_2 {
    public final P.i executor;
    public final int defaults;

    public w_2(P.i executor, int defaults) {
        this.executor = executor;
        this.defaults = defaults;
    }
}
