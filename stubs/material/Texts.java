// Stand-in for androidx.compose.material3.TextKt (C0.t0_2) under the name material.Texts: text = Text(...).
package material;

import androidx.compose.runtime.Composer;

/**
 * Passes every argument of text, in the same order, to C0.t0_2.b and returns nothing itself.
 */
public final class Texts {
    private Texts() {
    }

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        C0.t0_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
