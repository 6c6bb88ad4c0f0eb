// Stand-in for androidx.camera.camera2.pipe.CameraGraphId under the name y.n_2 (CameraX camera2-pipe): a graph's
// name; b = the counter the names are numbered from.
package y;

public final class n_2 {
    public static final T5.b_2 b = new T5.b_2();

    public final String a;

    public n_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
