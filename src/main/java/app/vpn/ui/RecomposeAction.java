/*
 * Stores the arguments of one of three composable calls and replays that call when k receives a
 * composer. Kind 0 draws HomeScreenKt.drawStatusCard, kind 1 calls
 * HomeUiHelpers.SubscriptionStatus, and any other kind calls serverItem on a
 * WidgetServerPickerActivity. The generic fields are cast back for each kind, so holder, value,
 * extra and callback must have the types that kind expects, or the cast throws.
 */
package app.vpn.ui;

import app.ui.home.HomeUiHelpers;
import com.welvarel.vpn.ui.HomeActivity;
import com.welvarel.vpn.widget.WidgetServerPickerActivity;

// Composable restart lambda for the status card, the subscription status block or a widget server item.
public final class RecomposeAction implements H5.e_2 {
    public final t5.e_2 callback;
    public final int changedFlags;
    public final Object extra;
    public final Object holder;
    public final int kind;
    public final boolean selected;
    public final Object value;

    /**
     * With this constructor, holder is an activity, which kind 1 casts to HomeActivity and later
     * kinds cast to WidgetServerPickerActivity.
     */
    public RecomposeAction(androidx.activity.ComponentActivity activity, Object obj, Object obj2, boolean z, t5.e_2 function, int i2, int kind) {
        this.kind = kind;
        this.holder = activity;
        this.value = obj;
        this.extra = obj2;
        this.selected = z;
        this.callback = function;
        this.changedFlags = i2;
    }

    /**
     * Status card constructor. kind is always 0 and the last int is ignored. i2 becomes a plain drawStatusCard
     * argument, not composer flags.
     */
    public RecomposeAction(ConnectionStatus item, String text, int i2, t5.j_2 pair, boolean z, H5.a_2 onClick, int unused) {
        this.kind = 0;
        this.holder = item;
        this.value = text;
        this.changedFlags = i2;
        this.extra = pair;
        this.selected = z;
        this.callback = onClick;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int flags = this.changedFlags;
        t5.z_2 unit = t5.z_2.a;
        switch (this.kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj;
                ((Number) obj2).intValue();
                int updated = F0.c_2.B(1);
                HomeScreenKt.drawStatusCard((ConnectionStatus) this.holder, (String) this.value, this.changedFlags, (t5.j_2) this.extra, this.selected, (H5.a_2) this.callback, composer, updated);
                return unit;
            }
            case 1: {
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                // Kinds 1 and above treat changedFlags as flags: they set bit 0 and pass the
                // result through F0.c_2.B.
                int updated = F0.c_2.B(flags | 1);
                // Here extra must be a W0.s_2, and callback is used as a one-argument H5.c_2,
                // unlike the H5.a_2 of the other kinds.
                HomeUiHelpers.SubscriptionStatus((HomeActivity) this.holder, (SubscriptionStatus) this.value, (W0.s_2) this.extra, this.selected, (H5.c_2) this.callback, composer2, updated);
                return unit;
            }
            default: {
                F0.q_2 composer3 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                Z5.c_2 scope = WidgetServerPickerActivity.scope;
                int updated = F0.c_2.B(flags | 1);
                ((WidgetServerPickerActivity) this.holder).serverItem((String) this.value, (String) this.extra, this.selected, (H5.a_2) this.callback, composer3, updated);
                return unit;
            }
        }
    }
}
