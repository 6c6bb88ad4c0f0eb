// Stand-in for androidx.compose.material3.TextKt under the callers' name C0.TextKt, the same as C0.t0_2:
// b = Text (the text is recorded, nothing is drawn).
package C0;

import androidx.compose.runtime.Composer;

public class TextKt {
    public TextKt() {
    }

    public static void b(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        t0_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
