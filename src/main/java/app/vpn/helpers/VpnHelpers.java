package app.vpn.helpers;

import android.webkit.JsResult;

import app.vpn.ui.CabinetMessage;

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

    // ---- the settings tab ----

    /**
     * The settings tab: the settings sections (VpnSettingsContent kinds 5, 6 and the report and
     * account section) over the state read from the store, the tunnel's health and the activity.
     * The store is not observed, so every settings action bumps a remembered revision, which draws
     * the tab again with the new values. onBack is the way back to the home tab.
     */
    public static void HomeScreen(com.welvarel.vpn.ui.HomeActivity activity, H5.a_2 onBack, F0.q_2 composer, int changed) {
        composer.a0(-1183957190);
        int dirty = changed | (composer.i(activity) ? 4 : 2) | (composer.i(onBack) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1849434622);
            Object slot = composer.L();
            if (slot == F0.l_2.a) {
                slot = new F0.i0_2(0);
                composer.j0(slot);
            }
            F0.i0_2 revision = (F0.i0_2) slot;
            composer.p(false);
            revision.f();
            app.vpn.ui.SettingsUiState state = settingsState(activity);
            app.vpn.ui.SettingsCallbacks callbacks = settingsCallbacks(activity, state, revision);
            standin.compose.Emit.open(composer, "Column", null);
            for (int kind : new int[]{5, 6, 10}) {
                standin.compose.Emit.open(composer, "Section", null);
                new app.vpn.ui.VpnSettingsContent(state, callbacks, kind).invoke(p0.t_2.a, composer, 0);
                standin.compose.Emit.close(composer);
            }
            standin.compose.Emit.close(composer);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, ch) -> {
                HomeScreen(activity, onBack, (F0.q_2) c, changed | 1);
                return t5.z_2.a;
            };
        }
    }

    /** What the settings show, as the store, the tunnel's health and the activity hold it now. */
    private static app.vpn.ui.SettingsUiState settingsState(com.welvarel.vpn.ui.HomeActivity activity) {
        app.settings.PreferenceStore store = activity.getStore();
        android.content.SharedPreferences prefs = store.prefs;
        app.tunnel.HealthSnapshot health = (app.tunnel.HealthSnapshot) app.tunnel.VpnStateHolder.configStateFlow.getValue();
        android.os.PowerManager power = activity.getSystemService(android.os.PowerManager.class);
        boolean batteryExempt = power != null && power.isIgnoringBatteryOptimizations(activity.getPackageName());
        android.app.ActivityManager am = activity.getSystemService(android.app.ActivityManager.class);
        boolean restricted = am != null && android.os.Build.VERSION.SDK_INT >= 28 && am.isBackgroundRestricted();
        return new app.vpn.ui.SettingsUiState(store.isAutoConnect(), store.isKeepAwake(), batteryExempt, restricted, store.isOemAggressive(),
                health.stalls, activity.connected.getValue(), health.state, health.statusText(), app.info.AppInfo.versionName(activity), null,
                null, false, false, null, (Boolean) activity.reportSending.getValue(), activity.pendingReportCode.getValue(),
                store.getPingMethod(), false, prefs.getBoolean("restore_after_kill", false), store.isLiteUi(), store.isWifiAutoFromLte(),
                crashReports(activity).getBoolean("enabled", activity.getSharedPreferences("welvarel_appsync", 0).getBoolean("crash_autoreport", false)),
                prefs.getBoolean("ad_filter", false), 0L, null, false, null);
    }

    /** The user's crash-report switch (until it is touched, the server's crash_autoreport flag decides). */
    private static android.content.SharedPreferences crashReports(android.content.Context context) {
        return context.getSharedPreferences("welvarel_crash_reports", 0);
    }

    /** One settings action: runs body, then draws the tab again. */
    private static H5.a_2 settingsAction(F0.i0_2 revision, Runnable body) {
        return () -> {
            body.run();
            revision.h(revision.f() + 1);
            return t5.z_2.a;
        };
    }

    /** Flips a stored switch. */
    private static void flip(android.content.SharedPreferences prefs, String key, boolean current) {
        prefs.edit().putBoolean(key, !current).apply();
    }

    /**
     * The settings' actions: the switches flip their stored values, the system pages open, the
     * report is sent (HomeActivity.launchAction) and sign-out signs out from the menu (reason 2).
     * onPrivacy, onDeleteAccount, onAppIcon, onAutoSelect and onVersionTap only draw the tab
     * again: nothing in the app says what they open.
     */
    private static app.vpn.ui.SettingsCallbacks settingsCallbacks(com.welvarel.vpn.ui.HomeActivity activity, app.vpn.ui.SettingsUiState state, F0.i0_2 revision) {
        app.settings.PreferenceStore store = activity.getStore();
        android.content.SharedPreferences prefs = store.prefs;
        Runnable nothing = () -> {
        };
        H5.c_2 onPingMethod = method -> {
            prefs.edit().putString("ping_method", ((Enum) method).name()).apply();
            revision.h(revision.f() + 1);
            return t5.z_2.a;
        };
        return new app.vpn.ui.SettingsCallbacks(onPingMethod,
                settingsAction(revision, () -> flip(prefs, "auto_connect", state.autoConnect)),
                settingsAction(revision, () -> flip(prefs, "keep_awake_v2", state.keepAwake)),
                settingsAction(revision, () -> flip(prefs, "wifi_auto_from_lte", state.wifiAutoFromLte)),
                settingsAction(revision, () -> store.setRestoreAfterKill(!state.restoreAfterKill)),
                settingsAction(revision, () -> flip(prefs, "lite_ui", state.liteUi)),
                settingsAction(revision, () -> openSystemPage(activity, new android.content.Intent("android.settings.VPN_SETTINGS"))),
                settingsAction(revision, activity::requestBatteryExemption),
                settingsAction(revision, () -> openSystemPage(activity, new android.content.Intent("android.intent.action.POWER_USAGE_SUMMARY"))),
                settingsAction(revision, nothing),
                settingsAction(revision, () -> openSystemPage(activity, new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        android.net.Uri.parse("package:" + activity.getPackageName())))),
                settingsAction(revision, () -> {
                    if (state.running) {
                        activity.handleConnectedAction();
                    } else {
                        com.welvarel.vpn.ui.HomeActivity.showNotice(activity, "VPN не подключён", true, 4);
                    }
                }),
                settingsAction(revision, activity::openUpdate),
                settingsAction(revision, activity::openUpdate),
                settingsAction(revision, () -> activity.launchAction(error -> {
                    revision.h(revision.f() + 1);
                    return kotlin.Unit.INSTANCE;
                })),
                settingsAction(revision, () -> com.welvarel.vpn.ui.HomeActivity.logout(activity, 2)),
                settingsAction(revision, nothing),
                settingsAction(revision, () -> flip(crashReports(activity), "enabled", state.crashReports)),
                settingsAction(revision, () -> {
                    flip(prefs, "ad_filter", state.adFilter);
                    store.scheduleRefresh();
                    activity.requestConnect();
                }),
                settingsAction(revision, nothing),
                settingsAction(revision, nothing),
                settingsAction(revision, nothing));
    }

    /** Opens a system settings page; a page the device lacks is skipped. */
    private static void openSystemPage(android.content.Context context, android.content.Intent intent) {
        try {
            context.startActivity(intent.addFlags(0x10000000));
        } catch (RuntimeException e) {
            // No activity handles this page on the device.
        }
    }
}
