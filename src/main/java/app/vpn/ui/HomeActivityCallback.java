/*
 * Routes one of three activity results into HomeActivity, chosen by the variant fixed at
 * construction: 0 answers a pending WebView file chooser, 1 reacts to the VPN permission prompt,
 * and any other value handles the notification permission answer. Each branch reads and writes
 * activity fields directly, and relies on filePathCallback or permissionRequestedAt having been
 * set when the matching request was launched.
 */
package app.vpn.ui;

import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;

public final class HomeActivityCallback implements f.b_2 {
    // Selects which activity result this callback handles.
    public final int variant;
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity homeActivity, int i3) {
        this.variant = i3;
        this.activity = homeActivity;
    }

    @Override
    public final void e(Object obj) {
        Uri[] noUris = null;
        HomeActivity homeActivity = this.activity;
        switch (this.variant) {
            case 0:
                {
                    f.a_2 result = (f.a_2) obj;
                    HomeActivityCompanion companion = HomeActivity.Companion;
                    I5.l_2.e(result, "result");
                    // The pending callback is taken and the field cleared before any filtering, so
                    // a later result finds null and delivers nothing to this callback.
                    ValueCallback valueCallback = homeActivity.filePathCallback;
                    homeActivity.filePathCallback = null;
                    int i3 = result.W;
                    Uri[] uriArrParseResult;
                    Uri[] selectedUris;
                    // -1 is the success result code; any other code, or a null parse, leaves
                    // selectedUris null.
                    if (i3 == -1 && (uriArrParseResult = WebChromeClient.FileChooserParams.parseResult(i3, result.X)) != null) {
                        // Keep only content URIs served by other apps' providers, at most 10 distinct ones.
                        ArrayList arrayList = new ArrayList<>();
                        for (Uri uri : uriArrParseResult) {
                            if (I5.l_2.a(uri.getScheme(), "content")) {
                                String authority = uri.getAuthority();
                                if (authority != null) {
                                    ProviderInfo providerInfoResolveContentProvider = homeActivity.getPackageManager()
                                            .resolveContentProvider(authority, 0);
                                    if (providerInfoResolveContentProvider != null && providerInfoResolveContentProvider.applicationInfo.uid != android.os.Process.myUid()) {
                                        arrayList.add(uri);
                                    }
                                }
                            }
                        }
                        selectedUris = (Uri[]) u5.n_2.U0(u5.n_2.w0(arrayList), 10).toArray(new Uri[0]);
                    } else {
                        selectedUris = null;
                    }
                    if (valueCallback != null) {
                        // An empty selection is delivered as null rather than an empty array, so
                        // cancel and all-filtered look the same to the WebView.
                        valueCallback.onReceiveValue(selectedUris != null && selectedUris.length != 0 ? selectedUris : noUris);
                    }
                    return;
                }
            case 1:
                {
                    f.a_2 result = (f.a_2) obj;
                    HomeActivityCompanion companion = HomeActivity.Companion;
                    I5.l_2.e(result, "result");
                    if (result.W != -1) {
                        // Time since the permission prompt was launched; 0 to 500 ms counts as
                        // silent. Example: 320 ms gives true, 900 ms gives false, and a negative
                        // gap gives false.
                        long jElapsedRealtime = SystemClock.elapsedRealtime() - homeActivity.permissionRequestedAt;
                        Boolean silent = 0L <= jElapsedRealtime && jElapsedRealtime < 501L;
                        F0.l0_2 silentState = homeActivity.permissionDeniedSilently;
                        silentState.setValue(silent);
                        app.settings.DiagnosticLog.INSTANCE.logEvent("vpn_permission_denied", new t5.j_2[]{
                                new t5.j_2("elapsed_ms", Long.valueOf(jElapsedRealtime)),
                                new t5.j_2("silent", silentState.getValue())});
                        // connect receives connectAttempt as an argument, so bumping it here gives
                        // the next call a number distinct from the abandoned attempt.
                        homeActivity.connectAttempt++;
                        U5.t0_2 connectJob = homeActivity.connectJob;
                        if (connectJob != null) {
                            connectJob.c(null);
                        }
                        // Connection progress is reset to not connecting at stage 0 before the
                        // denied flag is raised.
                        X5.U_2 connectingFlow = homeActivity.isConnecting;
                        connectingFlow.getClass();
                        connectingFlow.m(null, Boolean.FALSE);
                        Integer num = 0;
                        X5.U_2 stageFlow = homeActivity.connectStage;
                        stageFlow.getClass();
                        stageFlow.m(null, num);
                        homeActivity.vpnPermissionDenied.setValue(Boolean.TRUE);
                        return;
                    }
                    // Granted: resume connecting with the current attempt number unchanged.
                    homeActivity.connect(homeActivity.connectAttempt, false);
                    return;
                }
            default:
                {
                    Boolean granted = (Boolean) obj;
                    boolean zBooleanValue = granted;
                    HomeActivityCompanion companion = HomeActivity.Companion;
                    app.settings.DiagnosticLog.INSTANCE.logEvent("notification_permission", new t5.j_2[]{
                            new t5.j_2("granted", granted)});
                    // A sync is scheduled with zero delay only on grant; a refusal is logged and
                    // nothing else happens.
                    if (zBooleanValue) {
                        app.settings.AppSync instance = app.settings.AppSync.INSTANCE;
                        app.settings.AppSync.scheduleSync(homeActivity, "notifications", 0L);
                    }
                    return;
                }
        }
    }
}
