/*
 * Captures every argument of one HomeScreenKt.renderHomeContent call (the status, the cabinet
 * callback, six composable bodies and the changed flags) and replays that call when invoked with a
 * composer. The fields are typed Object and cast back only inside invoke, so a wrongly typed
 * argument fails there with a ClassCastException, not at construction.
 */
package app.vpn.ui;

/**
 * Restart block of HomeScreenKt.renderHomeContent: draws it again with the arguments it was given.
 */
public final class HomeContentRestart implements H5.Function2 {
    private final Object connectionStatus;
    private final Object onOpenCabinet;
    private final Object rememberScrollState;
    private final Object animatedSpeedCard;
    private final Object neonConnectButton;
    private final Object statusLabelComposable;
    private final Object showStatusInfo;
    private final Object serverDiagnosticsCard;
    private final int changed;

    public HomeContentRestart(Object connectionStatus, Object onOpenCabinet, Object rememberScrollState, Object animatedSpeedCard, Object neonConnectButton, Object statusLabelComposable, Object showStatusInfo, Object serverDiagnosticsCard, int changed) {
        this.connectionStatus = connectionStatus;
        this.onOpenCabinet = onOpenCabinet;
        this.rememberScrollState = rememberScrollState;
        this.animatedSpeedCard = animatedSpeedCard;
        this.neonConnectButton = neonConnectButton;
        this.statusLabelComposable = statusLabelComposable;
        this.showStatusInfo = showStatusInfo;
        this.serverDiagnosticsCard = serverDiagnosticsCard;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Arguments go back in the constructor's order; the flags argument is not read, and the
        // stored changed value is sent with its lowest bit set, through F0.c_2.B.
        HomeScreenKt.renderHomeContent((ConnectionStatus) this.connectionStatus, (H5.a_2) this.onOpenCabinet, (N0.e_2) this.rememberScrollState, (N0.e_2) this.animatedSpeedCard, (N0.e_2) this.neonConnectButton, (N0.e_2) this.statusLabelComposable, (N0.e_2) this.showStatusInfo, (N0.e_2) this.serverDiagnosticsCard, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
