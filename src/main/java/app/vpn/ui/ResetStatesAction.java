/*
 * Provides a no-argument action over six state holders that returns a login form to its starting
 * values, with the branch chosen at construction. Branch 0 and the default branch delegate to
 * LoginScreenKt.resetLoginState. Branch 1 resets inline: both selections become null, the error
 * text an empty string, loading false, the retry count 0 and the status AuthMode.Code.
 */
package app.vpn.ui;


public final class ResetStatesAction implements H5.a_2 {
    public final int branch;
    public final F0.c0_2 errorText;
    public final F0.c0_2 loading;
    public final F0.c0_2 retryCount;
    public final F0.c0_2 selectedRoute;
    public final F0.c0_2 selectedServer;
    public final F0.c0_2 status;

    /**
     * Argument order matters: the six holders map to selectedServer, selectedRoute, errorText,
     * loading, retryCount and status in that order, and they are passed to resetLoginState in the
     * same order.
     */
    public ResetStatesAction(F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6, int i) {
        this.branch = i;
        this.selectedServer = mutableState;
        this.selectedRoute = mutableState2;
        this.errorText = mutableState3;
        this.loading = mutableState4;
        this.retryCount = mutableState5;
        this.status = mutableState6;
    }

    @Override
    public final Object b() {
        t5.z_2 unit = t5.z_2.a;
        switch (this.branch) {
            case 0:
                LoginScreenKt.resetLoginState(this.selectedServer, this.selectedRoute, this.errorText, this.loading, this.retryCount, this.status);
                return unit;
            case 1:
                j0.t_2 spring = LoginScreenKt.pressSpring;
                this.selectedServer.setValue(null);
                this.selectedRoute.setValue(null);
                this.errorText.setValue("");
                this.loading.setValue(Boolean.FALSE);
                this.retryCount.setValue(0);
                this.status.setValue(AuthMode.Code);
                return unit;
            default:
                LoginScreenKt.resetLoginState(this.selectedServer, this.selectedRoute, this.errorText, this.loading, this.retryCount, this.status);
                return unit;
        }
    }
}
