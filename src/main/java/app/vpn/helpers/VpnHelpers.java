package app.vpn.helpers;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;

import app.account2.SessionTokens;
import app.vpn.ui.CabinetHostResolver;
import app.vpn.ui.CabinetMessage;
import app.vpn.ui.WebViewTokenCallback;
import com.welvarel.vpn.ui.HomeActivity;
import org.json.JSONObject;

/**
 * Helpers of the cabinet web view on the home screen.
 */
public final class VpnHelpers {
    private VpnHelpers() {
    }

    /**
     * Answers the page's alert or confirm dialog held in state, if any: confirmed (OK) or cancelled,
     * then clears the state so the same JsResult is never answered twice.
     */
    public static void resolveJsDialog(F0.c0_2 state, boolean confirmed) {
        CabinetMessage message = (CabinetMessage) state.getValue();
        if (message == null) {
            return;
        }
        state.setValue(null);
        JsResult result = message.locked;
        if (confirmed) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
    /**
     * Hands the app's session to a cabinet page that has none of its own: on an HTTPS page of a
     * known cabinet host, the stored access and refresh tokens go into the page's localStorage,
     * unless the page already holds a refresh token (the page's newer tokens are never
     * overwritten). Without a stored session nothing is written.
     */
    public static void injectAuthTokens(WebView webView, HomeActivity activity, String url) {
        if (!isCabinetPage(url)) {
            return;
        }
        SessionTokens tokens = activity.getSession().getSessionTokens();
        if (tokens == null) {
            return;
        }
        String script = "(function(){if(!localStorage.getItem('refresh_token')){"
                + "localStorage.setItem('access_token'," + JSONObject.quote(tokens.accessToken) + ");"
                + "localStorage.setItem('refresh_token'," + JSONObject.quote(tokens.refreshToken) + ");}})();";
        webView.evaluateJavascript(script, null);
    }

    /**
     * Reads the tokens a finished cabinet page holds, as {"r": refresh, "a": access} with "" for a
     * missing one; WebViewTokenCallback adopts them into the session, or hands the stored ones to
     * the page when it has none.
     */
    public static void readAuthTokens(WebView webView, HomeActivity activity, String url) {
        if (!isCabinetPage(url)) {
            return;
        }
        String script = "JSON.stringify({r:localStorage.getItem('refresh_token')||'',"
                + "a:localStorage.getItem('access_token')||''})";
        webView.evaluateJavascript(script, new WebViewTokenCallback(webView, activity, url));
    }

    /**
     * Tells the cabinet whether the VPN is on: the cookie welvarel_vpn (1 or 0) on the page's
     * host, sent with the page's later requests. A null state counts as off.
     */
    public static void shareVpnState(WebView webView, String url, Boolean vpnOn) {
        if (!isCabinetPage(url)) {
            return;
        }
        try {
            CookieManager.getInstance().setCookie(url, "welvarel_vpn=" + (Boolean.TRUE.equals(vpnOn) ? "1" : "0") + "; path=/");
        } catch (Throwable ignored) {
            // no cookie store (WebView not available): the page goes without the hint
        }
    }

    /** True for an HTTPS URL on a known cabinet host. */
    private static boolean isCabinetPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri;
        try {
            uri = Uri.parse(url);
        } catch (Throwable e) {
            return false;
        }
        return "https".equals(uri.getScheme()) && CabinetHostResolver.isKnownHost(uri.getHost());
    }
}
