/*
 * Three single-argument callbacks chosen by kind, all bound to one HomeActivity and two states.
 * Kind 0 takes a raw scanned code, stops scanning, and sends a parsed code to the page as a
 * browser event. Kind 1 is a DisposableEffect body that registers a resume observer. Any other
 * kind switches the enabled launcher component to the chosen ConnectionState and stores the choice
 * only when the switch succeeds.
 */
package app.vpn.ui;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import app.settings.ConnectionState;
import app.settings.DiagnosticLog;
import app.util.CommonUtils;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class HomeCallbackLambda implements H5.c_2 {
    public final int kind;
    public final HomeActivity activity;
    public final F0.c0_2 qrScanning;
    /**
     * Holds the expected page URL for kind 0, but holds the current ConnectionState for the
     * default kind. The two uses need different value types.
     */
    public final F0.c0_2 pageUrlState;

    public HomeCallbackLambda(HomeActivity activity, F0.c0_2 qrScanning, F0.c0_2 pageUrlState, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.qrScanning = qrScanning;
        this.pageUrlState = pageUrlState;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String raw = (String) obj;
                    I5.l_2.e(raw, "raw");
                    // Cleared before parsing, so scanning stops even when the code is rejected or
                    // no page is loaded.
                    this.qrScanning.setValue(Boolean.FALSE);
                    WebView webView = this.activity.webView;
                    String payload = CommonUtils.parseTvCode(raw);
                    // The event is sent only when parsing gives a result, a WebView exists, and
                    // its current URL equals the stored one. A navigation away from that page
                    // drops the code.
                    if (payload != null && webView != null && I5.l_2.a(webView.getUrl(), (String) this.pageUrlState.getValue())) {
                        // JSONObject.quote turns the payload into a quoted, escaped string
                        // literal, so quotes or backslashes in it cannot break the script.
                        webView.evaluateJavascript("window.dispatchEvent(new CustomEvent('welvarel:tv-qr', {detail: "
                                + JSONObject.quote(payload) + "}));", null);
                    }
                    return t5.z_2.a;
                }
            case 1:
                {
                    I5.l_2.e((F0.I_2) obj, "$this$DisposableEffect");
                    HomeActivity homeActivity = this.activity;
                    ResumeStateObserver observer = new ResumeStateObserver(homeActivity, this.qrScanning, this.pageUrlState);
                    // The observer is added to the activity's W, and the object returned below
                    // carries both the activity and the observer.
                    homeActivity.W.a(observer);
                    return new app.compat.J_2(8, homeActivity, observer);
                }
            default:
                {
                    ConnectionState choice = (ConnectionState) obj;
                    I5.l_2.e(choice, "choice");
                    this.qrScanning.setValue(Boolean.FALSE);
                    F0.c0_2 current = this.pageUrlState;
                    ConnectionState value = (ConnectionState) current.getValue();
                    t5.z_2 unit = t5.z_2.a;
                    // Picking the entry that is already current does nothing beyond clearing the
                    // scanning flag.
                    if (choice != value) {
                        HomeActivity homeActivity = this.activity;
                        Object result;
                        try {
                            // Enable the chosen launcher component and disable all the others
                            PackageManager packageManager = homeActivity.getPackageManager();
                            // 0 is COMPONENT_ENABLED_STATE_DEFAULT and 1 is ENABLED. Flag 1 is
                            // DONT_KILL_APP, so the process keeps running while components change.
                            int state = choice == ConnectionState.Main ? 0 : 1;
                            packageManager.setComponentEnabledSetting(new ComponentName(homeActivity, choice.componentClassName), state, 1);
                            u5.e_2 entries = ConnectionState.entries;
                            ArrayList<ConnectionState> others = new ArrayList<>();
                            for (Object entry : entries) {
                                if ((ConnectionState) entry != choice) {
                                    others.add((ConnectionState) entry);
                                }
                            }
                            for (ConnectionState other : others) {
                                // State 2 is COMPONENT_ENABLED_STATE_DISABLED. Every entry other
                                // than the choice is disabled, so after success exactly one
                                // entry's component is set to default or enabled.
                                packageManager.setComponentEnabledSetting(new ComponentName(homeActivity, other.componentClassName), 2, 1);
                            }
                            DiagnosticLog log = DiagnosticLog.INSTANCE;
                            t5.j_2[] pairs = new t5.j_2[1];
                            String name = choice.name();
                            pairs[0] = new t5.j_2("choice", name);
                            log.logEvent("app_icon", pairs);
                            result = unit;
                        } catch (Throwable e) {
                            // Any throwable from the package manager or the logging is caught and
                            // turned into the result, so no exception leaves the callback.
                            result = t5.a_2.b(e);
                        }
                        // A t5.l_2 result takes the failure branch. There the stored choice is
                        // left unchanged and a notice is shown instead.
                        if (!(result instanceof t5.l_2)) {
                            current.setValue(choice);
                        } else {
                            HomeActivity.showNotice(homeActivity,
                                    "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u043d\u0430\u0447\u043e\u043a",
                                    true, 4);
                        }
                    }
                    return unit;
                }
        }
    }
}
