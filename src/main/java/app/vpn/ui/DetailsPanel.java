package app.vpn.ui;

import app.settings.RoutingMode;
import com.welvarel.vpn.ui.HomeActivity;

import standin.compose.Emit;

/**
 * The details part of the home screen (HomeScreenKt.HomeContent): the chosen server (flag and
 * title; a press opens the server list through onSelectServer) and the routing mode selector with
 * the number of apps that go through the VPN (a mode press sets the mode, the apps link calls
 * onOpenApps).
 */
public final class DetailsPanel implements H5.g_2 {
    public final ConnectionStatus displayState;
    public final HomeActivity activity;
    public final H5.a_2 onOpenApps;
    public final H5.a_2 onOpenSubscription;
    public final String serverName;
    public final String serverTitle;
    public final H5.a_2 onSelectServer;
    public final F0.c0_2 enabledState;
    public final F0.c0_2 tunnelModeState;
    public final F0.c0_2 pendingActionState;
    public final F0.c0_2 hostsState;
    public final F0.c0_2 accountState;
    public final F0.c0_2 noticeState;
    public final String serverFlag;
    public final boolean limited;
    public final boolean autoEnabled;
    public final int appCount;
    public final boolean ticking;
    public final F0.c0_2 appFilterState;
    public final F0.c0_2 errorsState;
    public final F0.c0_2 checksState;
    public final F0.c0_2 pingState;
    public final F0.c0_2 regionState;
    public final F0.c0_2 connectedState;
    public final F0.c0_2 elapsedState;
    public final F0.c0_2 sessionStatsState;
    public final F0.c0_2 sessionQuotaState;
    public final F0.c0_2 subscriptionState;

    public DetailsPanel(ConnectionStatus displayState, HomeActivity activity, H5.a_2 onOpenApps, H5.a_2 onOpenSubscription,
            String serverName, String serverTitle, H5.a_2 onSelectServer, F0.c0_2 enabledState, F0.c0_2 tunnelModeState,
            F0.c0_2 pendingActionState, F0.c0_2 hostsState, F0.c0_2 accountState, F0.c0_2 noticeState, String serverFlag,
            boolean limited, boolean autoEnabled, int appCount, boolean ticking, F0.c0_2 appFilterState, F0.c0_2 errorsState,
            F0.c0_2 checksState, F0.c0_2 pingState, F0.c0_2 regionState, F0.c0_2 connectedState, F0.c0_2 elapsedState,
            F0.c0_2 sessionStatsState, F0.c0_2 sessionQuotaState, F0.c0_2 subscriptionState) {
        this.displayState = displayState;
        this.activity = activity;
        this.onOpenApps = onOpenApps;
        this.onOpenSubscription = onOpenSubscription;
        this.serverName = serverName;
        this.serverTitle = serverTitle;
        this.onSelectServer = onSelectServer;
        this.enabledState = enabledState;
        this.tunnelModeState = tunnelModeState;
        this.pendingActionState = pendingActionState;
        this.hostsState = hostsState;
        this.accountState = accountState;
        this.noticeState = noticeState;
        this.serverFlag = serverFlag;
        this.limited = limited;
        this.autoEnabled = autoEnabled;
        this.appCount = appCount;
        this.ticking = ticking;
        this.appFilterState = appFilterState;
        this.errorsState = errorsState;
        this.checksState = checksState;
        this.pingState = pingState;
        this.regionState = regionState;
        this.connectedState = connectedState;
        this.elapsedState = elapsedState;
        this.sessionStatsState = sessionStatsState;
        this.sessionQuotaState = sessionQuotaState;
        this.subscriptionState = subscriptionState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        F0.q_2 composer = (F0.q_2) obj3;
        int changed = ((Number) obj4).intValue();
        if ((changed & 0x81) == 128 && composer.B()) {
            composer.R();
        } else {
            Emit.open(composer, "Column", null);
            standin.compose.UiNode server = Emit.open(composer, "ServerRow", null);
            server.text = this.serverFlag != null ? this.serverFlag + " " + this.serverTitle : this.serverTitle;
            H5.a_2 onSelectServer = this.onSelectServer;
            server.onClick = () -> onSelectServer.b();
            Emit.close(composer);
            // The mode the activity holds; until it has one, the stored mode.
            Object held = this.tunnelModeState.getValue();
            RoutingMode mode = held instanceof RoutingMode ? (RoutingMode) held : this.activity.getStore().getMode();
            HomeActivity activity = this.activity;
            H5.c_2 onSelect = selected -> {
                activity.setMode(selected);
                return t5.z_2.a;
            };
            HomeScreenKt.modeSelector(mode, this.appCount, true, onSelect, this.onOpenApps, false, composer, 0);
            Emit.close(composer);
        }
        return t5.z_2.a;
    }
}
