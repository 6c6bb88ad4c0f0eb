/*
 * Packs the arguments of one of two composable calls into an object that a composer later invokes
 * with two arguments: kind 0 forwards to HomeScreenKt.modeSelector, kind 1 to
 * ComposeComponentsKt.dismissibleDialog. Each constructor fixes kind, and target and content hold
 * different types per kind, so invoke casts them according to kind.
 */
package app.vpn.ui;

import app.settings.RoutingMode;
import app.tv.ComposeComponentsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda3 implements H5.Function2 {
    public final int kind;
    public final Function content;
    public final int changed;
    public final boolean enabled;
    public final int mask;
    /**
     * Holds a RoutingMode for kind 0 and a Function0 for kind 1; content likewise holds a
     * Function1 or an N0.e_2, and a mismatch would fail the casts in invoke.
     */
    public final Object target;
    public final boolean visible;

    public ActionLambda3(RoutingMode target, boolean enabled, boolean visible, Function1 content, int changed, int mask) {
        this.kind = 0;
        this.target = target;
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    public ActionLambda3(boolean enabled, Function0 target, boolean visible, N0.e_2 content, int changed, int mask) {
        this.kind = 1;
        this.enabled = enabled;
        this.target = target;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                F0.q_2 composer2 = (F0.q_2) obj;
                int changedFlags = F0.c_2.B(this.changed | 1);
                Function1 function1 = (Function1) this.content;
                int maskFlags = this.mask;
                HomeScreenKt.modeSelector((RoutingMode) this.target, this.enabled, this.visible, (H5.c_2) function1, composer2, changedFlags, maskFlags);
                return Unit.INSTANCE;
            }
            default: {
                F0.q_2 composer3 = (F0.q_2) obj;
                int changedFlags = F0.c_2.B(this.changed | 1);
                N0.e_2 dialogContent = (N0.e_2) this.content;
                int maskFlags = this.mask;
                ComposeComponentsKt.dismissibleDialog(this.enabled, (Function0) this.target, this.visible, dialogContent, composer3, changedFlags, maskFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
