/*
 * Runs one home-screen action against a HomeActivity, chosen by the actionId fixed at
 * construction; b performs it and returns t5.z_2.a. Ids 0 to 25 map to activity calls such as
 * requestSync, startSyncLoop, requestConnect, toggleVpn and openCabinetPath, and many ids share a
 * handler. Any other id falls to the default branch, which rewrites the lite_ui preference. Only
 * the privacy and app-settings branches catch failures, and only the privacy branch reports them
 * to the user.
 */
package app.vpn.ui;

import android.content.Intent;
import android.net.Uri;

import app.vpn.data.ModeChecks;
import app.settings.PreferenceStore;
import app.cooldown.HostConfig;
import app.tunnel.ProxyController;
import com.welvarel.vpn.ui.HomeActivity;

public final class HomeActionCallback2 implements H5.a_2 {
    public final int actionId;
    public final HomeActivity activity;

    public HomeActionCallback2(HomeActivity homeActivity, int actionId) {
        this.actionId = actionId;
        this.activity = homeActivity;
    }

    @Override
    public final Object b() {
        t5.z_2 unit = t5.z_2.a;
        HomeActivity homeActivity = this.activity;
        switch (this.actionId) {
            case 0:
                homeActivity.requestSync();
                return unit;
            case 1:
                // In desktop mode only the cabinet root is opened; otherwise the top-up path is
                // opened and extendRefreshWindow is called after it.
                if (ModeChecks.isDesktopMode(homeActivity)) {
                    homeActivity.openCabinetPath("/");
                } else {
                    homeActivity.openCabinetPath("/?desktop=1&open=device-topup");
                    homeActivity.extendRefreshWindow();
                }
                return unit;
            case 2: {
                X5.U_2 appScope = homeActivity.appScope;
                // getClass() throws NullPointerException if appScope is null, before any path
                // reaches m; id 10 uses the same guard before its delete-account path.
                appScope.getClass();
                appScope.m(null, "/?desktop=1&open=devices");
                homeActivity.navigator.l(HomeTab.Cabinet);
                return unit;
            }
            case 3:
                homeActivity.openCabinetPath("/support");
                return unit;
            case 4:
                homeActivity.startSyncLoop();
                return unit;
            case 5:
                homeActivity.startSyncLoop();
                return unit;
            case 6: {
                Object result;
                try {
                    Object host;
                    try {
                        // Failures from HostConfig.getCabinetUrls or C0 are caught and kept as the
                        // value from t5.a_2.b rather than thrown.
                        host = (String) u5.n_2.C0(HostConfig.getCabinetUrls());
                    } catch (Throwable th) {
                        host = t5.a_2.b(th);
                    }
                    // Fall back to the default host when the list is empty or unavailable
                    String str2 = (String) (!(host instanceof t5.l_2) ? host : null);
                    // The page opened is /privacy on the chosen host over https.
                    String str3 = "https://" + (str2 != null ? str2 : "cabinet.example") + "/privacy";
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str3));
                    homeActivity.startActivity(intent);
                    result = unit;
                } catch (Throwable th2) {
                    result = t5.a_2.b(th2);
                }
                // A notice is shown only when t5.m_2.a gives a non-null value; on success result
                // stays unit.
                if (t5.m_2.a(result) != null) {
                    HomeActivity.showNotice(homeActivity, "Не удалось открыть страницу", true, 4);
                }
                return unit;
            }
            case 7:
                try {
                    homeActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + homeActivity.getPackageName())).addFlags(268435456));
                } catch (Throwable th3) {
                    t5.a_2.b(th3);
                }
                return unit;
            case 8: {
                // Each call flips lite_ui: the negation of the vpnActiveState value is written to
                // prefs with apply and then back into the state, so a true state stores false.
                PreferenceStore store = homeActivity.getStore();
                F0.l0_2 liteUiState = VpnStatusHolder.vpnActiveState;
                boolean liteUi = !(Boolean) liteUiState.getValue();
                store.prefs.edit().putBoolean("lite_ui", liteUi).apply();
                liteUiState.setValue(liteUi);
                return unit;
            }
            case 9:
                homeActivity.probe();
                return unit;
            case 10: {
                X5.U_2 appScope = homeActivity.appScope;
                appScope.getClass();
                appScope.m(null, "/support?desktop=1&compose=delete-account");
                homeActivity.navigator.l(HomeTab.Cabinet);
                return unit;
            }
            case 11:
                homeActivity.requestConnect();
                return unit;
            case 12:
                // Ids 12 and 13 differ only in the hint string sent to
                // ProxyController.sendLteHint.
                ProxyController.sendLteHint(homeActivity, "wait");
                return unit;
            case 13:
                ProxyController.sendLteHint(homeActivity, "tap");
                return unit;
            case 14:
                homeActivity.requestConnect();
                return unit;
            case 15:
                homeActivity.requestSync();
                return unit;
            case 16:
                homeActivity.startSyncLoop();
                return unit;
            case 17:
                homeActivity.requestSync();
                return unit;
            case 18:
                homeActivity.toggleVpn();
                return unit;
            case 19:
                homeActivity.requestConnect();
                return unit;
            case 20:
                homeActivity.toggleVpn();
                return unit;
            case 21:
                homeActivity.toggleVpn();
                return unit;
            case 22:
                homeActivity.toggleVpn();
                return unit;
            case 23:
                homeActivity.pendingRequest.l(null);
                return unit;
            case 24:
                homeActivity.startSyncLoop();
                return unit;
            case 25:
                homeActivity.selectProxy(null, "tv");
                return unit;
            default: {
                // Unlike id 8, the new value here is the negation of
                // VpnStatusHolder.isVpnOrProxyActive(), not of the state's current value.
                PreferenceStore store = homeActivity.getStore();
                boolean liteUi = !VpnStatusHolder.isVpnOrProxyActive();
                store.prefs.edit().putBoolean("lite_ui", liteUi).apply();
                VpnStatusHolder.vpnActiveState.setValue(Boolean.valueOf(liteUi));
                return unit;
            }
        }
    }
}
