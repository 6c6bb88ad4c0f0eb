package app.vpn.common;

import android.content.Context;

import app.vpn.ui2.WidgetUiKt;

/**
 * Restarts one of two widget composables with the captured arguments, chosen by kind: 7 is
 * showOpenAppButton (context, text, modifier), any other kind is showLabelPair (label, value,
 * modifier). changed gets bit 0 set before F0.c_2.B, as in the other restart lambdas.
 */
public final class RestartInvoker implements H5.e_2 {
    public final Object first;
    public final String second;
    public final u2.n_2 modifier;
    public final int changed;
    public final int kind;

    public RestartInvoker(Object first, String second, u2.n_2 modifier, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = F0.c_2.B(this.changed | 1);
        if (this.kind == 7) {
            WidgetUiKt.showOpenAppButton((Context) this.first, this.second, this.modifier, composer, updateChangedFlags);
        } else {
            WidgetUiKt.showLabelPair((String) this.first, this.second, this.modifier, composer, updateChangedFlags);
        }
        return t5.z_2.a;
    }
}
