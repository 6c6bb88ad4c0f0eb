// Stand-in for androidx.compose.ui.graphics.vector.PathParser (Compose UI, not served by any registry here) under the
// R8 name y0.q_2: F = parsePathString, L = toPath. The path data is kept; no geometry is built.
package y0;

public final class q_2 {
    public final int capacity;
    public String pathData;

    public q_2(int capacity) {
        this.capacity = capacity;
    }

    public void F(String pathData) {
        this.pathData = pathData;
    }

    public static Y0.C_2 L(q_2 parser) {
        return new Y0.C_2();
    }
}
