// Stand-in for androidx.compose.material3.CheckboxKt (R8 name C0.q_2): a = Checkbox(checked, modifier, enabled,
// colors) without its own handler (the row around it toggles). Recorded as a node.
package C0;

import androidx.compose.runtime.Composer;
import standin.compose.Emit;

public final class q_2 {
    private q_2() {
    }

    public static void a(boolean checked, Object modifier, boolean enabled, Object colors, Composer composer, int changed) {
        Emit.leaf(composer, checked ? "Checkbox(checked)" : "Checkbox", modifier);
    }
}
