// Stand-in for androidx.compose.foundation modifier functions merged by R8 into androidx.compose.foundation.a_2:
// b = background(brush, shape), c = background(color, shape), e = clickable(interactionSource, indication, enabled,
// role, onClick), f = clickable(enabled, onClickLabel, role, onClick), i = focusable(enabled, interactionSource).
// Clickables keep their handler (standin.compose.ClickableElement); the rest only record themselves.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import standin.compose.ClickableElement;
import standin.compose.ModifierElement;

public class a_2 {
    protected a_2() {
    }

    private static R0.p_2 then(Object modifier, R0.p_2 element) {
        return modifier instanceof R0.p_2 ? ((R0.p_2) modifier).f(element) : element;
    }

    public static R0.p_2 b(Object modifier, Object brush, Object shape, int defaults) {
        return then(modifier, new ModifierElement("background", brush, shape));
    }

    public static R0.p_2 c(Object modifier, long color, Object shape) {
        return then(modifier, new ModifierElement("background", color, shape));
    }

    public static R0.p_2 e(Object modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            Function0 onClick, int defaults) {
        return then(modifier, new ClickableElement(enabled || (defaults & 4) != 0, null, onClick));
    }

    public static R0.p_2 f(Object modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick,
            int defaults) {
        return then(modifier, new ClickableElement(enabled || (defaults & 1) != 0, onClickLabel, onClick));
    }

    public static R0.p_2 i(Object modifier, boolean enabled, Object interactionSource) {
        return then(modifier, new ModifierElement("focusable", enabled));
    }
}
