/*
 * Zero-argument action over four captured mutable states, with the effect picked by mode. Mode 0
 * reports consent as given through onConsentChanged and sets the fourth state to false. Any other
 * mode clears the first two states, sets the third to false and adds one to the fourth.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements H5.Function0 {
    public final int mode;
    public final F0.c0_2 selectedHost;
    public final F0.c0_2 selectedPort;
    public final F0.c0_2 confirmed;
    public final F0.c0_2 retryCount;

    public StateResetAction(F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, int i) {
        this.mode = i;
        this.selectedHost = mutableState;
        this.selectedPort = mutableState2;
        this.confirmed = mutableState3;
        this.retryCount = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        // The fourth state takes a Boolean in mode 0 but is read as a Number in other modes, so
        // each mode must be built with a state of the matching type; for example, 2 becomes 3 in
        // the default branch.
        F0.c0_2 mutableState = this.retryCount;
        F0.c0_2 mutableState2 = this.confirmed;
        F0.c0_2 mutableState3 = this.selectedPort;
        F0.c0_2 mutableState4 = this.selectedHost;
        switch (i) {
            case 0:
                LoginScreenKt.onConsentChanged(mutableState4, mutableState3, mutableState2, true);
                mutableState.setValue(false);
                return unit;
            default:
                // Reading the field makes sure LoginScreenKt is initialised.
                j0.t_2 spring = LoginScreenKt.pressSpring;
                mutableState4.setValue(null);
                mutableState3.setValue(null);
                mutableState2.setValue(false);
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
        }
    }
}
