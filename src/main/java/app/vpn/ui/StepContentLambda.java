/*
 * Wraps one of three AppInfo gate body calls as a two-argument callback, k. The call receives the
 * stored GateUiState and ScreenActions, the caller's composer and a value from F0.c_2.B(1). No
 * branch tests the second argument's value or skips drawing.
 */
package app.vpn.ui;

import app.screen.ScreenActions;
import app.common.AppInfo;

/**
 * Redraws one subscription gate body chosen by variant: 0 is the expired body, 1 the device-limit
 * body, and any other value the default body.
 */
public final class StepContentLambda implements H5.e_2 {
    public final int variant;
    public final GateUiState uiState;
    public final ScreenActions onboardingActions;

    public StepContentLambda(GateUiState gateUiState, ScreenActions screenActions, int flags, int i2) {
        this.variant = i2;
        this.uiState = gateUiState;
        this.onboardingActions = screenActions;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.variant;
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                {
                    // Every branch computes the same F0.c_2.B(1) value just before its call. The
                    // three branches differ only in which AppInfo method receives the state,
                    // actions and composer.
                    int changed = F0.c_2.B(1);
                    AppInfo.ExpiredGateBody(this.uiState, this.onboardingActions, composer, changed);
                    return t5.z_2.a;
                }
            case 1:
                {
                    int changed = F0.c_2.B(1);
                    AppInfo.DeviceLimitGateBody(this.uiState, this.onboardingActions, composer, changed);
                    return t5.z_2.a;
                }
            default:
                {
                    int changed = F0.c_2.B(1);
                    AppInfo.DefaultGateBody(this.uiState, this.onboardingActions, composer, changed);
                    return t5.z_2.a;
                }
        }
    }
}
