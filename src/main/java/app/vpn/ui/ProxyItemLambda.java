/*
 * Replays one captured call chosen by switchCase: values 0 through 3 all call
 * AppInfo.renderAuthGate, and any other value calls LoginScreenKt.LegalText. The four Object
 * fields are read as different types on the two paths, so whoever constructs it must pass objects
 * that match the switchCase given; nothing is checked until invoke casts them. Both paths forward
 * changed with bit 0 set and pass flags unchanged.
 */
package app.vpn.ui;

import app.screen.ScreenActions;
import app.common.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProxyItemLambda implements H5.Function2 {
    public final int switchCase;
    public final Object proxyData;
    public final Object proxyColors;
    public final Object pingStates;
    public final Object onTap;
    /**
     * Passed on with bit 0 forced on through F0.c_2.B, while flags goes through untouched as the
     * last argument.
     */
    public final int changed;
    public final int flags;

    public ProxyItemLambda(Object proxyData, Object proxyColors, Object pingStates, Object onTap, int changed,
            int flags, int switchCase) {
        this.switchCase = switchCase;
        this.proxyData = proxyData;
        this.proxyColors = proxyColors;
        this.pingStates = pingStates;
        this.onTap = onTap;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switchCase) {
            case 0:
                {
                    // A null second argument makes intValue throw NullPointerException, and a
                    // non-Integer one throws ClassCastException.
                    F0.q_2 $composer = (F0.q_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int i = F0.c_2.B(this.changed | 1);
                    // Requires proxyData to be a SubscriptionStatus, proxyColors a GateUiState,
                    // pingStates a ScreenActions and onTap a Function2, or the casts throw.
                    AppInfo.renderAuthGate((SubscriptionStatus) this.proxyData, (GateUiState) this.proxyColors,
                            (ScreenActions) this.pingStates, (Function2) this.onTap, $composer, i, this.flags);
                    return Unit.INSTANCE;
                }
            // Cases 1, 2 and 3 repeat the call and casts of case 0 exactly, so any switchCase from
            // 0 to 3 gives the same result.
            case 1:
                {
                    F0.q_2 $composer = (F0.q_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int i = F0.c_2.B(this.changed | 1);
                    AppInfo.renderAuthGate((SubscriptionStatus) this.proxyData, (GateUiState) this.proxyColors,
                            (ScreenActions) this.pingStates, (Function2) this.onTap, $composer, i, this.flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    F0.q_2 $composer = (F0.q_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int i = F0.c_2.B(this.changed | 1);
                    AppInfo.renderAuthGate((SubscriptionStatus) this.proxyData, (GateUiState) this.proxyColors,
                            (ScreenActions) this.pingStates, (Function2) this.onTap, $composer, i, this.flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    F0.q_2 $composer = (F0.q_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int i = F0.c_2.B(this.changed | 1);
                    AppInfo.renderAuthGate((SubscriptionStatus) this.proxyData, (GateUiState) this.proxyColors,
                            (ScreenActions) this.pingStates, (Function2) this.onTap, $composer, i, this.flags);
                    return Unit.INSTANCE;
                }
            // Every switchCase outside 0 to 3, negative ones included, lands here.
            default:
                {
                    F0.q_2 $composer = (F0.q_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int i = F0.c_2.B(this.changed | 1);
                    // Here proxyData and proxyColors must be Strings, onTap an R0.p_2 and
                    // pingStates an H5.c_2; a null String passes the cast.
                    String title = (String) this.proxyData;
                    String text = (String) this.proxyColors;
                    R0.p_2 modifier = (R0.p_2) this.onTap;
                    int flags = this.flags;
                    // pingStates goes third and onTap fourth, so the argument order differs from
                    // the field order.
                    LoginScreenKt.LegalText(title, text, (H5.c_2) this.pingStates, modifier, $composer, i, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
