package app.info;

import android.content.Context;
import android.os.Build;

import app.account2.SessionStore;

import com.welvarel.vpn.api.DevicePayload;

/**
 * The app's version as PackageManager reports it. versionName, getVersionName and currentVersion
 * are the same value under the names their callers use; "" when the package can't be read.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        return versionName(context);
    }

    public static String currentVersion(Context context) {
        return versionName(context);
    }

    /**
     * This device as the subscription request describes it (AccessSync): its hwid, "Android
     * <release>", manufacturer and model, the app version and the subscription id, if any.
     */
    public static DevicePayload devicePayload(Context context, Long subscriptionId) {
        String model = ((Build.MANUFACTURER == null ? "" : Build.MANUFACTURER) + " " + (Build.MODEL == null ? "" : Build.MODEL)).trim();
        return new DevicePayload(new SessionStore(context).getHwid(), "Android " + Build.VERSION.RELEASE,
                model.isEmpty() ? "Android device" : model, versionName(context), subscriptionId);
    }

    /**
     * The cabinet tab: the cabinet's web view (WebViewLambda mode 1 builds it once, with the states
     * CabinetWebClient keeps: the url of the page whose scan link was tapped and whether a scan is
     * asked for, loading, the error code, the retry flag and the url that failed), shown with that
     * url, the error code while a load has failed, and the TV-code scanner while a scan is asked for.
     */
    public static void AppInfoScreen(com.welvarel.vpn.ui.HomeActivity activity, F0.q_2 composer, int changed) {
        composer.a0(-1020784957);
        if (((changed | (composer.i(activity) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            F0.c0_2 url = remembered(composer, null);
            F0.c0_2 gesture = remembered(composer, Boolean.FALSE);
            F0.c0_2 loading = remembered(composer, Boolean.TRUE);
            F0.c0_2 error = remembered(composer, null);
            F0.c0_2 retrying = remembered(composer, Boolean.FALSE);
            F0.c0_2 failedUrl = remembered(composer, null);
            composer.Y(-1020780011);
            Object view = composer.L();
            if (view == F0.l_2.a) {
                view = new app.vpn.ui.WebViewLambda(url, gesture, loading, error, retrying, failedUrl, activity, new app.vpn.ui.StateBox()).m(activity);
                composer.j0(view);
            }
            composer.p(false);
            // A path asked for while the page is up is loaded into it (LoadUrlCoroutine); the page
            // hears whether the VPN is on (WebViewRefresher).
            String pending = (String) F0.c_2.m(activity.urlState, composer).getValue();
            F0.c_2.f(composer, new app.vpn.ui.LoadUrlCoroutine(activity, pending, null), pending);
            F0.c0_2 vpnOn = F0.c_2.m(activity.vpnConnected, composer);
            F0.c_2.f(composer, new app.vpn.ui.WebViewRefresher(activity, vpnOn, null), vpnOn.getValue());
            standin.compose.UiNode node = standin.compose.Emit.open(composer, "WebView", null);
            node.text = (String) url.getValue();
            standin.compose.Emit.close(composer);
            Object code = error.getValue();
            composer.Y(-1020771404);
            if (code != null) {
                standin.compose.Emit.text(composer, "Error", code, null);
            }
            composer.p(false);
            // The page's welvarel://scan-tv link, tapped: the scanner (VpnScreenContent mode 2) hands a TV's
            // code to that page and lowers the flag, as its close button does.
            composer.Y(-1020768312);
            if ((Boolean) gesture.getValue()) {
                new app.vpn.ui.VpnScreenContent(activity, gesture, url, 2).invoke(composer, 0);
            }
            composer.p(false);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, ch) -> {
                AppInfoScreen(activity, (F0.q_2) c, changed | 1);
                return t5.z_2.a;
            };
        }
    }

    /** A state remembered in its own group, starting at initial. */
    private static F0.c0_2 remembered(F0.q_2 composer, Object initial) {
        composer.Y(1849434622);
        Object state = composer.L();
        if (state == F0.l_2.a) {
            state = F0.c_2.u(initial);
            composer.j0(state);
        }
        composer.p(false);
        return (F0.c0_2) state;
    }
}
