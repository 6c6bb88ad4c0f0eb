/*
 * Runs one home-screen operation, picked by a number fixed at construction, each time b() is
 * called, so one class can stand in for many different no-argument callbacks. Callers build an
 * instance per control; VpnStatusSection, for example, passes 9 for the logo tap and 10 for the
 * status-card tap, and both reach toggleVpn. A branch calls a HomeActivity method, changes one of
 * its observable flags, or hands a reason string to ProxyController, and every branch returns
 * t5.z_2.a.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;

import app.settings.PurchaseOffers;
import app.settings.PurchaseOffersParser;
import app.tunnel.ProxyController;
import app.tunnel.VpnStateHolder;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.ui.HomeActivity;

public final class HomeActionHandler implements H5.a_2 {
    /**
     * Set by the caller and never changed afterwards; values 0 to 28 have their own branch, and
     * any other value falls to the default logout with code 2.
     */
    public final int actionId;
    public final HomeActivity homeActivity;

    public HomeActionHandler(HomeActivity homeActivity, int i) {
        this.actionId = i;
        this.homeActivity = homeActivity;
    }

    @Override
    public final Object b() {
        // Several numbers share a behaviour: 6 and 7 both call selectProxy with "dead_notice", 8
        // to 10 all toggle the VPN, and 18 and 23 both only hide the sheet, so callers must pass
        // the exact number for the control they wire up.
        switch (this.actionId) {
            case 0:
                ProxyController.sendAutoOp(this.homeActivity, "allow_other");
                return t5.z_2.a;
            case 1:
                this.homeActivity.openCabinetPath("/support");
                return t5.z_2.a;
            case 2:
                this.homeActivity.openPath(PurchaseOffersParser.defaultPurchaseUrl(PurchaseOffers.Companion, null));
                return t5.z_2.a;
            case 3:
                this.homeActivity.sheetVisible.setValue(Boolean.TRUE);
                return t5.z_2.a;
            case 4:
                Context context = this.homeActivity;
                // The whitelist request is sent only while VpnStateHolder reports a connection;
                // when disconnected this case does nothing and still returns normally.
                if (VpnStateHolder.isConnected()) {
                    Intent intentAction = new Intent(context, (Class<?>) WelvarelVpnService.class).setAction("com.welvarel.vpn.WHITELIST_LTE");
                    I5.l_2.d(intentAction, "setAction(...)");
                    // A failure to start the service is caught and passed to t5.a_2.b instead of
                    // propagating out of the tap callback.
                    try {
                        context.startService(intentAction);
                    } catch (Throwable th) {
                        t5.a_2.b(th);
                    }
                }
                return t5.z_2.a;
            case 5:
                this.homeActivity.requestConnect();
                return t5.z_2.a;
            case 6:
                this.homeActivity.selectProxy(null, "dead_notice");
                return t5.z_2.a;
            case 7:
                this.homeActivity.selectProxy(null, "dead_notice");
                return t5.z_2.a;
            case 8:
                this.homeActivity.toggleVpn();
                return t5.z_2.a;
            case 9:
                this.homeActivity.toggleVpn();
                return t5.z_2.a;
            case 10:
                this.homeActivity.toggleVpn();
                return t5.z_2.a;
            case 11:
                ProxyController.sendLteHint(this.homeActivity, "tap");
                return t5.z_2.a;
            case 12:
                ProxyController.sendLteHint(this.homeActivity, "wait");
                return t5.z_2.a;
            case 13:
                ProxyController.sendLteLeave(this.homeActivity, "switch");
                return t5.z_2.a;
            case 14:
                ProxyController.sendLteLeave(this.homeActivity, "stay");
                return t5.z_2.a;
            case 15:
                this.homeActivity.navigator.l(HomeTab.Center);
                return t5.z_2.a;
            case 16:
                this.homeActivity.navigator.l(HomeTab.Routes);
                return t5.z_2.a;
            case 17:
                this.homeActivity.bannerVisible.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 18:
                this.homeActivity.sheetVisible.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 19:
                this.homeActivity.subscriptionPrompt.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 20:
                this.homeActivity.onNotificationPromptResult(true);
                return t5.z_2.a;
            case 21:
                this.homeActivity.onNotificationPromptResult(false);
                return t5.z_2.a;
            case 22:
                // The sheet flag is cleared before logout, so the sheet is already marked hidden
                // when logout runs with code 3.
                this.homeActivity.sheetVisible.setValue(Boolean.FALSE);
                HomeActivity.logout(this.homeActivity, 3);
                return t5.z_2.a;
            case 23:
                this.homeActivity.sheetVisible.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 24:
                this.homeActivity.selectedProxy.l(null);
                return t5.z_2.a;
            case 25:
                this.homeActivity.subscriptionPrompt.setValue(Boolean.FALSE);
                // The subscription prompt is dismissed first, and only then does the connection
                // start.
                HomeActivity.startConnect(this.homeActivity);
                return t5.z_2.a;
            case 26:
                this.homeActivity.subscriptionPrompt.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 27:
                this.homeActivity.bannerVisible.setValue(Boolean.FALSE);
                // Same banner dismissal as case 28, followed by the battery-exemption request.
                this.homeActivity.requestBatteryExemption();
                return t5.z_2.a;
            case 28:
                this.homeActivity.bannerVisible.setValue(Boolean.FALSE);
                return t5.z_2.a;
            default:
                // Reached for any id outside 0 to 28, negatives included, so an unexpected id logs
                // the user out with code 2 rather than throwing.
                HomeActivity.logout(this.homeActivity, 2);
                return t5.z_2.a;
        }
    }
}
