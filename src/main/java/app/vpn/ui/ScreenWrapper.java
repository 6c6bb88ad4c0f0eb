/*
 * One composable lambda class that serves three screens, chosen by discriminator. Case 0 draws
 * HomeScreenKt.ActionChip, case 1 passes subscription status, gate state, actions and a callback
 * to h1.c_2.Q, and any other value draws WidgetUiKt.showModeTile. The four untyped arg fields are
 * cast per case, so the constructor must receive objects of the types that case expects, or k
 * throws ClassCastException. The incoming int is unboxed but not used; flags with bit 0 set goes
 * through F0.c_2.B before it is passed on.
 */
package app.vpn.ui;

import android.content.Context;

import app.screen.ScreenActions;
import app.settings.RoutingMode;
import app.vpn.ui2.VpnState;
import app.vpn.ui2.WidgetUiKt;

public final class ScreenWrapper implements H5.e_2 {
    public final int discriminator;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;

    /**
     * This general constructor maps its arguments straight to arg0 through arg3, unlike the chip
     * constructor, which takes the icon second.
     */
    public ScreenWrapper(Object obj, Object obj2, Object obj3, Object obj4, int flags, int discriminator) {
        this.discriminator = discriminator;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.discriminator) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = F0.c_2.B(this.flags | 1);
                HomeScreenKt.ActionChip((String) this.arg0, (IconSet) this.arg2, (String) this.arg1, (H5.a_2) this.arg3, composer, updatedFlags);
                return t5.z_2.a;
            case 1:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = F0.c_2.B(this.flags | 1);
                h1.c_2.Q((SubscriptionStatus) this.arg0, (GateUiState) this.arg1, (ScreenActions) this.arg2, (H5.e_2) this.arg3, composer2, updatedFlags2);
                return t5.z_2.a;
            default:
                F0.q_2 composer3 = (F0.q_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = F0.c_2.B(this.flags | 1);
                WidgetUiKt.showModeTile((B2.s_2) this.arg0, (Context) this.arg1, (VpnState) this.arg2, (RoutingMode) this.arg3, composer3, updatedFlags3);
                return t5.z_2.a;
        }
    }

    /**
     * The chip constructor fixes the discriminator at 0 and stores the second label in arg1 and
     * the icon set in arg2. This matches the casts in case 0, so ActionChip receives str, iconSet,
     * str2, onClick.
     */
    public ScreenWrapper(String str, IconSet iconSet, String str2, H5.a_2 onClick, int i) {
        this.discriminator = 0;
        this.arg0 = str;
        this.arg2 = iconSet;
        this.arg1 = str2;
        this.arg3 = onClick;
        this.flags = i;
    }
}
