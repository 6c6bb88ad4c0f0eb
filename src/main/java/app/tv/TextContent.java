/*
 * Holds the text, handler, icon, style, flags, text style and long-click action for a
 * ComposeComponentsKt.iconButton call, and replays it each time k runs with an F0.q_2 as its first
 * argument.
 */
package app.tv;

import app.vpn.ui.IconSet;

public final class TextContent implements H5.e_2 {
    public final R0.p_2 clickHandler;
    public final W0.s_2 textStyle;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final int changedFlags;
    public final H5.a_2 onLongClick;
    public final ButtonStyle style;
    public final String text;
    public final IconSet icon;
    public final int changed;

    /**
     * The fields are declared in a different order, but k reproduces this constructor's parameter
     * order, with enabled before selected.
     */
    public TextContent(String text, R0.p_2 clickHandler, IconSet icon, ButtonStyle style, boolean enabled, boolean selected, boolean loading, W0.s_2 textStyle, H5.a_2 onLongClick, int changed, int changedFlags) {
        this.text = text;
        this.clickHandler = clickHandler;
        this.icon = icon;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.textStyle = textStyle;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        // changed is ORed with 1 before F0.c_2.B, and changedFlags goes through as stored.
        ComposeComponentsKt.iconButton(text, clickHandler, icon, style, enabled, selected, loading, textStyle, onLongClick, composition, F0.c_2.B(changed | 1), changedFlags);
        return t5.z_2.a;
    }
}
