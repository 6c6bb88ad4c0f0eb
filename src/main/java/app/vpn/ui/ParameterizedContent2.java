/*
 * Keeps the full argument list of CommonUtils.SettingsRow in final fields. When k is called, it
 * passes them all back with the composer received as the first argument. The second argument of k
 * is only cast to Integer, and its value never reaches SettingsRow.
 */
package app.vpn.ui;

import app.util.CommonUtils;

/**
 * Holds every argument of one SettingsRow call, so the call can be replayed later against
 * the composer it is given.
 */
public final class ParameterizedContent2 implements H5.e_2 {
    public final String title;
    public final R0.p_2 modifier;
    public final String description;
    public final long titleColor;
    public final long descriptionColor;
    public final float fontSize;
    public final E1.u_2 fontWeight;
    public final H5.e_2 leadingContent;
    public final boolean highlighted;
    public final float spacing;
    public final boolean enabled;
    public final H5.a_2 onClick;
    public final String badge;
    public final N0.e_2 trailingContent;
    public final int maxLines;
    public final H5.f_2 extraContent;
    /**
     * Passed on through F0.c_2.B after OR-ing in 1, while changed1 goes through F0.c_2.B unchanged
     * and defaults is passed as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ParameterizedContent2(String title, R0.p_2 modifier, String description, long titleColor, long descriptionColor, float fontSize, E1.u_2 fontWeight, H5.e_2 leadingContent, boolean highlighted, float spacing, boolean enabled, H5.a_2 onClick, String badge, N0.e_2 trailingContent, int maxLines, H5.f_2 extraContent, int changed, int changed1, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.description = description;
        this.titleColor = titleColor;
        this.descriptionColor = descriptionColor;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.leadingContent = leadingContent;
        this.highlighted = highlighted;
        this.spacing = spacing;
        this.enabled = enabled;
        this.onClick = onClick;
        this.badge = badge;
        this.trailingContent = trailingContent;
        this.maxLines = maxLines;
        this.extraContent = extraContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        // Example: changed 6 becomes 6 | 1 = 7 before F0.c_2.B, while a value that already has bit
        // 0 set, such as 7, stays 7, so repeated replays pass the same value.
        CommonUtils.SettingsRow(this.title, this.modifier, this.description, this.titleColor, this.descriptionColor, this.fontSize, this.fontWeight, this.leadingContent, this.highlighted, this.spacing, this.enabled, this.onClick, this.badge, this.trailingContent, this.maxLines, this.extraContent, composer, F0.c_2.B(this.changed | 1), F0.c_2.B(this.changed1), this.defaults);
        return t5.z_2.a;
    }
}
