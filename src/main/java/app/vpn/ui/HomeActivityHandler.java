/*
 * Reacts to flow values on behalf of one HomeActivity, with the branch fixed at construction
 * choosing which handler f runs. Branch 0 takes a HealthSnapshot and updates the recovering flag,
 * the reconnect reason and the connect stage. Branch 1 takes a ProbeOutcome and moves the screen
 * into the connected, failed, disconnected or connecting state. Branches 2 to 4 ignore the number
 * they receive and refresh the access role, handle a closed session or call maybeBootstrap. Branch
 * 5 refreshes the catalog, and the default branch resyncs the subscription and the selected server
 * from the store. All branches write into the activity's X5.U_2 holders.
 */
package app.vpn.ui;

import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;

import app.settings.AccessState;
import app.settings.DiagnosticLog;
import app.settings.RoutingMode;
import app.tunnel.ConnectedState;
import app.tunnel.Connecting;
import app.tunnel.Disconnected;
import app.tunnel.FailedOutcome;
import app.tunnel.HealthSnapshot;
import app.tunnel.ProbeOutcome;
import app.tunnel.TunnelState;
import app.tv.TvDeviceUtil;
import app.ui.home.SubscriptionChecks;
import app.util.CommonUtils;
import com.welvarel.vpn.api.AccessRole;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;

public final class HomeActivityHandler implements X5.i {
    public final int branch;
    public final HomeActivity activity;

    /**
     * Values 0 to 5 select a specific handler, and any other value falls through to the
     * store-resync handler; the object passed to f must be of the type that branch casts it to.
     */
    public HomeActivityHandler(HomeActivity homeActivity, int i) {
        this.branch = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object f(Object obj, x5.c_2 continuation) {
        Object unit = t5.z_2.a;
        HomeActivity homeActivity = this.activity;
        switch (this.branch) {
            case 0: {
                HealthSnapshot healthSnapshot = (HealthSnapshot) obj;
                X5.U_2 tunnelUp = homeActivity.tunnelUp;
                // recovering can only be true while tunnelUp is true; a recovering snapshot that
                // arrives after the tunnel is down still stores false.
                Boolean valueOf = ((Boolean) tunnelUp.getValue()).booleanValue() && healthSnapshot.isRecovering();
                X5.U_2 recovering = homeActivity.recovering;
                recovering.getClass();
                recovering.m(null, valueOf);
                X5.U_2 reasonState = homeActivity.reconnectReason;
                ReconnectReason reconnectReason = (ReconnectReason) reasonState.getValue();
                boolean connected = ((Boolean) tunnelUp.getValue()).booleanValue();
                I5.l_2.e(reconnectReason, "current");
                I5.l_2.e(healthSnapshot, "health");
                // z is true only for the STARTING and VERIFYING states.
                boolean z = healthSnapshot.state == TunnelState.STARTING || healthSnapshot.state == TunnelState.VERIFYING;
                // Derive the next reconnect reason from the current one and the tunnel health
                if (connected) {
                    // Worked example: a current reason of UserRequested with state VERIFYING
                    // becomes UserSwitching; a later snapshot that is not recovering and not
                    // STARTING or VERIFYING resets it to None. AutoRetry is kept until a snapshot
                    // is both not recovering and verified healthy. While tunnelUp is false, the
                    // reason is always None.
                    if (reconnectReason == ReconnectReason.UserRequested) {
                        if (z) {
                            reconnectReason = ReconnectReason.UserSwitching;
                        } else if (healthSnapshot.isRecovering()) {
                            reconnectReason = ReconnectReason.AutoRetry;
                        }
                    } else if (!healthSnapshot.isRecovering()) {
                        // The ternary applies a different reset test to each reason: UserSwitching
                        // clears once z is false, AutoRetry clears only on a verified-healthy
                        // snapshot, and None stays None.
                        if (reconnectReason == ReconnectReason.UserSwitching ? !z : reconnectReason == ReconnectReason.AutoRetry && healthSnapshot.isVerifiedHealthy()) {
                            reconnectReason = ReconnectReason.None;
                        }
                    } else {
                        reconnectReason = ReconnectReason.AutoRetry;
                    }
                } else {
                    reconnectReason = ReconnectReason.None;
                }
                reasonState.m(null, reconnectReason);
                // A verified-healthy snapshot ends a connect that is still in progress: connecting
                // is cleared and the stage is set to 4, the same values branch 1 writes when the
                // tunnel first comes up. If connecting is already false, nothing changes.
                if (healthSnapshot.isVerifiedHealthy() && ((Boolean) tunnelUp.getValue()).booleanValue()) {
                    X5.U_2 connecting = homeActivity.connecting;
                    if (((Boolean) connecting.getValue()).booleanValue()) {
                        Boolean bool = Boolean.FALSE;
                        connecting.getClass();
                        connecting.m(null, bool);
                        Integer stage = new Integer(4);
                        X5.U_2 connectStage = homeActivity.connectStage;
                        connectStage.getClass();
                        connectStage.m(null, stage);
                    }
                }
                return unit;
            }
            case 1: {
                ProbeOutcome probeOutcome = (ProbeOutcome) obj;
                boolean z2 = probeOutcome instanceof ConnectedState;
                X5.U_2 connecting = homeActivity.connecting;
                if (z2) {
                    String str = ((ConnectedState) probeOutcome).serverTitle;
                    // A title that Q5.o_2.N0 accepts is stored as null rather than as the string.
                    if (Q5.o_2.N0(str)) {
                        str = null;
                    }
                    X5.U_2 serverTitle = homeActivity.serverTitle;
                    serverTitle.l(str);
                    X5.U_2 tunnelUp = homeActivity.tunnelUp;
                    // The block below runs only on the change from down to up; repeated
                    // ConnectedState outcomes only update the title and call refreshConnectionUi.
                    if (!((Boolean) tunnelUp.getValue()).booleanValue()) {
                        tunnelUp.m(null, Boolean.TRUE);
                        Integer stage = 4;
                        X5.U_2 connectStage = homeActivity.connectStage;
                        connectStage.getClass();
                        connectStage.m(null, stage);
                        Boolean bool2 = Boolean.FALSE;
                        connecting.getClass();
                        connecting.m(null, bool2);
                        // Haptic feedback is best-effort: a missing window or decor view skips it,
                        // and any Throwable is caught and passed to t5.a_2.b, so the rest of the
                        // connect handling still runs.
                        try {
                            Window window = homeActivity.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    // A different feedback constant is used on API 30 and later
                                    // than on older versions.
                                    decorView.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 16 : 0);
                                }
                            }
                        } catch (Throwable th) {
                            t5.a_2.b(th);
                        }
                        homeActivity.refreshConnectionUi();
                        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                        Object value = serverTitle.getValue();
                        String selected = homeActivity.getStore().getSelectedProxy();
                        RoutingMode mode = homeActivity.getStore().getMode();
                        diagnosticLog.appendLine("tunnel up, server=" + value + " selected=" + selected + " mode=" + mode);
                        homeActivity.applyConnectedState(true);
                        // The battery and vendor prompts are skipped on devices that
                        // TvDeviceUtil.isTelevision reports as televisions.
                        if (!TvDeviceUtil.isTelevision(homeActivity)) {
                            PowerManager powerManager = homeActivity.getSystemService(PowerManager.class);
                            if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(homeActivity.getPackageName())) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // Ask again at most once a week
                                if (currentTimeMillis - homeActivity.getStore().prefs.getLong("battery_prompt_at", 0L) >= 604800000L) {
                                    // The timestamp is saved before the prompt, so the week counts
                                    // from this prompt whatever requestBatteryExemption leads to.
                                    // Example: when battery_prompt_at was never stored, getLong
                                    // returns 0, so any current time passes the 604800000 ms
                                    // check.
                                    homeActivity.getStore().prefs.edit().putLong("battery_prompt_at", currentTimeMillis).apply();
                                    HomeActivity.showNotice(homeActivity, "Разрешите работу без ограничений — иначе уведомления не придут при спящем экране", false, 6);
                                    homeActivity.requestBatteryExemption();
                                }
                            }
                            // The vendor guide appears at most once: only a stored value below 1
                            // passes the check, and oem_guide_shown is set to 1 before the notice.
                            // Devices for which detectVendor returns DeviceVendor.NONE never get
                            // it.
                            if (CommonUtils.detectVendor() != DeviceVendor.NONE && homeActivity.getStore().prefs.getInt("oem_guide_shown", 0) < 1) {
                                homeActivity.getStore().prefs.edit().putInt("oem_guide_shown", 1).apply();
                                HomeActivity.showNotice(homeActivity, CommonUtils.vendorDisplayName().concat(": разрешите приложению фоновую работу — инструкция в Настройках"), false, 6);
                                t5.j_2[] eventFields = new t5.j_2[1];
                                String manufacturer = Build.MANUFACTURER;
                                eventFields[0] = new t5.j_2("manufacturer", manufacturer);
                                diagnosticLog.logEvent("oem_guide_offered", eventFields);
                            }
                        }
                        U5.D_2.A(androidx.lifecycle.V_2.g(homeActivity), null, null, new TunnelUpNotifyJob(homeActivity, null), 3);
                    }
                    homeActivity.refreshConnectionUi();
                } else if (probeOutcome instanceof FailedOutcome) {
                    // A FailedOutcome passes its reason to onTunnelStateChanged; Disconnected
                    // makes the same call with null as the reason.
                    HomeActivity.onTunnelStateChanged(homeActivity, ((FailedOutcome) probeOutcome).reason);
                } else if (I5.l_2.a(probeOutcome, Disconnected.INSTANCE)) {
                    HomeActivity.onTunnelStateChanged(homeActivity, null);
                } else {
                    // Connecting only raises the connecting flag; an outcome of any other type
                    // throws E3.b_2.
                    if (!I5.l_2.a(probeOutcome, Connecting.INSTANCE)) {
                        throw new E3.b_2();
                    }
                    Boolean bool3 = Boolean.TRUE;
                    connecting.getClass();
                    connecting.m(null, bool3);
                }
                return unit;
            }
            case 2: {
                ((Number) obj).intValue();
                // The emitted number is only unboxed; the role is read again from the session on
                // each emission.
                AccessRole role = homeActivity.getSession().getAccessRole();
                homeActivity.accessRole.l(role);
                return unit;
            }
            case 3: {
                ((Number) obj).intValue();
                HomeActivityCompanion companion = HomeActivity.Companion;
                // Acts only when hasActiveSession is true. When the session reports no closed
                // reason, a built-in message is used instead, and in the tunnel-up case a sentence
                // is appended to it before it goes to sessionNotice.
                if (homeActivity.hasActiveSession()) {
                    String str2 = homeActivity.getSession().getClosedReason();
                    if (str2 == null) {
                        str2 = "Нужно войти в аккаунт заново: вход закрыт на другом устройстве, после смены пароля или истёк срок.";
                    }
                    // If the tunnel is up and the session was closed without signing out, the user stays
                    // here with a notice. Otherwise the app goes straight to login.
                    if (((Boolean) homeActivity.tunnelUp.getValue()).booleanValue() && !homeActivity.getSession().isSignedOut()) {
                        String message = str2 + " VPN работает, пока вы его не выключите.";
                        homeActivity.sessionNotice.l(message);
                    } else {
                        homeActivity.redirectToLogin();
                    }
                }
                return unit;
            }
            case 4: {
                ((Number) obj).intValue();
                HomeActivityCompanion companion = HomeActivity.Companion;
                homeActivity.maybeBootstrap();
                return unit;
            }
            case 5: {
                ((Number) obj).longValue();
                HomeActivityCompanion companion = HomeActivity.Companion;
                // The long value is ignored and refreshCatalog(true) runs on each emission; if it
                // returns COROUTINE_SUSPENDED, that marker is returned so the caller suspends,
                // otherwise unit is returned.
                Object refreshCatalog = homeActivity.refreshCatalog(true, continuation);
                return refreshCatalog == y5.a_2.COROUTINE_SUSPENDED ? refreshCatalog : unit;
            }
            default: {
                long longValue = ((Number) obj).longValue();
                // lastRefreshStamp makes each value run the resync once: emitting 42 and then 42
                // again runs it once, while 42 and then 43 runs it twice.
                if (longValue != homeActivity.lastRefreshStamp) {
                    homeActivity.lastRefreshStamp = longValue;
                    SubscriptionInfo info = homeActivity.getStore().getSubscription();
                    if (info != null) {
                        AccessState accessState = SubscriptionChecks.accessStateOf(info);
                        X5.U_2 subscription = homeActivity.subscription;
                        // The held subscription is replaced only when its access state changes,
                        // not when any other field changes. A replacement clears subscriptionSeen
                        // and sets subscriptionChanged. A null subscription in the store leaves
                        // all three holders as they are.
                        if (accessState != SubscriptionChecks.accessStateOf((SubscriptionInfo) subscription.getValue())) {
                            subscription.m(null, info);
                            Boolean bool4 = Boolean.FALSE;
                            X5.U_2 subscriptionSeen = homeActivity.subscriptionSeen;
                            subscriptionSeen.getClass();
                            subscriptionSeen.m(null, bool4);
                            Boolean bool5 = Boolean.TRUE;
                            X5.U_2 subscriptionChanged = homeActivity.subscriptionChanged;
                            subscriptionChanged.getClass();
                            subscriptionChanged.m(null, bool5);
                        }
                    }
                    X5.U_2 selectedServerId = homeActivity.selectedServerId;
                    // The selected server is copied from the store only when it differs. The label
                    // then uses the store's proxy id, or currentGroupName() when the store has
                    // none.
                    if (!I5.l_2.a(selectedServerId.getValue(), homeActivity.getStore().getSelectedProxy())) {
                        selectedServerId.l(homeActivity.getStore().getSelectedProxy());
                        String y = homeActivity.getStore().getSelectedProxy();
                        if (y == null) {
                            y = homeActivity.currentGroupName();
                        }
                        X5.U_2 selectedLabel = homeActivity.selectedLabel;
                        selectedLabel.getClass();
                        selectedLabel.m(null, y);
                    }
                }
                return unit;
            }
        }
    }
}
