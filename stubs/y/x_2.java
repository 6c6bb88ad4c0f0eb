// Stand-in for camera2-pipe's camera graph registry (CameraPipe's graph factory) under the name y.x_2 (CameraX):
// c = its lock and c(config, id) = create a graph, d = closed.
package y;

public final class x_2 {
    public final Object c = new Object();
    public boolean d;

    public C.b_2 c(j_2 config, n_2 id) {
        return new C.b_2(config, id);
    }
}
