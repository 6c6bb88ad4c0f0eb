// Stand-in for androidx.camera.camera2.pipe.CameraGraph under the name C.b_2 (CameraX camera2-pipe): a graph made
// from a config and an id; the stand-in camera runs nothing through it.
package C;

public final class b_2 {
    public final y.j_2 a;
    public final y.n_2 b;

    public b_2(y.j_2 config, y.n_2 id) {
        this.a = config;
        this.b = id;
    }
}
