/*
 * Holds widget settings and, when invoked with a composer and an int, draws one of four widget
 * parts picked by kind. Kind 0 draws the badge, 1 the status card, 2 the status bar, and anything
 * else the power button. Each part gets the same context, model, size and padding plus
 * F0.c_2.B(1), and the int argument is dropped.
 */
package app.vpn.ui2;

import android.content.Context;

public final class SizedContent implements H5.e_2 {
    public final int kind;
    public final Context context;
    public final VpnState model;
    public final float size;
    public final float padding;

    /**
     * Of the two trailing ints, only the last one, i2, is kept, as kind. A kind outside 0 to 2,
     * negative values included, gets the power button.
     */
    public SizedContent(Context context, VpnState t, float f, float f2, int i, int i2) {
        this.kind = i2;
        this.context = context;
        this.model = t;
        this.size = f;
        this.padding = f2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Number) obj2).intValue();
                WidgetUiKt.showBadge(this.context, this.model, this.size, this.padding, composer, F0.c_2.B(1));
                return t5.z_2.a;
            case 1:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                WidgetUiKt.showStatusCard(this.context, this.model, this.size, this.padding, composer2, F0.c_2.B(1));
                return t5.z_2.a;
            case 2:
                F0.q_2 composer3 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                WidgetUiKt.showStatusBar(this.context, this.model, this.size, this.padding, composer3, F0.c_2.B(1));
                return t5.z_2.a;
            default:
                F0.q_2 composer4 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                WidgetUiKt.showPowerButton(this.context, this.model, this.size, this.padding, composer4, F0.c_2.B(1));
                return t5.z_2.a;
        }
    }
}
