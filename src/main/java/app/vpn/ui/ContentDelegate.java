/*
 * Captures every argument of one RoutingScreens.ServerRow call so it can be repeated later as a
 * two-argument function. invoke takes a composer and an Integer, returns Unit, and forwards the
 * stored values unchanged except for the flags.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentDelegate implements H5.Function2 {
    public final AppEntry state;

    public final Y0.e_2 colors;

    public final boolean selected;

    public final boolean enabled;

    public final R0.p_2 modifier;

    public final Function1 onConfirm;

    public final Function1 onDismiss;

    public final int changed;

    public final int defaults;

    public ContentDelegate(AppEntry vpnApp, Y0.e_2 colors, boolean selected, boolean enabled, R0.p_2 modifier, Function1 onConfirm, Function1 onDismiss, int changed, int defaults) {
        this.state = vpnApp;
        this.colors = colors;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast, so a non-Integer throws ClassCastException; flags are
        // F0.c_2.B of changed with bit 0 forced on, e.g. changed 6 goes in as 7.
        int flags = F0.c_2.B(this.changed | 1);
        AppEntry vpnApp = this.state;
        Y0.e_2 colors = this.colors;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        R0.p_2 modifier = this.modifier;
        Function1 onConfirm = this.onConfirm;
        Function1 onDismiss = this.onDismiss;
        int defaults = this.defaults;
        // The stored Function1 callbacks are cast to H5.c_2 here, so constructor arguments of
        // another type fail at this call, not at construction.
        RoutingScreens.ServerRow(vpnApp, colors, selected, enabled, modifier, (H5.c_2) onConfirm, (H5.c_2) onDismiss, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
