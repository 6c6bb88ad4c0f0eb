/*
 * Bundles 22 named handlers into one holder with final fields. onPingMethod is an H5.c_2, which in
 * the shown code takes one argument through m, while every other field is an H5.a_2 invoked
 * through b with no argument. The constructor passes each argument, with its parameter name, to
 * l_2.e before storing it.
 */
package app.vpn.ui;

import H5.a_2;
import H5.c_2;
import I5.l_2;

public final class SettingsCallbacks {
    /**
     * This is the only field of type c_2, so it is the only handler that is given an argument.
     */
    public final c_2 onPingMethod;
    public final a_2 onAutoConnect;
    public final a_2 onKeepAwake;
    public final a_2 onWifiAutoFromLte;
    public final a_2 onRestoreAfterKill;
    public final a_2 onLiteUi;
    public final a_2 onKillSwitch;
    public final a_2 onBattery;
    public final a_2 onOemGuide;
    public final a_2 onPrivacy;
    public final a_2 onAppSettings;
    public final a_2 onCheckConnection;
    public final a_2 onCheckUpdate;
    public final a_2 onUpdate;
    public final a_2 onReport;
    public final a_2 onLogout;
    public final a_2 onDeleteAccount;
    public final a_2 onCrashReports;
    public final a_2 onAdFilter;
    public final a_2 onAppIcon;
    public final a_2 onAutoSelect;
    public final a_2 onVersionTap;

    public SettingsCallbacks(c_2 onPingMethod, a_2 onAutoConnect, a_2 onKeepAwake, a_2 onWifiAutoFromLte, a_2 onRestoreAfterKill, a_2 onLiteUi, a_2 onKillSwitch, a_2 onBattery, a_2 onOemGuide, a_2 onPrivacy, a_2 onAppSettings, a_2 onCheckConnection, a_2 onCheckUpdate, a_2 onUpdate, a_2 onReport, a_2 onLogout, a_2 onDeleteAccount, a_2 onCrashReports, a_2 onAdFilter, a_2 onAppIcon, a_2 onAutoSelect, a_2 onVersionTap) {
        // All 22 l_2.e calls run in parameter order before the first field assignment, so fields
        // are set only after every argument has gone through the check.
        l_2.e(onPingMethod, "onPingMethod");
        l_2.e(onAutoConnect, "onAutoConnect");
        l_2.e(onKeepAwake, "onKeepAwake");
        l_2.e(onWifiAutoFromLte, "onWifiAutoFromLte");
        l_2.e(onRestoreAfterKill, "onRestoreAfterKill");
        l_2.e(onLiteUi, "onLiteUi");
        l_2.e(onKillSwitch, "onKillSwitch");
        l_2.e(onBattery, "onBattery");
        l_2.e(onOemGuide, "onOemGuide");
        l_2.e(onPrivacy, "onPrivacy");
        l_2.e(onAppSettings, "onAppSettings");
        l_2.e(onCheckConnection, "onCheckConnection");
        l_2.e(onCheckUpdate, "onCheckUpdate");
        l_2.e(onUpdate, "onUpdate");
        l_2.e(onReport, "onReport");
        l_2.e(onLogout, "onLogout");
        l_2.e(onDeleteAccount, "onDeleteAccount");
        l_2.e(onCrashReports, "onCrashReports");
        l_2.e(onAdFilter, "onAdFilter");
        l_2.e(onAppIcon, "onAppIcon");
        l_2.e(onAutoSelect, "onAutoSelect");
        l_2.e(onVersionTap, "onVersionTap");
        // All 22 arguments are positional and 21 share type a_2, so swapping two of them at a call
        // site still compiles and silently wires the wrong handler.
        this.onPingMethod = onPingMethod;
        this.onAutoConnect = onAutoConnect;
        this.onKeepAwake = onKeepAwake;
        this.onWifiAutoFromLte = onWifiAutoFromLte;
        this.onRestoreAfterKill = onRestoreAfterKill;
        this.onLiteUi = onLiteUi;
        this.onKillSwitch = onKillSwitch;
        this.onBattery = onBattery;
        this.onOemGuide = onOemGuide;
        this.onPrivacy = onPrivacy;
        this.onAppSettings = onAppSettings;
        this.onCheckConnection = onCheckConnection;
        this.onCheckUpdate = onCheckUpdate;
        this.onUpdate = onUpdate;
        this.onReport = onReport;
        this.onLogout = onLogout;
        this.onDeleteAccount = onDeleteAccount;
        this.onCrashReports = onCrashReports;
        this.onAdFilter = onAdFilter;
        this.onAppIcon = onAppIcon;
        this.onAutoSelect = onAutoSelect;
        this.onVersionTap = onVersionTap;
    }
}
