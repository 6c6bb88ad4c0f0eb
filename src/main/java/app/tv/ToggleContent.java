/*
 * Keeps the label, handler, icon, three flags, text style and long-click action for a
 * ComposeComponentsKt.actionButton call, and replays it whenever k runs with k's first argument as
 * the composition.
 */
package app.tv;

import app.vpn.ui.IconSet;

public final class ToggleContent implements H5.e_2 {
    public final String label;
    public final R0.p_2 clickHandler;
    public final IconSet icon;
    public final boolean selected;
    public final boolean enabled;
    public final boolean loading;
    public final W0.s_2 textStyle;
    public final H5.a_2 onLongClick;
    public final int changed;
    public final int changedFlags;

    /**
     * Here selected comes before enabled, the reverse of TextContent, and k passes them in this
     * same order.
     */
    public ToggleContent(String label, R0.p_2 clickHandler, IconSet icon, boolean selected, boolean enabled, boolean loading, W0.s_2 textStyle, H5.a_2 onLongClick, int changed, int changedFlags) {
        this.label = label;
        this.clickHandler = clickHandler;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.loading = loading;
        this.textStyle = textStyle;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        // Only changed is ORed with 1 before F0.c_2.B.
        ComposeComponentsKt.actionButton(label, clickHandler, icon, selected, enabled, loading, textStyle, onLongClick, composition, F0.c_2.B(changed | 1), changedFlags);
        return t5.z_2.a;
    }
}
