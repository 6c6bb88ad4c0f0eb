/*
 * Adapts a two-argument callback into a call to AppSupport.renderTvAppRow. The constructor
 * captures an AppEntry, two booleans, a modifier and a click callback. k casts its first argument
 * to the composer, reads but discards the second, and forwards everything with F0.c_2.B(9) as the
 * last argument.
 */
package app.tv;

import app.camera.quirks.AppSupport;
import app.vpn.ui.AppEntry;

public final class StatusBodyLambda implements H5.e_2 {
    public final AppEntry state;

    public final boolean enabled;

    public final boolean visible;

    public final R0.p_2 modifier;

    public final H5.a_2 onClick;

    public StatusBodyLambda(AppEntry appEntry, boolean z, boolean z2, R0.p_2 clickHandler, H5.a_2 function0, int i) {
        this.state = appEntry;
        this.enabled = z;
        this.visible = z2;
        this.modifier = clickHandler;
        this.onClick = function0;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        int changed = F0.c_2.B(9);
        AppSupport.renderTvAppRow(this.state, this.enabled, this.visible, this.modifier, this.onClick, composer, changed);
        return t5.z_2.a;
    }
}
