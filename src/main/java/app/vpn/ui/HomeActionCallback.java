/*
 * Runs one of eight UI actions chosen by caseIndex (indices 0 to 6, with any other index taking
 * the default branch), using three captured objects whose concrete types differ per case. b()
 * casts the captures for the chosen case, performs its side effects, and returns the shared unit
 * value t5.z_2.a, except the default branch, which returns whatever vpnProtocol.a produces.
 * Callers must pair each index with captures of the matching types, since a mismatch only surfaces
 * as a ClassCastException when b() runs.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.welvarel.vpn.api.DeviceInfo;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.Map;
import java.util.Set;

import app.settings.OfferPeriod;
import app.settings.PingMethod;
import app.settings.PurchaseOffers;
import app.settings.PurchaseOffersParser;

public final class HomeActionCallback implements H5.a_2 {
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    /**
     * The index comes last here but selects the branch on every later call; the captures are
     * stored as given, with no null or type checks.
     */
    public HomeActionCallback(Object first, Object second, Object third, int index) {
        this.caseIndex = index;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }

    @Override // H5.a_2
    public final Object b() {
        t5.z_2 unit = t5.z_2.a;
        switch (this.caseIndex) {
            case 0: {
                F0.j0_2 mutableState = (F0.j0_2) this.capturedSecond;
                HomeActivity context = (HomeActivity) this.capturedFirst;
                F0.c0_2 resultShown = (F0.c0_2) this.capturedThird;
                mutableState.h(System.currentTimeMillis());
                AutoScreensKt.clearBadResult(context);
                resultShown.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                F0.c0_2 mutableState2 = (F0.c0_2) this.capturedThird;
                DeviceInfo device = (DeviceInfo) this.capturedSecond;
                HomeActivity activity = (HomeActivity) this.capturedFirst;
                // The third state is cleared before the removal check, so it resets even when
                // another removal is already running and this request is dropped.
                mutableState2.setValue(null);
                String hwid = device.hardwareId;
                X5.U_2 removingHwid = activity.removingHwid;
                // Only one device removal runs at a time.
                if (removingHwid.getValue() == null) {
                    // removingHwid is set to this hwid before the job is launched, so a second tap
                    // made while it is still set is ignored.
                    removingHwid.m(null, hwid);
                    U5.D_2.A(androidx.lifecycle.V_2.g(activity), null, null, new RemoveDeviceJob(activity, hwid, null), 3);
                }
                return unit;
            }
            case 2: {
                H5.c_2 openUrl = (H5.c_2) ((app.screen.ScreenActions) this.capturedFirst).onPurchase;
                PurchaseOffers purchaseOffers = (PurchaseOffers) this.capturedSecond;
                // Offers take precedence: when they are present, both period and tariffId come
                // from them, even if that tariffId is null. Only when offers is null does the
                // subscription's tariffId apply, with a null period. For example, null offers and
                // a subscription with tariffId 7 give purchaseUrl(null, 7).
                OfferPeriod offerPeriod = purchaseOffers != null ? purchaseOffers.month : null;
                Long tariffId = null;
                if (purchaseOffers != null) {
                    tariffId = purchaseOffers.tariffId;
                } else {
                    SubscriptionInfo subscriptionInfo = (SubscriptionInfo) this.capturedThird;
                    if (subscriptionInfo != null) {
                        tariffId = subscriptionInfo.tariffId;
                    }
                }
                openUrl.m(PurchaseOffersParser.purchaseUrl(offerPeriod, tariffId));
                return unit;
            }
            case 3: {
                // When the third state holds true, the app's system details screen opens for this
                // package instead of asking for CAMERA again through the second capture.
                if (((Boolean) ((F0.c0_2) this.capturedThird).getValue()).booleanValue()) {
                    Context context2 = (Context) this.capturedFirst;
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context2.getPackageName()));
                    context2.startActivity(intent);
                } else {
                    d.i permissionScope = (d.i) this.capturedSecond;
                    permissionScope.U("android.permission.CAMERA");
                }
                return unit;
            }
            case 4: {
                P0.r_2 commitFn = (P0.r_2) this.capturedFirst;
                Flight card = (Flight) this.capturedSecond;
                // The tile is removed from the list before its app is dropped from the selected
                // set; the set state gets a new value computed by u5.D_2.n0 from the current set
                // and card.app.
                commitFn.remove(card);
                F0.c0_2 selectedPackages = (F0.c0_2) this.capturedThird;
                selectedPackages.setValue(u5.D_2.n0((Set) selectedPackages.getValue(), card.app));
                return unit;
            }
            case 5: {
                H5.a_2 onDone = (H5.a_2) this.capturedThird;
                HomeActivity activity2 = (HomeActivity) this.capturedFirst;
                ProxyOption option = (ProxyOption) this.capturedSecond;
                // The proxy is selected by name with source "servers" before onDone runs.
                activity2.selectProxy(option.name, "servers");
                onDone.b();
                return unit;
            }
            case 6: {
                H5.c_2 onPick = (H5.c_2) this.capturedFirst;
                F0.c0_2 mutableState4 = (F0.c0_2) this.capturedThird;
                PingMethod pingMethod = (PingMethod) this.capturedSecond;
                onPick.m(pingMethod);
                mutableState4.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                q.E_2 serviceScope = (q.E_2) this.capturedFirst;
                v.i vpnProtocol = (v.i) this.capturedSecond;
                q.v_2 commitPolicy = (q.v_2) this.capturedThird;
                // builtIn stays null unless the state in e reports c(), in which case f supplies
                // it. rm stays 0 when builtIn is null and otherwise copies h: 0 gives 0, 1 gives
                // 1, and any other value passes through, so h = 3 gives rm = 3.
                L.F0_2 builtIn = !((L.E0_2) serviceScope.e.getValue()).c() ? null : (L.F0_2) serviceScope.f.getValue();
                int rm = 0;
                if (builtIn != null) {
                    int n = builtIn.h;
                    switch (n) {
                        case 0:
                            rm = 0;
                            break;
                        case 1:
                            rm = 1;
                            break;
                        default:
                            if (n == 0 || n == 1) {
                                Log.e("CXCP", "Custom operating mode " + n + " conflicts with standard modes");
                                throw new IllegalArgumentException("kotlin.Unit");
                            }
                            rm = n;
                            break;
                    }
                }
                Map rmConnections = (Map) serviceScope.c.getValue();
                Map rmRoutes = (Map) serviceScope.d.getValue();
                // This result is b()'s return value; false and null are fixed in the third and
                // fifth positions, and both maps are read from c and d at call time.
                return vpnProtocol.a(rm, builtIn, false, commitPolicy, null, rmConnections, rmRoutes);
            }
        }
    }
}
