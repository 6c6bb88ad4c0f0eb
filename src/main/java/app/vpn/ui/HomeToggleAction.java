/*
 * One callback class backs many home-screen buttons and switches, and actionId chooses what each
 * call to invoke does. Most branches first flip or set the shared MutableState and then act on its
 * new value. That action may save a preference through the activity's PreferenceStore, change the
 * routing mode, start a connection or open a system settings screen. The type held in stateHolder
 * depends on actionId: Prefs for 0 to 3, HomeTab for 6 and Boolean for most others. A holder of
 * the wrong type throws ClassCastException wherever a branch casts it. Any actionId outside 0 to
 * 24 falls through to the final branch, which reads the state as a Boolean.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import com.welvarel.vpn.auto.AutoFiles.Prefs;
import com.welvarel.vpn.ui.HomeActivity;

import F0.MutableState;
import H5.Function0;
import app.util.CommonUtils;
import app.probe.AutoSyncHelper;
import app.settings.CrashReporter;
import app.settings.DiagnosticLog;
import app.settings.PendingFileFilter;
import app.settings.PreferenceStore;
import app.settings.RoutingMode;
import app.settings.SortComparator;
import app.tunnel.ProxyController;
import app.tunnel.RestoreGuard;
import t5.Pair;
import t5.ResultKt;
import t5.Unit;
import u5.ArraysKt;
import u5.EmptyList;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

public final class HomeToggleAction implements Function0 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so each instance always performs
     * the same action.
     */
    public final int actionId;
    /**
     * Most branches write this before their side effect. A later failure, such as a settings
     * screen that cannot open, therefore leaves the new value in place.
     */
    public final MutableState stateHolder;
    public final HomeActivity activity;

    /**
     * Both constructors store the same three values and differ only in parameter order.
     */
    public HomeToggleAction(MutableState state, HomeActivity activity0, int actionId) {
        this.actionId = actionId;
        this.stateHolder = state;
        this.activity = activity0;
    }

    public HomeToggleAction(HomeActivity activity0, MutableState state, int actionId) {
        this.actionId = actionId;
        this.activity = activity0;
        this.stateHolder = state;
    }

    /**
     * Runs the action chosen by actionId and always returns Unit.INSTANCE; branch 16 returns early
     * but with that same value.
     */
    @Override
    public final Object invoke() {
        // Only the crash-report branch assigns this. It stays null when listFiles returns null and
        // is then replaced by an empty list.
        Iterable arrayUtils = null;
        // Each != test holds its id's action in the matching else, so the code for the smallest
        // ids sits near the bottom of the method.
        if (actionId != 0) {
            if (actionId != 1) {
                if (actionId != 2) {
                    if (actionId != 3) {
                        if (actionId != 4) {
                            if (actionId != 5) {
                                if (actionId != 6) {
                                    if (actionId == 7) {
                                        Set trustedPackages = RoutingScreens.trustedPackages;
                                        MutableState state = this.stateHolder;
                                        // Expert-mode toggle: the value is flipped first and then
                                        // read back, so a state of false is saved as true under
                                        // routes_expert_mode.
                                        state.setValue(!(Boolean) state.getValue());
                                        PreferenceStore store = this.activity.getStore();
                                        boolean value = (Boolean) state.getValue();
                                        store.prefs.edit().putBoolean("routes_expert_mode", value).apply();
                                    } else if (actionId == 8) {
                                        MutableState state = this.stateHolder;
                                        state.setValue(!(Boolean) state.getValue());
                                        HomeActivity homeActivity = this.activity;
                                        PreferenceStore store = homeActivity.getStore();
                                        boolean value = (Boolean) state.getValue();
                                        // Ad filter toggle: saves the flipped value, then calls
                                        // scheduleRefresh and requestConnect in that order.
                                        store.prefs.edit().putBoolean("ad_filter", value).apply();
                                        // scheduleRefresh runs after apply, so the new ad_filter
                                        // value is already in the preferences when the refresh is
                                        // queued.
                                        store.scheduleRefresh();
                                        homeActivity.requestConnect();
                                    } else if (actionId != 9) {
                                        if (actionId != 10) {
                                            if (actionId != 11) {
                                                if (actionId != 12) {
                                                    if (actionId != 13) {
                                                        if (actionId != 14) {
                                                            if (actionId != 15) {
                                                                if (actionId != 16) {
                                                                    if (actionId != 17) {
                                                                        if (actionId != 18) {
                                                                            if (actionId == 19) {
                                                                                // Ids 19 and 20 reset the state to false and then
                                                                                // set RoutingMode.Full or RoutingMode.Selective
                                                                                // respectively.
                                                                                this.stateHolder.setValue(Boolean.FALSE);
                                                                                this.activity.setMode(RoutingMode.Full);
                                                                            } else if (actionId == 20) {
                                                                                this.stateHolder.setValue(Boolean.FALSE);
                                                                                this.activity.setMode(RoutingMode.Selective);
                                                                            } else if (actionId == 21) {
                                                                                // The Boolean from connectFromCatalog becomes the
                                                                                // new state directly, with no toggle or default.
                                                                                Boolean connected = this.activity.connectFromCatalog();
                                                                                this.stateHolder.setValue(connected);
                                                                            } else if (actionId == 22) {
                                                                                this.stateHolder.setValue(Boolean.FALSE);
                                                                                this.activity.requestConnect();
                                                                            } else if (actionId == 23) {
                                                                                MutableState state = this.stateHolder;
                                                                                // Auto-connect toggle: flips the state and saves the
                                                                                // new value under auto_connect. Unlike ids 8, 9 and
                                                                                // 10, it does not call scheduleRefresh.
                                                                                state.setValue(!(Boolean) state.getValue());
                                                                                PreferenceStore store = this.activity.getStore();
                                                                                boolean value = (Boolean) state.getValue();
                                                                                store.prefs.edit().putBoolean("auto_connect", value).apply();
                                                                            } else if (actionId == 24) {
                                                                                MutableState state = this.stateHolder;
                                                                                // The first steps match id 11: the new value is
                                                                                // stored through setRestoreAfterKill and
                                                                                // RestoreGuard is rescheduled before anything else.
                                                                                state.setValue(!(Boolean) state.getValue());
                                                                                HomeActivity homeActivity = this.activity;
                                                                                homeActivity.getStore().setRestoreAfterKill((Boolean) state.getValue());
                                                                                RestoreGuard.rescheduleGuard(homeActivity, null);
                                                                                boolean enabled = (Boolean) state.getValue();
                                                                                // The battery exemption request runs only when the
                                                                                // option was just turned on, on API 31 or newer, and
                                                                                // only if the app is not already exempt. A null
                                                                                // PowerManager skips it.
                                                                                if (enabled && Build.VERSION.SDK_INT >= 31) {
                                                                                    PowerManager powerManager = homeActivity.getSystemService(PowerManager.class);
                                                                                    if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(homeActivity.getPackageName())) {
                                                                                        Object result;
                                                                                        // Each startActivity is wrapped so that a throw is
                                                                                        // kept in result via ResultKt.createFailure instead
                                                                                        // of propagating out of invoke.
                                                                                        try {
                                                                                            // This intent targets the app's own package through
                                                                                            // a package: URI.
                                                                                            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                                                                                                    .setData(Uri.parse("package:" + homeActivity.getPackageName()));
                                                                                            homeActivity.startActivity(intent);
                                                                                            // On success result becomes Unit.INSTANCE; only a
                                                                                            // throw from startActivity changes that.
                                                                                            result = Unit.INSTANCE;
                                                                                        }
                                                                                        catch (Throwable e) {
                                                                                            result = ResultKt.createFailure(e);
                                                                                        }
                                                                                        // Fall back to the general battery optimization list
                                                                                        if (t5.m_2.a(result) != null) {
                                                                                            try {
                                                                                                // The fallback opens the general settings list with
                                                                                                // no package data, and its own throw is captured the
                                                                                                // same way.
                                                                                                homeActivity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                                                                                                result = Unit.INSTANCE;
                                                                                            }
                                                                                            catch (Throwable e) {
                                                                                                result = ResultKt.createFailure(e);
                                                                                            }
                                                                                        }
                                                                                        // The logged action is asked unless result is a
                                                                                        // t5.l_2 instance; in that case it is no_dialog and
                                                                                        // a notice is also shown. The state stays enabled
                                                                                        // either way.
                                                                                        boolean failed = result instanceof t5.l_2;
                                                                                        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                                                                                        String action = !failed ? "asked" : "no_dialog";
                                                                                        // The event is logged under tv_background_start with
                                                                                        // a single action pair, whichever way the attempt
                                                                                        // went.
                                                                                        diagnosticLog.logEvent("tv_background_start", new Pair("action", action));
                                                                                        if (failed) {
                                                                                            HomeActivity.showNotice(homeActivity, "Разрешите приложению работу без ограничений в настройках телевизора", true, 4);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                // Fallback for any other id, including negative
                                                                                // ones: a true state calls handleConnectedAction and
                                                                                // a false one shows a notice. The state itself is
                                                                                // not changed.
                                                                                boolean connected = (Boolean) this.stateHolder.getValue();
                                                                                if (connected) {
                                                                                    this.activity.handleConnectedAction();
                                                                                } else {
                                                                                    HomeActivity.showNotice(this.activity, "VPN не подключён", true, 4);
                                                                                }
                                                                            }
                                                                        }
                                                                        else {
                                                                            HomeActivity homeActivity = this.activity;
                                                                            // The state becomes true only when clearBadResult
                                                                            // returns true. A false return shows a notice and
                                                                            // leaves the state unchanged.
                                                                            if (AutoScreensKt.clearBadResult(homeActivity)) {
                                                                                this.stateHolder.setValue(Boolean.TRUE);
                                                                            }
                                                                            else {
                                                                                HomeActivity.showNotice(homeActivity, "Проверка уже была недавно", false, 6);
                                                                            }
                                                                        }
                                                                    }
                                                                    else {
                                                                        HomeActivity homeActivity = this.activity;
                                                                        // The state is set to false before trying to open
                                                                        // the system VPN settings, so it is reset even when
                                                                        // that screen cannot be opened and the notice
                                                                        // appears.
                                                                        this.stateHolder.setValue(Boolean.FALSE);
                                                                        Object result;
                                                                        try {
                                                                            // A throw here is captured into result, and the
                                                                            // notice below depends on t5.m_2.a(result) being
                                                                            // non-null.
                                                                            homeActivity.startActivity(new Intent("android.settings.VPN_SETTINGS").addFlags(0x10000000));
                                                                            result = Unit.INSTANCE;
                                                                        }
                                                                        catch (Throwable e) {
                                                                            result = ResultKt.createFailure(e);
                                                                        }
                                                                        if (t5.m_2.a(result) != null) {
                                                                            HomeActivity.showNotice(homeActivity, "Не удалось открыть настройки VPN", true, 4);
                                                                        }
                                                                    }
                                                                }
                                                                else {
                                                                    // Id 16 resets the state and then, on a HUAWEI
                                                                    // vendor, tries the power usage summary screen. If
                                                                    // that attempt's result is not a t5.l_2 instance the
                                                                    // method returns. Otherwise, as on every other
                                                                    // vendor, openAppDetails is called.
                                                                    this.stateHolder.setValue(Boolean.FALSE);
                                                                    Context context = this.activity;
                                                                    DeviceVendor vendor = CommonUtils.detectVendor();
                                                                    // Huawei devices get their power usage screen first
                                                                    if (vendor == DeviceVendor.HUAWEI) {
                                                                        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY").addFlags(0x10000000);
                                                                        Object result;
                                                                        try {
                                                                            context.startActivity(intent);
                                                                            result = Unit.INSTANCE;
                                                                        }
                                                                        catch (Throwable e) {
                                                                            result = ResultKt.createFailure(e);
                                                                        }
                                                                        if (!(result instanceof t5.l_2)) {
                                                                            return Unit.INSTANCE;
                                                                        }
                                                                    }
                                                                    // Reached for every non-HUAWEI vendor and for a
                                                                    // HUAWEI attempt whose result is a t5.l_2 instance.
                                                                    CommonUtils.openAppDetails(context);
                                                                }
                                                            }
                                                            else {
                                                                // Ids 15 and 14 (next branch) behave identically:
                                                                // both reset the state to false and open the
                                                                // auto-start settings via CommonUtils.
                                                                this.stateHolder.setValue(Boolean.FALSE);
                                                                CommonUtils.openAutoStartSettings(this.activity);
                                                            }
                                                        }
                                                        else {
                                                            this.stateHolder.setValue(Boolean.FALSE);
                                                            CommonUtils.openAutoStartSettings(this.activity);
                                                        }
                                                    }
                                                    else {
                                                        MutableState state = this.stateHolder;
                                                        // Crash report toggle: the flipped value goes to the
                                                        // enabled key of a separate preferences file from
                                                        // the application context, not to the
                                                        // PreferenceStore used by other branches.
                                                        state.setValue(!(Boolean) state.getValue());
                                                        boolean value = (Boolean) state.getValue();
                                                        Context context = this.activity;
                                                        context.getApplicationContext().getSharedPreferences("welvarel_crash_reports", 0).edit().putBoolean("enabled", value).apply();
                                                        // Turning reports off also deletes the pending crash
                                                        // files; turning them on deletes nothing.
                                                        if (!value) {
                                                            // listFiles returns null when the directory is
                                                            // missing or unreadable. In that case arrayUtils
                                                            // stays null, and the empty-list fallback makes the
                                                            // loop run zero times.
                                                            File[] crashFiles = CrashReporter.getCrashDir(context).listFiles(new PendingFileFilter(0));
                                                            if (crashFiles != null) {
                                                                Comparator comparator = new SortComparator(1);
                                                                // Files are sorted with SortComparator(1) before
                                                                // deletion. Each delete result is ignored, so a file
                                                                // that cannot be removed stays and no error is
                                                                // raised.
                                                                arrayUtils = ArraysKt.sortedWith(crashFiles, comparator);
                                                            }
                                                            if (arrayUtils == null) {
                                                                arrayUtils = EmptyList.INSTANCE;
                                                            }
                                                            Iterator iterator = arrayUtils.iterator();
                                                            while (iterator.hasNext()) {
                                                                Object file = iterator.next();
                                                                ((File) file).delete();
                                                            }
                                                        }
                                                    }
                                                }
                                                else {
                                                    // Here the state is only read: false calls
                                                    // requestBatteryExemption, and true opens this app's
                                                    // details screen in system settings.
                                                    boolean enabled = (Boolean) this.stateHolder.getValue();
                                                    HomeActivity homeActivity = this.activity;
                                                    if (!enabled) {
                                                        homeActivity.requestBatteryExemption();
                                                    }
                                                    else {
                                                        try {
                                                            // The details intent uses a package: URI for this
                                                            // app and an added flag, like the other settings
                                                            // intents here.
                                                            homeActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                                                    Uri.parse("package:" + homeActivity.getPackageName())).addFlags(0x10000000));
                                                        }
                                                        catch (Throwable e) {
                                                            // A failure to open the details screen is captured
                                                            // and discarded, so this branch shows no notice.
                                                            ResultKt.createFailure(e);
                                                        }
                                                    }
                                                }
                                            }
                                            else {
                                                // Restore toggle: saves the new value via
                                                // setRestoreAfterKill and reschedules RestoreGuard
                                                // with a null second argument. Id 24 repeats these
                                                // steps and adds the battery check.
                                                MutableState state = this.stateHolder;
                                                state.setValue(!(Boolean) state.getValue());
                                                HomeActivity homeActivity = this.activity;
                                                homeActivity.getStore().setRestoreAfterKill((Boolean) state.getValue());
                                                // rescheduleGuard runs only after
                                                // setRestoreAfterKill has stored the new value.
                                                RestoreGuard.rescheduleGuard(homeActivity, null);
                                            }
                                        }
                                        else {
                                            MutableState state = this.stateHolder;
                                            // Wi-Fi toggle: saves under wifi_auto_from_lte and
                                            // schedules a refresh, without requesting a connect.
                                            state.setValue(!(Boolean) state.getValue());
                                            PreferenceStore store = this.activity.getStore();
                                            boolean value = (Boolean) state.getValue();
                                            store.prefs.edit().putBoolean("wifi_auto_from_lte", value).apply();
                                            store.scheduleRefresh();
                                        }
                                    }
                                    else {
                                        MutableState state = this.stateHolder;
                                        state.setValue(!(Boolean) state.getValue());
                                        PreferenceStore store = this.activity.getStore();
                                        boolean value = (Boolean) state.getValue();
                                        // The value goes under keep_awake_v2 and the keep_awake
                                        // key is removed in the same edit, so one apply commits
                                        // both.
                                        store.prefs.edit().putBoolean("keep_awake_v2", value).remove("keep_awake").apply();
                                        store.scheduleRefresh();
                                        // The notice appears only when the activity's
                                        // reconnectNotice state is true; the setting is saved
                                        // either way.
                                        if ((Boolean) this.activity.reconnectNotice.getValue()) {
                                            HomeActivity.showNotice(this.activity, "Применится после переподключения", false, 6);
                                        }
                                    }
                                }
                                else if (this.stateHolder.getValue() == HomeTab.Cabinet && this.activity.webView != null && this.activity.webView.canGoBack()) {
                                    this.activity.webView.goBack();
                                }
                                else if (this.stateHolder.getValue() != HomeTab.Center) {
                                    // Writing Center only when it differs avoids a redundant state
                                    // update.
                                    this.stateHolder.setValue(HomeTab.Center);
                                }
                            }
                            else {
                                this.stateHolder.setValue(Boolean.FALSE);
                                // Id 5: the state is cleared before showUpdate runs.
                                this.activity.showUpdate();
                            }
                        }
                        else {
                            this.stateHolder.setValue(Boolean.TRUE);
                            // Id 4: the state is set to true before HomeActivity.startConnect is
                            // called with the activity.
                            HomeActivity.startConnect(this.activity);
                        }
                    }
                    else {
                        MutableState state = this.stateHolder;
                        // Ids 3 and 2 flip the legacy flag. The new value is computed once and
                        // then used for the copied Prefs, for AutoSyncHelper.setLegacyMode and
                        // before the prefs op is sent to ProxyController.
                        boolean legacy = !((Prefs) state.getValue()).legacy;
                        // Prefs.copy receives the current value plus the flipped flag, and the
                        // resulting object replaces the state rather than changing it in place.
                        state.setValue(Prefs.copy((Prefs) state.getValue(), false, false, legacy, false, null, null, 59));
                        AutoSyncHelper.setLegacyMode(this.activity, legacy);
                        // ProxyController gets the prefs op only after the local state and legacy
                        // mode are updated.
                        ProxyController.sendAutoOp(this.activity, "prefs");
                    }
                }
                else {
                    // Id 2 repeats the id 3 steps exactly.
                    MutableState state = this.stateHolder;
                    boolean legacy = !((Prefs) state.getValue()).legacy;
                    state.setValue(Prefs.copy((Prefs) state.getValue(), false, false, legacy, false, null, null, 59));
                    AutoSyncHelper.setLegacyMode(this.activity, legacy);
                    ProxyController.sendAutoOp(this.activity, "prefs");
                }
            }
            else if (!((Prefs) this.stateHolder.getValue()).legacy) {
                Prefs prefs = Prefs.copy((Prefs) this.stateHolder.getValue(), false, false, false, !((Prefs) this.stateHolder.getValue()).faster, null, null, 55);
                this.stateHolder.setValue(prefs);
                Prefs savedPrefs = AutoVpnManager.prefs;
                // The new Prefs is set in the state before AutoVpnManager.INSTANCE.savePrefs is
                // called with it.
                AutoVpnManager.INSTANCE.savePrefs(this.activity, prefs);
            }
        }
        else if (!((Prefs) this.stateHolder.getValue()).legacy) {
            // Id 0 repeats the id 1 logic exactly, including the legacy guard.
            Prefs prefs = Prefs.copy((Prefs) this.stateHolder.getValue(), false, false, false, !((Prefs) this.stateHolder.getValue()).faster, null, null, 55);
            this.stateHolder.setValue(prefs);
            Prefs savedPrefs = AutoVpnManager.prefs;
            AutoVpnManager.INSTANCE.savePrefs(this.activity, prefs);
        }
        // Every branch that does not return early reaches this single Unit.INSTANCE return.
        return Unit.INSTANCE;
    }
}
