// Stand-in for androidx.compose.foundation.ClickableKt under the name clickable.LabelBox: clickable(enabled,
// onClickLabel, role, onClick) keeps its handler (standin.compose.ClickableElement).
package clickable;

import kotlin.jvm.functions.Function0;
import standin.compose.ClickableElement;

public final class LabelBox {
    private LabelBox() {
    }

    public static R0.p_2 clickable(Object modifier, boolean enabled, String onClickLabel, int a3, Object role,
            Object a5, Function0 onClick, int defaults) {
        ClickableElement element = new ClickableElement(enabled || (defaults & 1) != 0, onClickLabel, onClick);
        return modifier instanceof R0.p_2 ? ((R0.p_2) modifier).f(element) : element;
    }
}
