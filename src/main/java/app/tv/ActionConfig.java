package app.tv;

import app.vpn.ui.IconSet;

public final class ActionConfig {
    public final t5.j_2 trailing;
    public final String title;
    public final String detail;
    public final IconSet icon;
    public final ThemeColor tone;
    public final H5.a_2 onClick;
    public final boolean enabled;
    public final String subtitle;

    public ActionConfig(ThemeColor tone, IconSet icon, String title, String detail, String subtitle, t5.j_2 trailing, boolean enabled, H5.a_2 onClick) {
        // Only tone, icon, title and onClick go through I5.l_2.e. detail, subtitle and trailing
        // are not checked this way.
        I5.l_2.e(tone, "tone");
        I5.l_2.e(icon, "icon");
        I5.l_2.e(title, "title");
        I5.l_2.e(onClick, "onClick");
        this.tone = tone;
        this.icon = icon;
        this.title = title;
        this.detail = detail;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public ActionConfig(ThemeColor tone, IconSet icon, String title, String detail, String subtitle, H5.a_2 onClick) {
        // The short form sets trailing to null and enabled to false.
        this(tone, icon, title, detail, subtitle, null, false, onClick);
    }
}
