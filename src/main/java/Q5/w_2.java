/*
 * Replays one of two composables: invoke casts its first parameter to the composer, ignores the
 * second, and passes the stored argument, with flags derived from changed, to the function that
 * kind picks.
 */
package Q5;

import app.vpn.ui.RoutingScreens;
import app.vpn.ui.VipScreens;
import app.vpn.ui.VipStatus;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of RoutingScreens.NoServersMessage (kind 6) and VipScreens.vipStatusRow (kind 7):
 * runs the function again with its argument when the composition restarts it.
 */
public final class w_2 implements H5.Function2 {
    public final int kind;
    public final Object argument;
    public final int changed;

    public w_2(int changed, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        F0.q_2 composer = (F0.q_2) o;
        // The low bit is forced on before F0.c_2.B sees it, so changed 6 becomes 7.
        int flags = F0.c_2.B(changed | 1);
        switch (kind) {
            case 6:
                RoutingScreens.NoServersMessage((List) argument, composer, flags);
                return Unit.INSTANCE;
            // Every kind except 6 lands here, so argument must then be a VipStatus or the cast
            // throws.
            default:
                VipScreens.vipStatusRow((VipStatus) argument, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
