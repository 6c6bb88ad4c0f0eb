// Stand-in for androidx.compose.foundation.selection.ToggleableKt (R8 name f_2): a = toggleable(value, role,
// onValueChange); a press calls onValueChange(!value).
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function1;
import standin.compose.ClickableElement;

public final class f_2 {
    private f_2() {
    }

    public static R0.p_2 a(Object modifier, boolean value, Object role, Function1 onValueChange) {
        ClickableElement element = new ClickableElement(value, onValueChange);
        return modifier instanceof R0.p_2 ? ((R0.p_2) modifier).f(element) : element;
    }
}
