// Stand-in for androidx.compose.ui.unit.Density (R8 name M1.c_2): q = getDensity.
package M1;

public class c_2 {
    private final float density;
    private final float fontScale;

    public c_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float q() {
        return density;
    }

    /** Dp.toPx: dp times density. */
    public float Q(float dp) {
        return dp * density;
    }

    /** Dp.toPx for a whole dp value. */
    public float r0(float dp) {
        return dp * density;
    }

    /** Int.toDp: pixels over density. */
    public float n0(int px) {
        return px / density;
    }

    /** Dp.roundToPx: dp times density, rounded. */
    public int h(float dp) {
        return Math.round(dp * density);
    }

    /** getFontScale */
    public float h() {
        return fontScale;
    }
}
