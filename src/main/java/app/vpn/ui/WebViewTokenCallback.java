/*
 * Handles the string result of a script run in a WebView and takes up cabinet tokens found in it.
 * The result is decoded into a JSON object whose r and a fields are read. With no stored session
 * tokens nothing happens. A null r, or one accepted by StringsKt.N0, re-runs
 * VpnHelpers.injectAuthTokens, and an r equal to the stored refresh token is ignored. Otherwise
 * the tokens are written to preferences, an event is logged, and a CabinetSessionSyncTask is
 * launched on the activity's lifecycle scope. The activity's reconnectJob field is the shared slot
 * that prevents overlapping tasks.
 */
package app.vpn.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welvarel.vpn.ui.HomeActivity;

import app.settings.DiagnosticLog;
import app.settings.PreferencesEditor;
import app.account2.SessionStore;
import app.account2.SessionTokens;
import org.json.JSONObject;
import Q5.StringsKt;
import t5.Failure;
import t5.Pair;
import t5.ResultKt;
import kotlinx.coroutines.Job;
import app.vpn.helpers.VpnHelpers;

public final class WebViewTokenCallback implements ValueCallback {
    public final HomeActivity activity;
    public final WebView webView;
    public final String script;

    public WebViewTokenCallback(WebView webView, HomeActivity homeActivity, String str) {
        this.activity = homeActivity;
        this.webView = webView;
        this.script = str;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Object objFromJson;
        String str = (String) obj;
        try {
            // the script result arrives JSON-encoded, so it is wrapped once to decode it
            JSONObject jSONObject = new JSONObject("{\"v\":" + (str == null ? "null" : str) + "}");
            String strOptString = jSONObject.optString("v");
            // If v's text is not itself a JSON object this throws; the Failure is then mapped to
            // null, so r and a stay null. Example: the result "{\"r\":\"x\"}" is wrapped as
            // {"v":"{\"r\":\"x\"}"}, v yields {"r":"x"}, and r is x.
            objFromJson = new JSONObject(strOptString);
        } catch (Throwable th) {
            objFromJson = ResultKt.createFailure(th);
        }
        if (objFromJson instanceof Failure) {
            objFromJson = null;
        }
        JSONObject jSONObject2 = (JSONObject) objFromJson;
        String strOptString2 = jSONObject2 != null ? jSONObject2.optString("r") : null;
        String strOptString3 = jSONObject2 != null ? jSONObject2.optString("a") : null;
        HomeActivity homeActivity = this.activity;
        SessionTokens sessionTokens = homeActivity.getSession().getSessionTokens();
        // Without stored tokens the result is dropped, even if it carries new tokens.
        if (sessionTokens == null) {
            return;
        }
        if (strOptString2 == null || StringsKt.N0(strOptString2)) {
            // With no usable r, the tokens are injected into the page again using the same script.
            VpnHelpers.injectAuthTokens(this.webView, homeActivity, this.script);
            return;
        }
        if (strOptString2.equals(sessionTokens.refreshToken)) {
            return;
        }
        // An a accepted by StringsKt.N0 is treated like a missing one.
        if (strOptString3 != null && StringsKt.N0(strOptString3)) {
            strOptString3 = null;
        }
        SessionStore session = homeActivity.getSession();
        // Without a new access token the stored one is kept and expires_at is written as 1; with
        // one it is saved and expires_at is 0.
        String str2 = strOptString3 == null ? sessionTokens.accessToken : strOptString3;
        long j = strOptString3 != null ? 0L : 1L;
        PreferencesEditor editor = (PreferencesEditor) session.prefs.getPreferences().edit();
        editor.putString("access_token", str2);
        editor.putString("refresh_token", strOptString2);
        editor.putLong("expires_at", j);
        editor.apply();
        DiagnosticLog.INSTANCE.logEvent("cabinet_token_adopted", new Pair("source", "webview"));
        Job job = homeActivity.reconnectJob;
        // When isActive() is true the running job is kept and no second sync task starts. The tokens are
        // still saved above.
        if (job != null && job.isActive()) {
            return;
        }
        // The new job is stored in reconnectJob so that the next callback's isActive check sees
        // it.
        homeActivity.reconnectJob = U5.D_2.A(LifecycleOwnerKt.getLifecycleScope(homeActivity), null, null, (scope, cont) -> CabinetSessionSyncTaskKt.CabinetSessionSyncTask(homeActivity, cont), 3);
    }
}
