package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import standin.compose.Emit;

/**
 * The status part of the home screen (HomeScreenKt.HomeContent): the status logo in the size it is
 * given, the shown state's badge, the server title and the status hint when there is one. The logo
 * flashes while flashState is on.
 */
public final class StatusPanel implements H5.g_2 {
    public final ConnectionStatus connectState;
    public final String serverTitle;
    public final boolean userSwitching;
    public final boolean autoRetry;
    public final boolean limited;
    public final HomeActivity activity;
    public final ConnectionStatus effectiveState;
    public final F0.c0_2 lifetimeState;
    public final F0.c0_2 statusHintState;
    public final F0.c0_2 restartPendingState;
    public final F0.c0_2 flashState;
    public final F0.c0_2 noticeState;
    public final F0.c0_2 statusState;
    public final F0.c0_2 enabledState;

    public StatusPanel(ConnectionStatus connectState, String serverTitle, boolean userSwitching, boolean autoRetry, boolean limited,
            HomeActivity activity, ConnectionStatus effectiveState, F0.c0_2 lifetimeState, F0.c0_2 statusHintState,
            F0.c0_2 restartPendingState, F0.c0_2 flashState, F0.c0_2 noticeState, F0.c0_2 statusState, F0.c0_2 enabledState) {
        this.connectState = connectState;
        this.serverTitle = serverTitle;
        this.userSwitching = userSwitching;
        this.autoRetry = autoRetry;
        this.limited = limited;
        this.activity = activity;
        this.effectiveState = effectiveState;
        this.lifetimeState = lifetimeState;
        this.statusHintState = statusHintState;
        this.restartPendingState = restartPendingState;
        this.flashState = flashState;
        this.noticeState = noticeState;
        this.statusState = statusState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        float size = ((M1.f_2) obj2).W;
        F0.q_2 composer = (F0.q_2) obj3;
        int changed = ((Number) obj4).intValue();
        if ((changed & 0x81) == 128 && composer.B()) {
            composer.R();
        } else {
            Emit.open(composer, "Column", null);
            boolean flash = (Boolean) this.flashState.getValue();
            kotlin.jvm.functions.Function0 noClick = () -> kotlin.Unit.INSTANCE;
            HomeScreenKt.StatusLogo(this.effectiveState, flash, size, false, noClick, composer, 0, 0);
            HomeScreenKt.drawStatusBadge(this.effectiveState, composer, 0);
            Emit.text(composer, "Text", this.serverTitle, null);
            String hint = (String) this.statusHintState.getValue();
            composer.Y(-1360238575);
            if (hint != null) {
                Emit.text(composer, "Text", hint, null);
            }
            composer.p(false);
            Emit.close(composer);
        }
        return t5.z_2.a;
    }
}
