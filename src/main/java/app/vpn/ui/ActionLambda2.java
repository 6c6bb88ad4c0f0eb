/*
 * Stores the arguments of one of two UI calls and replays them when invoked with two arguments.
 * The constructor used fixes kind, and kind picks the call. The first argument is cast to F0.q_2
 * and passed through, while the second is read as a Number and its value ignored.
 */
package app.vpn.ui;

import app.util3.CompatUtilsKt;

import H5.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements H5.Function2 {
    public final int kind;
    public final Function0 callback;
    public final boolean flag;
    public final int flags;
    /**
     * Holds the String label for kind 0 and the Function2 for kind 1, and invoke casts it back
     * according to kind.
     */
    public final Object target;

    public ActionLambda2(boolean selected, String label, Function0 onCheckedChange, int action) {
        this.kind = 0;
        this.flag = selected;
        this.target = label;
        this.callback = onCheckedChange;
        this.flags = action;
    }

    public ActionLambda2(boolean selected, Function0 selectedColor, Function2 unselectedColor, int action) {
        this.kind = 1;
        this.flag = selected;
        this.callback = selectedColor;
        this.target = unselectedColor;
        this.flags = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Number) obj2).intValue();
                // The lowest bit of flags is set only in the value handed to F0.c_2.B and the
                // field stays unchanged, so every invocation passes the same number.
                RoutingScreens.LabeledSwitch(this.flag, (String) this.target, this.callback, composer, F0.c_2.B(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                CompatUtilsKt.actionButton(this.flag, this.callback, (Function2) this.target, composer2, F0.c_2.B(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
