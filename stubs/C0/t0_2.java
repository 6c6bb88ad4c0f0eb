// Stand-in for androidx.compose.material3.TextKt (R8 name C0.t0_2): a = LocalTextStyle, b = Text(String ...),
// c = Text(AnnotatedString ...). The text is recorded on a node; nothing is laid out or drawn.
package C0;

import androidx.compose.runtime.Composer;
import standin.compose.Emit;

/**
 * Each Text call becomes a node holding only text and modifier; unlike Material 3, which applies
 * colour, style, maxLines and overflow, these arguments are ignored.
 */
public final class t0_2 {
    public static final F0.Z0_2 a = new F0.Z0_2(() -> new A1.O_2());

    private t0_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Emit.text(composer, "Text", text, modifier);
    }

    public static void b(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Emit.text(composer, "Text", text, modifier);
    }

    public static void c(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        Emit.text(composer, "Text", text, modifier);
    }
}
