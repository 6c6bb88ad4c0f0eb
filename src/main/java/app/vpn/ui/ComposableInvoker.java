/*
 * Two-argument callback that re-invokes a stored rendering call with its captured arguments. The
 * composer is its first argument, and the second argument is unboxed but otherwise unused. The
 * index picks the call: 0 goes to VpnHelpers.QrScanner with first and second cast to callback
 * types, and any other value goes to AppSupport.renderToggleOption with them cast to String. In
 * both cases changed is passed with its lowest bit forced on.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;
import app.vpn.helpers.VpnHelpers;

public final class ComposableInvoker implements H5.e_2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changed;
    public final int defaultBits;

    public ComposableInvoker(Object first, Object second, boolean flag, int changed, int defaultBits, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Number) obj2).intValue();
                VpnHelpers.QrScanner((H5.c_2) this.first, (H5.a_2) this.second, this.flag, composer, F0.c_2.B(this.changed | 1), this.defaultBits);
                return t5.z_2.a;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                AppSupport.renderToggleOption((String) this.first, (String) this.second, this.flag, composer2, F0.c_2.B(this.changed | 1), this.defaultBits);
                return t5.z_2.a;
        }
    }
}
