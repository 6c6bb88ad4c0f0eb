// Stand-in for androidx.compose.ui.Modifier (R8 name R0.p_2): f = then. Elements are recorded, not applied.
package R0;

import standin.compose.CombinedModifier;

public interface p_2 extends androidx.compose.ui.Modifier, ui.Modifier, modifier.Modifier, ui.UiModifier,
        composeui.ClickHandler, modifier.ClickHandler {
    default p_2 f(p_2 other) {
        if (other == null || other instanceof m_2 || other == androidx.compose.ui.Modifier.Companion) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** then, under its real name */
    @Override
    default p_2 then(androidx.compose.ui.Modifier other) {
        return f((p_2) other);
    }

    /** then, under the renamed callers' name */
    @Override
    default p_2 then(Object other) {
        return f((p_2) other);
    }
}
