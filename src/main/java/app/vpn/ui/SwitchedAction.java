/*
 * Composable callback that draws one of three screens for the activity, chosen by kind, handing
 * each the same onAction, composer and F0.c_2.B(1).
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.helpers.VpnHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedAction implements H5.Function2 {
    public final int kind;
    public final HomeActivity activity;
    /**
     * Cast to H5.a_2 at each draw, so it must also be an H5.a_2 or the call throws
     * ClassCastException.
     */
    public final Function0<Unit> onAction;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int passed after the composer is only unboxed, never used, so anything but an
        // Integer there throws ClassCastException.
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 to 2 all draw AutoScreensKt.StatusCard, 3 draws VpnHelpers.HomeScreen, and any
        // other value draws ServerListKt.drawServerList.
        switch (this.kind) {
            case 0:
                AutoScreensKt.StatusCard(this.activity, (H5.a_2) this.onAction, composer, F0.c_2.B(1));
                return Unit.INSTANCE;
            case 1:
                AutoScreensKt.StatusCard(this.activity, (H5.a_2) this.onAction, composer, F0.c_2.B(1));
                return Unit.INSTANCE;
            case 2:
                AutoScreensKt.StatusCard(this.activity, (H5.a_2) this.onAction, composer, F0.c_2.B(1));
                return Unit.INSTANCE;
            case 3:
                VpnHelpers.HomeScreen(this.activity, (H5.a_2) this.onAction, composer, F0.c_2.B(1));
                return Unit.INSTANCE;
            default:
                ServerListKt.drawServerList(this.activity, (H5.a_2) this.onAction, composer, F0.c_2.B(1));
                return Unit.INSTANCE;
        }
    }

    public SwitchedAction(HomeActivity homeActivity, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.activity = homeActivity;
        this.onAction = function0;
    }
}
