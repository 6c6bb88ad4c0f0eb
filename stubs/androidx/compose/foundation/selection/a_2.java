// Stand-in for androidx.compose.foundation.selection.SelectableElement (R8 name a_2): the element
// Modifier.selectable(selected, enabled, role, onClick) adds; a press runs onClick while enabled.
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function0;
import standin.compose.Clickable;

public final class a_2 implements R0.p_2, Clickable {
    public final boolean selected;
    public final boolean enabled;
    public final Object role;
    public final Function0 onClick;

    public a_2(boolean selected, boolean enabled, Object role, Function0 onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void performClick() {
        if (enabled && onClick != null) {
            onClick.invoke();
        }
    }

    @Override
    public String toString() {
        return "selectable(" + selected + ")" + (enabled ? "" : "(disabled)");
    }
}
