/*
 * One invokable type serves five widget calls, chosen by kind. Kinds 0 to 3 draw the info rows,
 * the server picker button, the mode label or the VPN button from a Context and a VpnState. Any
 * other kind draws ComposeComponentsKt.qrCodeCard from a string and an R0.p_2. Because value and
 * extra are stored as Object and cast back in k, each kind works only with the constructor that
 * fills them with the matching types.
 */
package app.vpn.ui2;

import android.content.Context;

import app.tv.ComposeComponentsKt;

public final class KindContent implements H5.e_2 {
    public final int kind;
    public final Object value;
    public final Object extra;
    public final float amount;

    public KindContent(Context context, VpnState t, float f, int i, int i2) {
        this.kind = i2;
        // In this constructor, kind comes from i2, the context goes into value and the state goes
        // into extra.
        this.value = context;
        this.extra = t;
        this.amount = f;
    }

    public KindContent(String str, float f, R0.p_2 p, int i) {
        // This constructor always sets kind 4, which falls to the default branch, so value holds
        // the card's string and extra holds the R0.p_2.
        this.kind = 4;
        this.value = str;
        this.amount = f;
        this.extra = p;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.kind;
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                WidgetUiKt.showInfoRows((Context) this.value, (VpnState) this.extra, this.amount, composer, F0.c_2.B(1));
                return t5.z_2.a;
            case 1:
                WidgetUiKt.showServerPickerButton((Context) this.value, (VpnState) this.extra, this.amount, composer, F0.c_2.B(1));
                return t5.z_2.a;
            case 2:
                WidgetUiKt.showModeLabel((Context) this.value, (VpnState) this.extra, this.amount, composer, F0.c_2.B(1));
                return t5.z_2.a;
            case 3:
                WidgetUiKt.showVpnButton((Context) this.value, (VpnState) this.extra, this.amount, composer, F0.c_2.B(1));
                return t5.z_2.a;
            default:
                // Unlike the other branches, this one passes F0.c_2.B(49) rather than B(1).
                ComposeComponentsKt.qrCodeCard((String) this.value, this.amount, (R0.p_2) this.extra, composer, F0.c_2.B(49));
                return t5.z_2.a;
        }
    }
}
