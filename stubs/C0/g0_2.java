// Stand-in for androidx.compose.material3 button functions merged by R8 into C0.g0_2: b = Button(onClick, modifier,
// enabled, shape, colors, border, content), c = CheckboxDefaults.colors. The button is a node that keeps onClick and
// holds what its content emits.
package C0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import standin.compose.Emit;
import standin.compose.UiNode;

public final class g0_2 {
    private g0_2() {
    }

    public static void b(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Function3 content, Composer composer, int changed, int defaults) {
        UiNode node = Emit.open(composer, "Button", modifier);
        boolean isEnabled = enabled || (defaults & 4) != 0;
        node.onClick = isEnabled ? onClick : null;
        content.invoke(p0.e0_2.a, composer, Integer.valueOf(changed >> 24 & 0x70));
        Emit.close(composer);
    }

    public static Object c(long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer) {
        return new standin.compose.ModifierElement("CheckboxColors", checkedColor, uncheckedColor, checkmarkColor);
    }
}
