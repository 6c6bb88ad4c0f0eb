// Stand-in for androidx.compose.ui.unit.Density (R8 name M1.c_2), an interface as in Compose (a pointer-input node is
// one): q = getDensity, c = getFontScale (h() too), Q/r0 = Dp.toPx, n0 = Int.toDp, h(dp) = Dp.roundToPx. of() gives
// a density of fixed values.
package M1;

public interface c_2 {
    float q();

    float c();

    /** Dp.toPx: dp times density. */
    default float Q(float dp) {
        return dp * q();
    }

    /** Dp.toPx for a whole dp value. */
    default float r0(float dp) {
        return dp * q();
    }

    /** Int.toDp: pixels over density. */
    default float n0(int px) {
        return px / q();
    }

    /** Dp.roundToPx: dp times density, rounded. */
    default int h(float dp) {
        return Math.round(dp * q());
    }

    /** getFontScale */
    default float h() {
        return c();
    }

    static c_2 of(float density, float fontScale) {
        return new Values(density, fontScale);
    }

    /** A density of fixed values. */
    final class Values implements c_2 {
        private final float density;
        private final float fontScale;

        Values(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float q() {
            return density;
        }

        @Override
        public float c() {
            return fontScale;
        }
    }
}
