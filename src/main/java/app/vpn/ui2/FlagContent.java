/*
 * Holds widget settings and, when invoked with a composer and an int, passes context, model, size,
 * padding and enabled to WidgetUiKt.showSubscriptionMessage with F0.c_2.B(1). The int argument is
 * read as a Number and dropped.
 */
package app.vpn.ui2;

import android.content.Context;

public final class FlagContent implements H5.e_2 {
    public final int kind;
    public final Context context;
    public final VpnState model;
    public final float size;
    public final float padding;
    public final boolean enabled;

    /**
     * The last argument, i2, becomes kind.
     */
    public FlagContent(Context context, VpnState t, float f, float f2, boolean z, int i, int i2) {
        this.kind = i2;
        this.context = context;
        this.model = t;
        this.size = f;
        this.padding = f2;
        this.enabled = z;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Both branches make the same call with the same arguments, so the value of kind does not
        // change what is drawn.
        switch (this.kind) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Number) obj2).intValue();
                WidgetUiKt.showSubscriptionMessage(this.context, this.model, this.size, this.padding, this.enabled, composer, F0.c_2.B(1));
                return t5.z_2.a;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                WidgetUiKt.showSubscriptionMessage(this.context, this.model, this.size, this.padding, this.enabled, composer2, F0.c_2.B(1));
                return t5.z_2.a;
        }
    }
}
