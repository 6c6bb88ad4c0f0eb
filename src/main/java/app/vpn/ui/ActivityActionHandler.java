/*
 * Runs one home-screen callback per invoke, with actionType fixed at construction choosing both
 * the branch and how the single argument is cast: a WebView for 0, a list of package name strings
 * for 1 to 3, and a PingMethod otherwise. Each branch works through the shared stateHolder and the
 * owning HomeActivity, reading or writing the activity's webView, filePathCallback, store and
 * refreshFlow. An argument of the wrong type for the chosen branch fails at the cast.
 */
package app.vpn.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.welvarel.vpn.ui.HomeActivity;

import app.settings.PingMethod;
import app.vpn.helpers.VpnHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Home screen callbacks: closes the web view (0), adds routing rules for the picked
 * packages (1 to 3) and stores the chosen ping method (other values).
 */
public final class ActivityActionHandler implements H5.Function1 {

    /**
     * Selects the branch in invoke; it never changes after construction, so one instance always
     * performs the same action.
     */
    public final int actionType;

    public final F0.c0_2 stateHolder;
    public final HomeActivity activity;

    public ActivityActionHandler(F0.c0_2 stateHolder, HomeActivity activity, int i) {
        this.actionType = i;
        this.stateHolder = stateHolder;
        this.activity = activity;
    }

    /**
     * Sets the same three fields as the constructor above and differs from it only in parameter
     * order.
     */
    public ActivityActionHandler(HomeActivity activity, F0.c0_2 stateHolder, int i) {
        this.actionType = i;
        this.activity = activity;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0:
                WebView webView = (WebView) obj;
                Intrinsics.checkNotNullParameter(webView, "view");
                F0.c0_2 state = this.stateHolder;
                VpnHelpers.resolveJsDialog(state, false);
                ValueCallback filePathCallback = this.activity.filePathCallback;
                // The field is cleared before the callback runs, so a callback that re-enters the
                // activity finds no pending file chooser; a null callback is skipped.
                this.activity.filePathCallback = null;
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                // Clears the activity's reference only when it points at this very view, so a
                // newer WebView stored in the meantime is kept.
                if (Intrinsics.areEqual(this.activity.webView, webView)) {
                    this.activity.webView = null;
                }
                // destroy runs last, after the activity has dropped its references to the view.
                webView.destroy();
                return Unit.INSTANCE;

            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                Set trustedPackages = RoutingScreens.trustedPackages;
                List current = (List) this.stateHolder.getValue();
                // Builds one rule per package name, each with action "VIA-VPN" and true; ["a",
                // "b"] gives two rules, and an empty list builds none but still calls saveRules
                // with the current rules.
                ArrayList rules = new ArrayList(u5.p_2.n0(list, 10));
                for (String packageName : (Iterable<String>) list) {
                    rules.add(RoutingScreens.createRoutingRule(packageName, "VIA-VPN", true));
                }
                RoutingScreens.saveRules(this.activity, this.stateHolder, u5.n_2.M0(current, rules));
                return Unit.INSTANCE;

            case 2:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "list");
                Set trustedPackages2 = RoutingScreens.trustedPackages;
                List current2 = (List) this.stateHolder.getValue();
                // Same steps as case 1, with action "DIRECT".
                ArrayList rules2 = new ArrayList(u5.p_2.n0(list2, 10));
                for (String packageName : (Iterable<String>) list2) {
                    rules2.add(RoutingScreens.createRoutingRule(packageName, "DIRECT", true));
                }
                RoutingScreens.saveRules(this.activity, this.stateHolder, u5.n_2.M0(current2, rules2));
                return Unit.INSTANCE;

            case 3:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "list");
                Set trustedPackages3 = RoutingScreens.trustedPackages;
                List current3 = (List) this.stateHolder.getValue();
                // Same steps again, with action "REJECT".
                ArrayList rules3 = new ArrayList(u5.p_2.n0(list3, 10));
                for (String packageName : (Iterable<String>) list3) {
                    rules3.add(RoutingScreens.createRoutingRule(packageName, "REJECT", true));
                }
                RoutingScreens.saveRules(this.activity, this.stateHolder, u5.n_2.M0(current3, rules3));
                return Unit.INSTANCE;

            default:
                PingMethod pingMethod = (PingMethod) obj;
                Intrinsics.checkNotNullParameter(pingMethod, "it");
                // The new method goes into stateHolder first, then into prefs under "ping_method"
                // as its enum name; apply() updates the in-memory prefs at once and writes to disk
                // later.
                this.stateHolder.setValue(pingMethod);
                this.activity.getStore().prefs.edit().putString("ping_method", pingMethod.name()).apply();
                u5.w_2 signal = u5.w_2.W;
                X5.U_2 refreshFlow = this.activity.refreshFlow;
                // refreshFlow.m runs last, with null and u5.w_2.W, after both the state and the
                // prefs hold the new method.
                refreshFlow.m(null, signal);
                return Unit.INSTANCE;
        }
    }
}
