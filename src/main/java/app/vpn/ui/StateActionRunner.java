/*
 * Zero-argument action that writes into one captured state, chosen by index. Most cases store a
 * fixed value: Boolean TRUE or FALSE, a HomeTab, or null. Others pass the state to a helper or
 * flip its Boolean. The same field holds different value types for different indexes, so each
 * runner's index must match what its state holds.
 */
package app.vpn.ui;

import app.vpn.helpers.VpnHelpers;

import java.util.Set;

public final class StateActionRunner implements H5.a_2 {
    public final int index;
    public final F0.c0_2 state;

    public StateActionRunner(F0.c0_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object b() {
        t5.z_2 unit = t5.z_2.a;
        F0.c0_2 mutableState = this.state;
        // Index map: TRUE for 1, 16, 20, 21, 25, 27 and 28; FALSE for 0, 3, 6, 7, 17, 18, 22 and
        // default; null for 14, 15 and 23.
        switch (this.index) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                // Cases 2 and 5 call resolveJsDialog with false, and case 4 calls it with true.
                VpnHelpers.resolveJsDialog(mutableState, false);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                VpnHelpers.resolveJsDialog(mutableState, true);
                return unit;
            case 5:
                VpnHelpers.resolveJsDialog(mutableState, false);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                // Cases 8 to 13 select a HomeTab; 12 and 13 both select Center.
                mutableState.setValue(HomeTab.Servers);
                return unit;
            case 9:
                mutableState.setValue(HomeTab.Settings);
                return unit;
            case 10:
                mutableState.setValue(HomeTab.Cabinet);
                return unit;
            case 11:
                mutableState.setValue(HomeTab.Routes);
                return unit;
            case 12:
                mutableState.setValue(HomeTab.Center);
                return unit;
            case 13:
                mutableState.setValue(HomeTab.Center);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(null);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                // Case 19 hands the state to LoginScreenKt.clearTelegramState instead of setting a
                // value directly.
                LoginScreenKt.clearTelegramState(mutableState);
                return unit;
            case 20:
                j0.t_2 pressSpring = LoginScreenKt.pressSpring;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                Set set = RoutingScreens.trustedPackages;
                mutableState.setValue(null);
                return unit;
            case 24:
                Set set2 = RoutingScreens.trustedPackages;
                // Flips the stored Boolean. A null value makes the unboxing throw
                // NullPointerException, and a non-Boolean value throws ClassCastException.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 25:
                Set set3 = RoutingScreens.trustedPackages;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 26:
                Q5.m_2 textPatterns = ServerListKt.textPatterns;
                // Same toggle as case 24, with the same need for a non-null Boolean.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Index 29 and any index outside 0 to 28 end here and store FALSE.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
