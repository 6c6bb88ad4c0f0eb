// Stand-in for androidx.compose.ui.unit.Density under the name unit.RenderConfig (a renamed caller's name): an M1.c_2
// of density 1 and font scale 1; toPx(int) is what the caller uses it for, Int.toDp (M1.c_2.n0).
package unit;

public class RenderConfig implements M1.c_2 {
    public RenderConfig() {
    }

    @Override
    public float q() {
        return 1.0F;
    }

    @Override
    public float c() {
        return 1.0F;
    }

    public float toPx(int a0) {
        return n0(a0);
    }
}
