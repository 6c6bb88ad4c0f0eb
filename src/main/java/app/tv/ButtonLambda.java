package app.tv;

import app.camera.quirks.AppSupport;

public final class ButtonLambda implements H5.e_2 {
    public final int changed;
    public final String title;
    public final String subtitle;
    public final String label;
    public final long timeoutMs;
    public final boolean loading;
    public final boolean enabled;
    public final Boolean checked;
    public final H5.a_2 onPrimary;
    public final H5.a_2 onSecondary;

    /**
     * primaryLabel and description are stored as onPrimary and onSecondary. bool becomes checked
     * and, as a Boolean, can hold null.
     */
    public ButtonLambda(String title, String subtitle, String label, long timeoutMs, boolean loading, boolean enabled, Boolean bool, H5.a_2 primaryLabel, H5.a_2 description,
            int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.timeoutMs = timeoutMs;
        this.loading = loading;
        this.enabled = enabled;
        this.checked = bool;
        this.onPrimary = primaryLabel;
        this.onSecondary = description;
        this.changed = changed;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        F0.q_2 $composer = (F0.q_2) p0;
        // The stored flags, with the lowest bit set, pass through F0.c_2.B. The second argument of
        // k does not affect them.
        int $changed = F0.c_2.B(this.changed | 1);
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.label;
        long number = this.timeoutMs;
        AppSupport.renderSettingsRow(str, str2, str3, number, this.loading, this.enabled, this.checked, this.onPrimary, this.onSecondary, $composer, $changed);
        return t5.z_2.a;
    }
}
