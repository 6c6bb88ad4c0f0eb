package app.vpn.helpers;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;

import app.account2.SessionTokens;
import app.common.AppInfo;
import app.probe.ServerSwitchMessages;
import app.settings.ConnectionState;
import app.settings.DownloadProgress;
import app.settings.PingMethod;
import app.settings.PreferenceStore;
import app.tunnel.HealthSnapshot;
import app.tunnel.RestoreGuard;
import app.tunnel.VpnStateHolder;
import app.util.CommonUtils;
import app.vpn.ui.ActivityActionHandler;
import app.vpn.ui.AutoScreensKt;
import app.vpn.ui.AutoVpnManager;
import app.vpn.ui.CabinetHostResolver;
import app.vpn.ui.CabinetMessage;
import app.vpn.ui.ComposeLambda;
import app.vpn.ui.DeviceVendor;
import app.vpn.ui.HomeActionCallback2;
import app.vpn.ui.HomeActionHandler2;
import app.vpn.ui.HomeActionLambda;
import app.vpn.ui.HomeCallbackLambda;
import app.vpn.ui.HomeLayoutContent2;
import app.vpn.ui.HomeToggleAction;
import app.vpn.ui.IconSet;
import app.vpn.ui.SettingsCallbacks;
import app.vpn.ui.SettingsUiState;
import app.vpn.ui.SwitchedAction;
import app.vpn.ui.VpnSettingsContent;
import app.vpn.ui.VpnStatusHolder;
import app.vpn.ui.WebViewTokenCallback;
import com.welvarel.vpn.ui.HomeActivity;
import com.welvarel.vpn.UpdateManifest;
import java.util.function.Supplier;
import org.json.JSONObject;

/**
 * Helpers of the cabinet web view on the home screen, and the home screen's Settings tab.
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

    // ---- settings tab ----

    /**
     * The Settings tab (home page 3). The screen's state is read from the activity's stores each
     * composition (PreferenceStore, the activity's and the service's state holders, the system's
     * battery and background limits); the flags the switches flip live in remembered holders that
     * the toggle actions write back to the store. The sections follow the singletons' order:
     * connection (VpnSettingsContent kind 5), the device (kind 6: battery, background guide, connection
     * check), the app (ComposeLambda variant 2: version, update, lite UI, icon), then the action section (diagnostics, report and account), which opens on a
     * tap. The auto-mode row opens the auto settings screen in place; its back returns here. The icon
     * picker shows over the tab while its holder is set; the connection check tells its outcome as a notice.
     */
    public static void HomeScreen(HomeActivity activity, H5.a_2 onBack, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1290467314);
        PreferenceStore store = activity.getStore();
        F0.c0_2 autoOpen = rememberState(c, () -> Boolean.FALSE);
        if ((Boolean) autoOpen.getValue()) {
            c.Y(-1290467001);
            H5.a_2 closeAuto = () -> {
                autoOpen.setValue(Boolean.FALSE);
                return t5.z_2.a;
            };
            AutoScreensKt.AutoSettingsScreen(activity, closeAuto, c, 0);
            c.p(false);
        } else {
            c.Y(-1290466720);
            J3.a_2.a(true, onBack, c, 0, 0);
            F0.c0_2 autoConnect = rememberState(c, () -> store.isAutoConnect());
            F0.c0_2 keepAwake = rememberState(c, () -> store.isKeepAwake());
            F0.c0_2 wifiAutoFromLte = rememberState(c, () -> store.isWifiAutoFromLte());
            F0.c0_2 restoreAfterKill = rememberState(c, () -> store.isOemAggressive());
            // As TunnelSettingsSync reads it.
            F0.c0_2 adFilter = rememberState(c, () -> store.prefs.getBoolean("ad_filter", false));
            // As BackendSync reads it: the user's switch, else the server's crash_autoreport flag.
            F0.c0_2 crashReports = rememberState(c, () -> {
                Context app = activity.getApplicationContext();
                boolean byServer = app.getSharedPreferences("welvarel_appsync", 0).getBoolean("crash_autoreport", false);
                return app.getSharedPreferences("welvarel_crash_reports", 0).getBoolean("enabled", byServer);
            });
            F0.c0_2 pingMethod = rememberState(c, () -> store.getPingMethod());
            F0.c0_2 batteryExempt = rememberState(c, () -> AppInfo.readPrimaryFlag(activity));
            F0.c0_2 prompt = rememberState(c, () -> Boolean.FALSE);
            F0.c0_2 autoTexts = rememberState(c, () -> AutoVpnManager.getStatus(activity));
            F0.c0_2 lastTap = rememberState(c, () -> 0L);
            F0.c0_2 taps = rememberState(c, () -> 0);
            F0.c0_2 icon = rememberState(c, () -> currentIcon(activity));
            F0.c0_2 iconChoice = rememberState(c, () -> icon.getValue());
            F0.c0_2 iconPicker = rememberState(c, () -> Boolean.FALSE);
            F0.c0_2 actionsOpen = rememberState(c, () -> Boolean.FALSE);

            // The system's limits change outside the app (the exemption screen), so they are read again on each pass.
            Boolean exempt = AppInfo.readPrimaryFlag(activity);
            if (!exempt.equals(batteryExempt.getValue())) {
                batteryExempt.setValue(exempt);
            }
            ActivityManager am = activity.getSystemService(ActivityManager.class);
            boolean backgroundRestricted = Build.VERSION.SDK_INT >= 28 && am != null && am.isBackgroundRestricted();
            HealthSnapshot health = (HealthSnapshot) F0.c_2.m(VpnStateHolder.configStateFlow, c).getValue();
            boolean running = (Boolean) F0.c_2.m(activity.connected, c).getValue();
            UpdateManifest manifest = (UpdateManifest) F0.c_2.m(activity.updateManifest, c).getValue();
            boolean sendingReport = (Boolean) F0.c_2.m(activity.reportSending, c).getValue();
            String reportCode = (String) F0.c_2.m(activity.pendingReportCode, c).getValue();
            boolean pingBusy = (Boolean) F0.c_2.m(activity.pingRunning, c).getValue();
            DownloadProgress download = (DownloadProgress) activity.downloadProgress.getValue();
            ServerSwitchMessages texts = (ServerSwitchMessages) autoTexts.getValue();
            SettingsUiState state = new SettingsUiState(
                    (Boolean) autoConnect.getValue(), (Boolean) keepAwake.getValue(), exempt, backgroundRestricted,
                    CommonUtils.detectVendor() != DeviceVendor.NONE, health.stalls, running,
                    health.state, health.statusText(), app.info.AppInfo.versionName(activity),
                    (String) activity.updateStatusText.getValue(), manifest != null ? manifest.version : null,
                    (Boolean) activity.updateInProgress.getValue(), (Boolean) activity.updating.getValue(),
                    download != null ? download.getFraction() : null, sendingReport, reportCode,
                    (PingMethod) pingMethod.getValue(), pingBusy, (Boolean) restoreAfterKill.getValue(),
                    (Boolean) VpnStatusHolder.vpnActiveState.getValue(), (Boolean) wifiAutoFromLte.getValue(),
                    (Boolean) crashReports.getValue(), (Boolean) adFilter.getValue(),
                    RestoreGuard.INSTANCE.adFilterTally(activity).getSecond(),
                    (String) new HomeActionHandler2(activity, 5).m(icon.getValue()),
                    AutoVpnManager.isActive(activity), texts.getText("settings_title"));

            c.Y(5004770);
            boolean activityChanged = c.i(activity);
            Object remembered = c.L();
            if (activityChanged || remembered == F0.l_2.a) {
                ActivityActionHandler pickPing = new ActivityActionHandler(pingMethod, activity, 4);
                // The phone's report is its own SupportTicketSender (no dialog: it tells the outcome as a notice and
                // opens the ticket in the cabinet), marked as sending first as HomeActionCallback3 does for the TV's.
                H5.a_2 sendReport = () -> {
                    if (!(Boolean) activity.reportSending.getValue()) {
                        activity.reportSending.setValue(Boolean.TRUE);
                        coroutines.Launcher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                                (scope, cont) -> app.vpn.ui.SupportTicketSenderKt.SupportTicketSender(activity, null, cont), 3);
                    }
                    return t5.z_2.a;
                };
                HomeActionLambda versionTap = new HomeActionLambda(activity, lastTap, taps, autoTexts, 0);
                remembered = new SettingsCallbacks(
                        method -> pickPing.invoke(method),
                        new HomeToggleAction(autoConnect, activity, 23),
                        new HomeToggleAction(keepAwake, activity, 9),
                        new HomeToggleAction(wifiAutoFromLte, activity, 10),
                        new HomeToggleAction(restoreAfterKill, activity, 11),
                        new HomeActionCallback2(activity, 8),
                        new HomeToggleAction(prompt, activity, 17),
                        new HomeToggleAction(batteryExempt, activity, 12),
                        new HomeToggleAction(prompt, activity, 15),
                        new HomeActionCallback2(activity, 6),
                        new HomeActionCallback2(activity, 7),
                        () -> {
                            activity.checkConnection();
                            return t5.z_2.a;
                        },
                        () -> {
                            activity.checkVersion();
                            return t5.z_2.a;
                        },
                        () -> {
                            activity.openUpdate();
                            return t5.z_2.a;
                        },
                        () -> sendReport.invoke(),
                        () -> {
                            HomeActivity.logout(activity, 2);
                            return t5.z_2.a;
                        },
                        new HomeActionCallback2(activity, 10),
                        new HomeToggleAction(crashReports, activity, 13),
                        new HomeToggleAction(adFilter, activity, 8),
                        () -> {
                            iconChoice.setValue(icon.getValue());
                            iconPicker.setValue(Boolean.TRUE);
                            return t5.z_2.a;
                        },
                        () -> {
                            autoOpen.setValue(Boolean.TRUE);
                            return t5.z_2.a;
                        },
                        () -> versionTap.invoke());
                c.j0(remembered);
            }
            c.p(false);
            SettingsCallbacks callbacks = (SettingsCallbacks) remembered;
            H5.a_2 toggleActions = () -> {
                actionsOpen.setValue(!(Boolean) actionsOpen.getValue());
                return t5.z_2.a;
            };
            N0.e_2 versionIcon = N0.f_2.e(-1290465093, (H5.e_2) (comp, flags) -> {
                CommonUtils.IconTile(IconSet.Download, null, 0L, 0L, (F0.q_2) comp, 6, 14);
                return t5.z_2.a;
            }, c);

            standin.compose.Emit.open(c, "Column", null);
            new VpnSettingsContent(state, callbacks, 5).invoke(p0.t_2.a, c, 0);
            // The device section: battery limits, the vendor's background guide, the connection check.
            new VpnSettingsContent(state, callbacks, 6).invoke(p0.t_2.a, c, 0);
            new ComposeLambda(state, versionIcon, callbacks, 2).j(p0.t_2.a, c, 0);
            AppInfo.SettingsActionsSection(state, callbacks, (Boolean) actionsOpen.getValue(), toggleActions, c, 0);
            standin.compose.Emit.close(c);

            // The icon picker: the choices, and the button that applies the one picked (HomeCallbackLambda kind 2).
            c.Y(-1290464518);
            if ((Boolean) iconPicker.getValue()) {
                standin.compose.Emit.open(c, "Dialog", null);
                new HomeLayoutContent2(new HomeActionHandler2(activity, 5), iconChoice, 0).k(c, 0);
                new HomeLayoutContent2(new HomeCallbackLambda(activity, iconPicker, icon, 2), iconChoice, 1).k(c, 0);
                standin.compose.Emit.close(c);
            }
            c.p(false);
            c.p(false);
        }
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new SwitchedAction(activity, onBack, changed, 3);
        }
    }

    /** A state holder remembered in the current group, made once from initial. */
    private static F0.c0_2 rememberState(F0.q_2 c, Supplier<Object> initial) {
        Object remembered = c.L();
        if (remembered == F0.l_2.a) {
            remembered = F0.c_2.u(initial.get());
            c.j0(remembered);
        }
        return (F0.c0_2) remembered;
    }

    /** The launcher icon now enabled (the one component switched on), Main when none is. */
    private static ConnectionState currentIcon(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ConnectionState choice : ConnectionState.values()) {
            if (choice != ConnectionState.Main
                    && pm.getComponentEnabledSetting(new ComponentName(context, choice.componentClassName)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return choice;
            }
        }
        return ConnectionState.Main;
    }

    /**
     * The cabinet page's retry after a load error: one silent retry again, the stored error cleared (the page
     * loads anew) and progress shown.
     */
    public static void retryCabinetLoad(com.welvarel.vpn.ui.HomeActivity activity, app.vpn.ui.StateBox retryState,
            F0.c0_2 errorState, F0.c0_2 failedUrlState, F0.c0_2 progressState) {
        retryState.count = 1;
        retryState.enabled = false;
        errorState.setValue(null);
        progressState.setValue(Boolean.TRUE);
    }

    /**
     * The QR scanner: the camera preview with its analysis (CameraPreviewEffect, bound to this composition's
     * lifecycle owner), the hint the analysis leaves for an unrecognised code, and the close button (onClose).
     * A code the analysis accepts is handed to onResult once. strict accepts only TV sign-in codes.
     */
    public static void QrScanner(H5.c_2 onResult, H5.a_2 onClose, boolean strict, F0.q_2 composer, int changed, int defaults) {
        F0.q_2 c = composer.a0(-1316735102);
        android.content.Context context = (android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) c.k(I2.b_2.a);
        c.Y(1849434622);
        Object remembered = c.L();
        if (remembered == F0.l_2.a) {
            remembered = new Object[] {new c0.l_2(context), F0.c_2.u(onResult), F0.c_2.u(null), F0.c_2.u(null)};
            c.j0(remembered);
        }
        c.p(false);
        Object[] held = (Object[]) remembered;
        c0.l_2 preview = (c0.l_2) held[0];
        F0.c0_2 result = (F0.c0_2) held[1];
        F0.c0_2 hint = (F0.c0_2) held[2];
        F0.c0_2 surface = (F0.c0_2) held[3];
        standin.compose.Emit.leaf(c, "CameraPreview", R0.m_2.a);
        F0.c_2.c(preview, new app.vpn.ui.CameraPreviewEffect(context, preview, strict, result, hint, owner, surface), c);
        // The analysis hands an accepted code to the onResult this state holds (the latest one).
        result.setValue(onResult);
        Object hintText = hint.getValue();
        c.Y(-1316712950);
        if (hintText instanceof String) {
            C0.t0_2.b((String) hintText, null, app.vpn.ui.ThemeColors2.mutedTeal, F.c_2.C(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    c, 0, 0, 131066);
        }
        c.p(false);
        app.vpn.ui.HomeScreenKt.drawIconButton("Закрыть", app.vpn.ui.IconSet.Close, onClose, c, 48);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ComposableInvoker(onResult, onClose, strict, changed, defaults, 0);
        }
    }
}
