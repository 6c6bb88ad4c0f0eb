/*
 * No-argument callback that resets two captured state holders, in a way chosen by kind, and
 * returns Unit. Kind 0 passes false to both through the LoginScreenKt helpers, and kind 1 sets
 * both to false. Every other kind sets shownState to false and clears selectionState to null.
 */
package app.vpn.ui;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements H5.Function0 {
    public final int kind;
    public final F0.c0_2 shownState;
    public final F0.c0_2 selectionState;

    public ResetStateAction(F0.c0_2 shownState, F0.c0_2 selectionState, int kind) {
        this.kind = kind;
        this.shownState = shownState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        Set trusted;
        switch (kind) {
            case 0:
                // Unlike the other kinds, this path goes through the LoginScreenKt setters instead
                // of calling setValue directly.
                LoginScreenKt.setBoolState(shownState, false);
                LoginScreenKt.setFlagState(selectionState, false);
                break;
            case 1:
                Boolean bool = Boolean.FALSE;
                shownState.setValue(bool);
                selectionState.setValue(bool);
                break;
            case 2:
                trusted = RoutingScreens.trustedPackages;
                shownState.setValue(Boolean.FALSE);
                selectionState.setValue(null);
                break;
            // Kinds 3 and above, and negative kinds through default, all produce the same reset as
            // kind 2.
            case 3:
                shownState.setValue(Boolean.FALSE);
                selectionState.setValue(null);
                break;
            default:
                shownState.setValue(Boolean.FALSE);
                selectionState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
