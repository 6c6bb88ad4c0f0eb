// Stand-in for androidx.compose.foundation.text.BasicTextKt (R8 name w0.V_2): c = BasicText(String ...) with auto size.
// The text is recorded on a node.
package w0;

import androidx.compose.runtime.Composer;
import standin.compose.Emit;

public final class V_2 {
    private V_2() {
    }

    public static void c(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines,
            int minLines, Object autoSize, Composer composer, int changed, int defaults) {
        Emit.text(composer, "Text", text, modifier);
    }
}
