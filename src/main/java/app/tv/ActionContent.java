/*
 * Captures the eight arguments of one ComposeComponentsKt.actionContent call in final fields and
 * repeats that call each time k runs, passing k's first argument, cast to F0.q_2, as the
 * composition.
 */
package app.tv;

import app.vpn.ui.IconSet;

public final class ActionContent implements H5.e_2 {
    public final ThemeColor theme;
    public final IconSet icon;
    public final String title;
    public final String message;
    public final R0.m_2 modifier;
    public final H5.f_2 content;
    public final int changed;
    public final int changedFlags;

    public ActionContent(ThemeColor theme, IconSet icon, String title, String message, R0.m_2 modifier, H5.f_2 content, int changed, int changedFlags) {
        this.theme = theme;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        // k ignores its second argument. changed is ORed with 1 and passed through F0.c_2.B, while
        // changedFlags goes through unchanged.
        ComposeComponentsKt.actionContent(theme, icon, title, message, modifier, content, composition, F0.c_2.B(changed | 1), changedFlags);
        return t5.z_2.a;
    }
}
