// Stand-in for the clickable / toggleable modifier elements of androidx.compose.foundation: keeps the handler so a
// test can press the control; nothing handles real input.
package standin.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickableElement implements R0.p_2, Clickable {
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final boolean value;

    public ClickableElement(boolean enabled, String label, Function0 onClick) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.onValueChange = null;
        this.value = false;
    }

    /** toggleable(value, onValueChange): a press passes !value. */
    public ClickableElement(boolean value, Function1 onValueChange) {
        this.enabled = true;
        this.label = null;
        this.onClick = null;
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public void performClick() {
        if (!enabled) {
            return;
        }
        if (onClick != null) {
            onClick.invoke();
        } else if (onValueChange != null) {
            onValueChange.invoke(Boolean.valueOf(!value));
        }
    }

    @Override
    public String toString() {
        return onValueChange != null ? "toggleable(" + value + ")" : "clickable" + (enabled ? "" : "(disabled)");
    }
}
