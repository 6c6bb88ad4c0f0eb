/*
 * Composes the body of the home status column in this order: the call-to-action row with server
 * name and hint, an optional status card, the routing mode selector, a divider and subscription
 * statistics. Every value is read from a state delegate during composition. The hint is chosen in
 * two stages. A fixed text is used when the VPN is on in AUTO server mode; otherwise a DetourState
 * is derived from telegramOnly, the active protocol's network type, the auto-hint flag and the
 * Wi-Fi SSID. The mode selector gets a remembered reference to the activity's setMode, which is
 * rebuilt only when the activity changes.
 */
package app.vpn.ui;

import app.settings.RoutingMode;
import app.tunnel.DetourState;
import app.tunnel.NetworkType;
import app.tunnel.WhitelistUiState;
import app.tunnel.ServerMode;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;

public final class HomeStatusContent implements H5.f_2 {
    public final String $title;
    public final String $subtitle;
    public final boolean $telegramOnly;
    public final H5.a_2 $onConnectClick;
    public final String $pendingError;
    public final boolean $dismissible;
    public final HomeActivity $this_MainScreen;
    public final H5.a_2 $onDismiss;
    public final int $modeIndex;
    public final H5.a_2 $onConnect;
    public final boolean $showStats;
    public final F0.c0_2 $vpnEnabled$delegate;
    public final F0.c0_2 $selectedServer$delegate;
    public final F0.c0_2 $mode$delegate;
    public final F0.c0_2 $activeProtocol$delegate;
    public final F0.c0_2 $hintAutoCheck$delegate;
    public final F0.c0_2 $wifiSsid$delegate;
    public final F0.c0_2 $vpnMode$delegate;
    public final F0.c0_2 $connectBlocked$delegate;
    public final F0.c0_2 $downloadBytes$delegate;
    public final F0.c0_2 $uploadBytes$delegate;
    public final F0.c0_2 $durationSeconds$delegate;
    public final F0.c0_2 $subscriptionInfo$delegate;

    public HomeStatusContent(String title, String subtitle, boolean telegramOnly, H5.a_2 onConnectClick, String pendingError, boolean dismissible, HomeActivity homeActivity, H5.a_2 onDismiss, int modeIndex, H5.a_2 onConnect, boolean showStats, F0.c0_2 vpnEnabled, F0.c0_2 selectedServer, F0.c0_2 mode, F0.c0_2 activeProtocol, F0.c0_2 hintAutoCheck, F0.c0_2 wifiSsid, F0.c0_2 vpnMode, F0.c0_2 connectBlocked, F0.c0_2 downloadBytes, F0.c0_2 uploadBytes, F0.c0_2 durationSeconds, F0.c0_2 subscriptionInfo) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$telegramOnly = telegramOnly;
        this.$onConnectClick = onConnectClick;
        this.$pendingError = pendingError;
        this.$dismissible = dismissible;
        this.$this_MainScreen = homeActivity;
        this.$onDismiss = onDismiss;
        this.$modeIndex = modeIndex;
        this.$onConnect = onConnect;
        this.$showStats = showStats;
        this.$vpnEnabled$delegate = vpnEnabled;
        this.$selectedServer$delegate = selectedServer;
        this.$mode$delegate = mode;
        this.$activeProtocol$delegate = activeProtocol;
        this.$hintAutoCheck$delegate = hintAutoCheck;
        this.$wifiSsid$delegate = wifiSsid;
        this.$vpnMode$delegate = vpnMode;
        this.$connectBlocked$delegate = connectBlocked;
        this.$downloadBytes$delegate = downloadBytes;
        this.$uploadBytes$delegate = uploadBytes;
        this.$durationSeconds$delegate = durationSeconds;
        this.$subscriptionInfo$delegate = subscriptionInfo;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        p0.t_2 columnScope = (p0.t_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        I5.l_2.e(columnScope, "$this$HomeBracket");
        // The body is skipped when bit 16 is set and bit 1 is clear in changed, and the composer
        // allows it. For example, changed = 16 skips if composer.B() is true, while 0 or 17 always
        // composes.
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            F0.c0_2 vpnEnabledState = this.$vpnEnabled$delegate;
            // The server name is shown only while the VPN is enabled; otherwise an empty string,
            // not null, goes to HomeCtaRow.
            String server = ((Boolean) vpnEnabledState.getValue()).booleanValue() ? (String) this.$selectedServer$delegate.getValue() : "";
            boolean vpnEnabled = (Boolean) vpnEnabledState.getValue();
            boolean telegramOnly = this.$telegramOnly;
            String hint;
            // This branch takes priority over every DetourState: with the VPN on, telegramOnly
            // false and mode AUTO, the LTE, auto-hint and Wi-Fi checks are never evaluated.
            if (vpnEnabled && !telegramOnly && (ServerMode) this.$mode$delegate.getValue() == ServerMode.AUTO) {
                hint = "\u041e\u0431\u044b\u0447\u043d\u044b\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u044b \u0440\u0430\u0431\u043e\u0442\u0430\u044e\u0442, \u0441\u0435\u0439\u0447\u0430\u0441 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d \u0430\u0432\u0442\u043e\u0432\u044b\u0431\u043e\u0440";
            } else {
                boolean enabled = (Boolean) vpnEnabledState.getValue();
                WhitelistUiState activeServer = (WhitelistUiState) this.$activeProtocol$delegate.getValue();
                // A null active protocol counts as not LTE.
                boolean onLte = (activeServer != null ? activeServer.kind : null) == NetworkType.LTE;
                boolean hintAuto = (Boolean) this.$hintAutoCheck$delegate.getValue();
                F0.c0_2 wifiSsidState = this.$wifiSsid$delegate;
                boolean hasWifiFallback = (String) wifiSsidState.getValue() != null;
                DetourState detour;
                // telegramOnly is checked before enabled, so it selects TELEGRAM even while the
                // VPN is off.
                if (telegramOnly) {
                    detour = DetourState.TELEGRAM;
                } else {
                    detour = DetourState.NONE;
                    // When enabled, the priority is LTE first, then the auto-hint flag, then a
                    // known SSID. For example, enabled with an LTE protocol and hintAuto true
                    // gives WHITELIST, not HINT_AUTO. With the VPN off and telegramOnly false the
                    // result stays NONE.
                    if (enabled) {
                        if (onLte) {
                            detour = DetourState.WHITELIST;
                        } else if (hintAuto) {
                            detour = DetourState.HINT_AUTO;
                        } else if (hasWifiFallback) {
                            detour = DetourState.WIFI_AUTO;
                        }
                    }
                }
                // 0: Telegram only, 1: LTE server, 2: selected server down, 3: Wi-Fi auto-select, 4: no hint
                switch (detour.ordinal()) {
                    case 0:
                        hint = "\ud83d\udcac \u0420\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e Telegram";
                        break;
                    case 1:
                        hint = "\u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d, \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u0447\u0435\u0440\u0435\u0437 LTE-\u0441\u0435\u0440\u0432\u0435\u0440";
                        break;
                    case 2:
                        hint = "\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0441\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043e\u0442\u0432\u0435\u0447\u0430\u0435\u0442, \u0441\u0435\u0439\u0447\u0430\u0441 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0430\u0432\u0442\u043e\u0432\u044b\u0431\u043e\u0440";
                        break;
                    case 3: {
                        // The SSID is read and null-checked again here instead of reusing
                        // hasWifiFallback. ServerListKt.displayName is therefore only called with a
                        // non-null value, and a null gives no hint.
                        String wifiSsid = (String) wifiSsidState.getValue();
                        if (wifiSsid != null) {
                            hint = u.b_2.f("\u041d\u0430 Wi-Fi \u0430\u0432\u0442\u043e\u0432\u044b\u0431\u043e\u0440 \u00b7 \u043d\u0430 \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u043e\u043c \u2014 ", ServerListKt.displayName(wifiSsid));
                        } else {
                            hint = null;
                        }
                        break;
                    }
                    case 4:
                        hint = null;
                        break;
                    default:
                        // This is reached only if DetourState has a constant without a matching
                        // case.
                        throw new E3.b_2();
                }
            }
            // hint may be null here, either from ordinal 4 or from a missing SSID in case 3.
            HomeScreenKt.HomeCtaRow(this.$title, this.$subtitle, server, hint, this.$onConnectClick, composer, 0);
            // This keyed group wraps only the conditional status card and is closed by the
            // p(false) right after it, so both calls must stay paired around the if.
            composer.Y(-597113545);
            boolean showStatusCard = (Boolean) vpnEnabledState.getValue();
            HomeActivity activity = this.$this_MainScreen;
            // The card appears only while the VPN is enabled and either no error is pending or the
            // error is dismissible. For example, enabled with a non-dismissible pending error
            // shows no card.
            if (showStatusCard && (this.$pendingError == null || this.$dismissible)) {
                AutoScreensKt.StatusCard(activity, this.$onDismiss, composer, 0);
            }
            composer.p(false);
            F0.c0_2 vpnModeState = this.$vpnMode$delegate;
            RoutingMode vpnMode = (RoutingMode) vpnModeState.getValue();
            // The selector is enabled exactly when connecting is not blocked.
            boolean modeEnabled = !(Boolean) this.$connectBlocked$delegate.getValue();
            composer.Y(5004770);
            // The stored slot value is reused unless the activity differs from the last
            // composition or the slot still holds the empty marker F0.l_2.a, so the same setMode
            // reference is handed to modeSelector across recompositions.
            boolean activityChanged = composer.i(activity);
            Object setModeRef = composer.L();
            if (activityChanged || setModeRef == F0.l_2.a) {
                C.t_2 reference = new C.t_2(1, activity, HomeActivity.class, "setMode", "setMode(Lcom/welvarel/vpn/VpnMode;)V", 0, 5);
                composer.j0(reference);
                setModeRef = reference;
            }
            composer.p(false);
            H5.c_2 onModeSelected = (H5.c_2) setModeRef;
            // Both conditions are needed: Selective mode and hasActiveRules(). The mode is read
            // from state again here, not taken from the vpnMode local.
            boolean selectiveReady = (RoutingMode) vpnModeState.getValue() == RoutingMode.Selective && activity.getVpnSettings().hasActiveRules();
            H5.a_2 onConnect = this.$onConnect;
            HomeScreenKt.modeSelector(vpnMode, this.$modeIndex, modeEnabled, onModeSelected, onConnect, selectiveReady, composer, 0);
            HomeScreenKt.Divider(0, composer);
            // vpnEnabledState is read again here rather than reusing an earlier local; each read
            // returns the state's current value.
            boolean vpnEnabledValue = (Boolean) vpnEnabledState.getValue();
            long downloadBytes = ((Number) this.$downloadBytes$delegate.getValue()).longValue();
            long uploadBytes = ((Number) this.$uploadBytes$delegate.getValue()).longValue();
            long durationSeconds = ((Number) this.$durationSeconds$delegate.getValue()).longValue();
            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) this.$subscriptionInfo$delegate.getValue();
            HomeScreenKt.SubscriptionDetails(vpnEnabledValue, downloadBytes, uploadBytes, durationSeconds, subscriptionInfo, this.$showStats, composer, 0);
        }
        return t5.z_2.a;
    }
}
