package app.tv;

import app.ui.home.HomeUiHelpers;
import app.vpn.ui.ConnectionStatus;

/**
 * Captures every StatusCard argument and forwards them unchanged on each call to k.
 */
public final class StatusCardLambda implements H5.e_2 {
    public final ConnectionStatus icon;
    public final float size;
    public final boolean enabled;
    public final String text;
    public final String label;
    public final N0.e_2 content;
    public final int changed;

    public StatusCardLambda(ConnectionStatus icon, float size, boolean enabled, String text, String label, N0.e_2 content, int changed) {
        this.icon = icon;
        this.size = size;
        this.enabled = enabled;
        this.text = text;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        F0.q_2 $composer = (F0.q_2) p0;
        // The stored flags, with the lowest bit forced on, pass through F0.c_2.B. The incoming
        // second argument does not affect them.
        int $changed = F0.c_2.B(this.changed | 1);
        HomeUiHelpers.StatusCard(this.icon, this.size, this.enabled, this.text, this.label, this.content, $composer, $changed);
        return t5.z_2.a;
    }
}
