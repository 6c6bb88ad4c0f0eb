/*
 * Holds one widget's settings and, when invoked with a receiver, a composer and an int, draws a
 * column of widget parts. The parts are an optional server picker button, the VPN button every
 * time, an optional mode label and optional info rows. The kind field picks one of two nearly
 * identical bodies. They differ only in the integer keys given to composer.Y, and in an extra
 * u6.d_2.j call before the info rows when kind is not 0. Every part gets the same context and
 * model and a size 10 below the stored one.
 */
package app.vpn.ui2;

import android.content.Context;

public final class BracketContent implements H5.f_2 {
    public final int kind;
    public final boolean flag;
    public final Context context;
    public final VpnState model;
    public final float size;
    public final boolean showMiddle;
    public final boolean showEnd;

    /**
     * The arguments land in fields out of order: z becomes flag, z2 becomes showMiddle, z3 becomes
     * showEnd, and the trailing int i becomes kind, which the switch reads.
     */
    public BracketContent(boolean z, Context context, VpnState t, float f, boolean z2, boolean z3, int i) {
        this.kind = i;
        this.flag = z;
        this.context = context;
        this.model = t;
        this.size = f;
        this.showMiddle = z2;
        this.showEnd = z3;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        // Only 0 is matched, so any other kind, negative ones included, takes the default branch.
        switch (this.kind) {
            case 0:
                B2.h_2 Bracket = (B2.h_2) obj;
                F0.q_2 composer = (F0.q_2) obj2;
                ((Number) obj3).intValue();
                I5.l_2.e(Bracket, "$this$Bracket");
                // The server picker and the mode label each sit between a Y call with its own key
                // and a p(false) call. The VPN button and the trailing info rows have no such
                // pair.
                composer.Y(1670009174);
                if (this.flag) {
                    // With a stored size of 60, for example, every part in this body is drawn at
                    // 50.
                    WidgetUiKt.showServerPickerButton(this.context, this.model, this.size - 10, composer, 0);
                }
                composer.p(false);
                WidgetUiKt.showVpnButton(this.context, this.model, this.size - 10, composer, 0);
                composer.Y(1670013021);
                if (this.showMiddle) {
                    WidgetUiKt.showModeLabel(this.context, this.model, this.size - 10, composer, 0);
                }
                composer.p(false);
                if (this.showEnd) {
                    WidgetUiKt.showInfoRows(this.context, this.model, this.size - 10, composer, 0);
                }
                return t5.z_2.a;
            default:
                B2.h_2 Bracket2 = (B2.h_2) obj;
                F0.q_2 composer2 = (F0.q_2) obj2;
                ((Number) obj3).intValue();
                I5.l_2.e(Bracket2, "$this$Bracket");
                composer2.Y(-1261601402);
                if (this.flag) {
                    WidgetUiKt.showServerPickerButton(this.context, this.model, this.size - 10, composer2, 0);
                }
                composer2.p(false);
                WidgetUiKt.showVpnButton(this.context, this.model, this.size - 10, composer2, 0);
                composer2.Y(-1261597299);
                if (this.showMiddle) {
                    WidgetUiKt.showModeLabel(this.context, this.model, this.size - 10, composer2, 0);
                }
                composer2.p(false);
                if (this.showEnd) {
                    u6.d_2.j(l4.b_2.K(u2.l_2.a, 4), composer2, 0);
                    WidgetUiKt.showInfoRows(this.context, this.model, this.size - 10, composer2, 0);
                }
                return t5.z_2.a;
        }
    }
}
