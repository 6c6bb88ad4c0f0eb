/*
 * Runs process startup for two roles that the code chooses between with FeatureFlags.isEnabled().
 * When the flag holds, it logs role "vpn": it checks whether the previous CoreRuntime.RUST core
 * died of a native crash, reports that to EngineController, logs the engine choice, installs crash
 * reporting, logs the previous process exit, and prepares geo assets and HostConfig before
 * returning early. Otherwise, it logs role "ui": after crash reporting it sets up power-save
 * state, endpoints, host refresh, the tunnel mirror, the network restore guard, update-stamp
 * handling, stale-update cleanup, geo install and widget receivers. Most state lives in static
 * holder fields, and flags such as CrashReporter.ready, TunnelMirrorManager.pendingUpdate,
 * RestoreGuard.tunnelListener and WidgetHelper.isActive keep each setup block from running twice.
 */
package com.welvarel.vpn;

import F0.l0_2;

import I5.A_2;
import I5.l_2;

import Q5.v_2;

import U5.t0_2;

import X5.D_2;
import X5.U_2;

import Z5.c_2;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import com.welvarel.vpn.tunnel.TunnelMirrorManager;

import app.camera.quirks.MultiLambda;

import app.compat.ActivityManagerCompat;

import app.cooldown.CollectContinuationKt;
import app.cooldown.EndpointConfig;
import app.cooldown.EndpointHolder;
import app.cooldown.EndpointSource;
import app.cooldown.HostConfig;
import app.cooldown.HostsRefresher;

import app.info.AppInfo;

import app.lambdas.ContextLambda;

import app.messaging.AppWorkTask;

import app.probe.JsonActions;

import app.receivers.ReceiverCompat;

import app.screen.CoreUtils;

import app.settings.CrashHandler;
import app.settings.CrashReporter;
import app.settings.DiagnosticLog;
import app.settings.FeatureFlags;
import app.settings.GeoInstaller;
import app.settings.HostPatterns;
import app.settings.PreferenceStore;
import app.settings.TaskRunnable;
import app.settings.UpdateManager;

import app.tasks.VpnBackgroundTask;

import app.text.HashUtils;

import app.tracker.StateBroadcastReceiver;

import app.tunnel.CoreRuntime;
import app.tunnel.EngineController;
import app.tunnel.EngineState;
import app.tunnel.GeoAssets;
import app.tunnel.NetworkMonitor;
import app.tunnel.PackageUpdateTask;
import app.tunnel.QuickTileUpdater;
import app.tunnel.RestoreGuard;
import app.tunnel.ServerCache;
import app.tunnel.SocketProtector;
import app.tunnel.ValueFormatter;

import app.vpn.ui.CabinetHostResolver;
import app.vpn.ui.VpnStatusHolder;

import app.vpn.ui2.WidgetHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import t5.j_2;
import t5.o_2;

import u5.n_2;
import u5.w_2;
import u5.z_2;

/**
 * The code treats FeatureFlags.isEnabled() as meaning it is running in the ":vpn" process: it logs
 * role "vpn" and matches exit records against the package name plus ":vpn".
 */
public final class WelvarelApp extends Application {
    /**
     * Logs a process_start event that compares this process with the last DiagnosticLog
     * checkpoint. Only when FeatureFlags.isEnabled(), it then looks up an ApplicationExitInfo for
     * the previous process and logs it as process_exit_previous. Without the flag, w_2.W takes the
     * place of the checkpoint map, so the "previous_*" fields come from that map instead.
     */
    public final void logProcessHistory() {
        Map map;
        if (FeatureFlags.isEnabled()) {
            DiagnosticLog checkpointLog = DiagnosticLog.INSTANCE;
            // The checkpoint's string values under "boot", "wall", "elapsed", "pid", "process",
            // "state" and "desired_connected" feed every decision below.
            map = DiagnosticLog.readCheckpoint();
        } else {
            map = w_2.W;
        }
        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        // sameBoot can be null when the boot cannot be judged; it is then logged as "unknown", and
        // the elapsed-clock gap is not used.
        Boolean sameBoot = DiagnosticLog.isCurrentBoot((String) map.get("boot"));
        String wallText = (String) map.get("wall");
        Long wallTime;
        if (wallText != null) {
            // wallTime is the checkpoint's wall-clock time in milliseconds. It stays null when
            // "wall" is absent, and a null value turns off both the time bounds and the time-only
            // match further down.
            wallTime = v_2.C0(wallText);
        } else {
            wallTime = null;
        }
        String gapClock = "elapsed";
        String elapsedText = (String) map.get("elapsed");
        Long elapsedTime;
        if (elapsedText != null) {
            elapsedTime = v_2.C0(elapsedText);
        } else {
            elapsedTime = null;
        }
        String sameBootText = "unknown";
        String gapSeconds;
        // The elapsed clock is only comparable within the same boot; otherwise fall back to wall time
        if (elapsedTime != null && l_2.a(sameBoot, Boolean.TRUE)) {
            // The gap is in whole seconds, truncated by integer division. Example: elapsedRealtime
            // 500000 and a checkpoint elapsed value of 380500 give (119500 / 1000) = "119", with
            // gap_clock left as "elapsed".
            gapSeconds = String.valueOf((SystemClock.elapsedRealtime() - elapsedTime.longValue()) / 1000);
        } else if (wallTime != null) {
            // The wall clock can be changed by the user or the network, hence the "wall_approx"
            // label. If the clock moved backwards past the checkpoint, the logged gap is negative.
            gapSeconds = String.valueOf((System.currentTimeMillis() - wallTime.longValue()) / 1000);
            gapClock = "wall_approx";
        } else {
            gapClock = "none";
            gapSeconds = "unknown";
        }
        if (sameBoot != null) {
            String text = sameBoot.toString();
            if (text != null) {
                sameBootText = text;
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The array size is fixed at 15; adding a field means raising it and filling the new slot,
        // or the logEvent call receives a null entry.
        j_2[] startPairs = new j_2[15];
        startPairs[0] = new j_2("process_instance", DiagnosticLog.processTag);
        startPairs[1] = new j_2("role", FeatureFlags.isEnabled() ? "vpn" : "ui");
        startPairs[2] = new j_2("pid", Integer.valueOf(android.os.Process.myPid()));
        startPairs[3] = new j_2("version", AppInfo.versionName(this));
        // The build number 746 is a literal here and again in onCreate (crash info, process state
        // summary, and the "checked_ver" comparison), so all of them must change together.
        startPairs[4] = new j_2("build", Integer.valueOf(746));
        startPairs[5] = new j_2("boot_marker", DiagnosticLog.sessionId);
        startPairs[6] = new j_2("boot_time_estimate", DiagnosticLog.bootToEpoch);
        startPairs[7] = new j_2("same_boot", sameBootText);
        startPairs[8] = new j_2("android", Integer.valueOf(sdkInt));
        startPairs[9] = new j_2("device", CoreUtils.concat3(Build.MANUFACTURER, " ", Build.MODEL));
        startPairs[10] = new j_2("previous_process", map.get("process"));
        startPairs[11] = new j_2("previous_state", map.get("state"));
        startPairs[12] = new j_2("previous_desired_connected", map.get("desired_connected"));
        startPairs[13] = new j_2("last_checkpoint_gap_s", gapSeconds);
        startPairs[14] = new j_2("gap_clock", gapClock);
        diagnosticLog.logEvent("process_start", startPairs);
        if (FeatureFlags.isEnabled()) {
            String pidText = (String) map.get("pid");
            Integer previousPid;
            if (pidText != null) {
                previousPid = v_2.B0(pidText);
            } else {
                previousPid = null;
            }
            // desiredConnected is handed to AppWorkTask when a pid match is found, so the crash
            // handling there can see whether the tunnel was meant to be up.
            boolean desiredConnected = l_2.a(map.get("desired_connected"), "true");
            // ApplicationExitInfo exists only from API 30, so older devices log "api<30" and skip
            // the lookup entirely.
            if (sdkInt < 30) {
                diagnosticLog.logEvent("process_exit_previous", new j_2("reason", "unavailable"), new j_2("why", "api<30"));
                return;
            }
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            Object exitsResult;
            try {
                // The pid-specific query is tried first. An empty result falls back to the
                // package's whole exit history, so the time-only match below still has records to
                // examine.
                if (previousPid != null) {
                    int pid = previousPid.intValue();
                    List exitsForPid = ActivityManagerCompat.historicalExitReasonsForPid(activityManager, getPackageName(), pid);
                    exitsResult = exitsForPid;
                    if (exitsForPid.isEmpty()) {
                        exitsResult = null;
                    }
                    if (exitsResult == null) {
                        exitsResult = ActivityManagerCompat.historicalExitReasons(activityManager, getPackageName());
                    }
                } else {
                    exitsResult = ActivityManagerCompat.historicalExitReasons(activityManager, getPackageName());
                }
            } catch (Throwable e) {
                // Any throwable from the lookups is stored in place of the list. A result of type
                // t5.l_2 becomes a null exits list and ends in the "no_exit_info" event.
                exitsResult = t5.a_2.b(e);
            }
            List exits = (List) (exitsResult instanceof t5.l_2 ? null : exitsResult);
            if (exits != null && !exits.isEmpty()) {
                // Exit records are only compared against this one process name, so records from
                // the other process of the app are filtered out.
                String expectedProcess = FeatureFlags.isEnabled() ? CoreUtils.concat2(getPackageName(), ":vpn") : getPackageName();
                ArrayList matching = new ArrayList<>();
                for (Object item : exits) {
                    ApplicationExitInfo info = (ApplicationExitInfo) item;
                    // A record is kept if its process name equals expectedProcess, or if it has no
                    // name at all (null or empty); records with any other name are skipped.
                    if (!l_2.a(info.getProcessName(), expectedProcess)) {
                        String processName = info.getProcessName();
                        if (processName != null && processName.length() != 0) {
                            continue;
                        }
                    }
                    matching.add(item);
                }
                // Same pid, and not older than six hours before the last checkpoint
                ApplicationExitInfo pidMatch = null;
                for (Object item : matching) {
                    ApplicationExitInfo info = (ApplicationExitInfo) item;
                    // The six-hour lower bound keeps a record from an older process that happened
                    // to reuse the same pid from being taken. Example: wallTime 30000000 gives a
                    // threshold of 8400000, so a same-pid record stamped 8000000 is rejected. If
                    // wallTime is null, the pid alone decides.
                    if (previousPid != null && info.getPid() == previousPid.intValue()
                            && (wallTime == null || info.getTimestamp() >= wallTime - 21600000L)) {
                        pidMatch = info;
                        break;
                    }
                }
                // First exit no older than one minute before the last checkpoint
                ApplicationExitInfo timeMatch = null;
                for (Object item : matching) {
                    ApplicationExitInfo info = (ApplicationExitInfo) item;
                    // Without a checkpoint wall time there is nothing to compare against, so no
                    // time-only match can be made.
                    if (wallTime == null) {
                        continue;
                    }
                    // The one-minute slack allows for the checkpoint being written shortly before
                    // the process actually died. The first qualifying record in list order wins.
                    if (info.getTimestamp() >= wallTime - 60000) {
                        timeMatch = info;
                        break;
                    }
                }
                ApplicationExitInfo matched;
                // A pid match takes precedence; the time match is used only when no pid match
                // exists.
                if (pidMatch == null) {
                    matched = timeMatch;
                } else {
                    matched = pidMatch;
                }
                String confidence;
                // "high" requires a pid match plus a known checkpoint time. Example: a pid match
                // with a null wallTime yields "medium:pid+name", while only a time match yields
                // "low:time_only".
                if (pidMatch != null && wallTime != null) {
                    confidence = "high:pid+name+time";
                } else if (pidMatch != null) {
                    confidence = "medium:pid+name";
                } else if (timeMatch != null) {
                    confidence = "low:time_only";
                } else {
                    confidence = "none";
                }
                // When nothing matched, the logged pid and reason come from n_2.A0 of the
                // unfiltered exits list, which is non-empty at this point, not of the filtered
                // matching list.
                if (matched == null) {
                    DiagnosticLog noMatchLog = DiagnosticLog.INSTANCE;
                    j_2[] noMatchPairs = new j_2[5];
                    noMatchPairs[0] = new j_2("reason", "unavailable");
                    noMatchPairs[1] = new j_2("why", "no_match");
                    noMatchPairs[2] = new j_2("newest_pid", Integer.valueOf(((ApplicationExitInfo) n_2.A0(exits)).getPid()));
                    noMatchPairs[3] = new j_2("newest_reason_code", Integer.valueOf(((ApplicationExitInfo) n_2.A0(exits)).getReason()));
                    noMatchPairs[4] = new j_2("confidence", confidence);
                    noMatchLog.logEvent("process_exit_previous", noMatchPairs);
                    return;
                }
                DiagnosticLog exitLog = DiagnosticLog.INSTANCE;
                j_2 previousPidPair = new j_2("previous_pid", Integer.valueOf(matched.getPid()));
                j_2 processNamePair = new j_2("process_name", matched.getProcessName());
                j_2 reasonCodePair = new j_2("reason_code", Integer.valueOf(matched.getReason()));
                int reason = matched.getReason();
                String reasonName;
                // Reason codes are turned into readable names for the log. Codes outside 0..16 are
                // passed to HashUtils.concatWithInt with the "UNKNOWN_" prefix, so new platform
                // codes still produce an entry.
                switch (reason) {
                    case 0:
                        reasonName = "UNKNOWN";
                        break;
                    case 1:
                        reasonName = "EXIT_SELF";
                        break;
                    case 2:
                        reasonName = "SIGNALED";
                        break;
                    case 3:
                        reasonName = "LOW_MEMORY";
                        break;
                    case 4:
                        reasonName = "CRASH";
                        break;
                    case 5:
                        reasonName = "CRASH_NATIVE";
                        break;
                    case 6:
                        reasonName = "ANR";
                        break;
                    case 7:
                        reasonName = "INITIALIZATION_FAILURE";
                        break;
                    case 8:
                        reasonName = "PERMISSION_CHANGE";
                        break;
                    case 9:
                        reasonName = "EXCESSIVE_RESOURCE_USAGE";
                        break;
                    case 10:
                        reasonName = "USER_REQUESTED";
                        break;
                    case 11:
                        reasonName = "USER_STOPPED";
                        break;
                    case 12:
                        reasonName = "DEPENDENCY_DIED";
                        break;
                    case 13:
                        reasonName = "OTHER";
                        break;
                    case 14:
                        reasonName = "FREEZER";
                        break;
                    case 15:
                        reasonName = "PACKAGE_STATE_CHANGE";
                        break;
                    case 16:
                        reasonName = "PACKAGE_UPDATED";
                        break;
                    default:
                        reasonName = HashUtils.concatWithInt("UNKNOWN_", reason);
                        break;
                }
                j_2[] exitPairs = new j_2[10];
                exitPairs[0] = previousPidPair;
                exitPairs[1] = processNamePair;
                exitPairs[2] = reasonCodePair;
                exitPairs[3] = new j_2("reason", reasonName);
                exitPairs[4] = new j_2("status", Integer.valueOf(matched.getStatus()));
                exitPairs[5] = new j_2("importance", Integer.valueOf(matched.getImportance()));
                exitPairs[6] = new j_2("timestamp", Long.valueOf(matched.getTimestamp()));
                exitPairs[7] = new j_2("description", matched.getDescription());
                exitPairs[8] = new j_2("matched_by", pidMatch != null ? "pid+name+time" : "time");
                exitPairs[9] = new j_2("confidence", confidence);
                exitLog.logEvent("process_exit_previous", exitPairs);
                // Only a pid-based match starts follow-up work; a time-only match is logged but
                // triggers nothing. The API check repeats the guard near the top of the method.
                if (pidMatch != null) {
                    boolean ready = CrashReporter.ready;
                    if (Build.VERSION.SDK_INT < 30) {
                        return;
                    }
                    Context applicationContext = getApplicationContext();
                    // The follow-up runs on its own "crash-exit" thread, given the application
                    // context, the matched exit and desiredConnected, so it does not hold up
                    // process start.
                    new Thread(new AppWorkTask(1, applicationContext, matched, desiredConnected), "crash-exit").start();
                }
                return;
            }
            // Reached when the exit lookup failed or returned an empty history.
            DiagnosticLog.INSTANCE.logEvent("process_exit_previous", new j_2("reason", "unavailable"), new j_2("why", "no_exit_info"));
        }
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        DiagnosticLog.init(this);
        EngineController engineController = EngineController.INSTANCE;
        // appContext is assigned only if nothing set it earlier, so an existing value is kept.
        if (EngineController.appContext == null) {
            EngineController.appContext = getApplicationContext();
        }
        if (FeatureFlags.isEnabled()) {
            Object stateResult;
            try {
                // A failed loadState yields a null engineState, which leaves crashed as null for
                // recordCrash.
                stateResult = engineController.loadState();
            } catch (Throwable e) {
                stateResult = t5.a_2.b(e);
            }
            EngineState engineState = (EngineState) (stateResult instanceof t5.l_2 ? null : stateResult);
            Boolean crashed;
            if (engineState != null) {
                // The crash check applies only when the saved state says the running engine was
                // CoreRuntime.RUST. Other engines, or no saved state, pass null to recordCrash.
                if (engineState.runningEngine == CoreRuntime.RUST) {
                    int corePid = engineState.runningPid;
                    ApplicationExitInfo exitInfo;
                    // Both API 30 and a positive saved pid are needed; otherwise exitInfo stays
                    // null and "why" records which of these was missing.
                    if (Build.VERSION.SDK_INT >= 30 && corePid > 0) {
                        Object exitResult;
                        try {
                            ActivityManager activityManager = getSystemService(ActivityManager.class);
                            if (activityManager != null) {
                                Iterable exits = ActivityManagerCompat.historicalExitReasonsForPid(activityManager, getPackageName(), corePid);
                                if (exits != null) {
                                    ApplicationExitInfo found = null;
                                    for (Object item : exits) {
                                        ApplicationExitInfo info = (ApplicationExitInfo) item;
                                        // A record only counts if it has the saved pid and the
                                        // package's ":vpn" process name; a different process that
                                        // reused the pid is ignored.
                                        if (info.getPid() == corePid
                                                && l_2.a(info.getProcessName(), getPackageName() + ":vpn")) {
                                            found = info;
                                            break;
                                        }
                                    }
                                    exitResult = found;
                                } else {
                                    exitResult = null;
                                }
                            } else {
                                exitResult = null;
                            }
                        } catch (Throwable e) {
                            exitResult = t5.a_2.b(e);
                        }
                        exitInfo = (ApplicationExitInfo) (exitResult instanceof t5.l_2 ? null : exitResult);
                    } else {
                        exitInfo = null;
                    }
                    Integer exitPid;
                    if (exitInfo != null) {
                        exitPid = exitInfo.getPid();
                    } else {
                        exitPid = null;
                    }
                    Integer exitReason;
                    if (exitInfo != null) {
                        exitReason = exitInfo.getReason();
                    } else {
                        exitReason = null;
                    }
                    // Reason 5 is a native crash of the core's own process
                    boolean crashedNow;
                    // Example: with saved pid 4321, a record with pid 4321 and reason 5 gives
                    // crash=true, while the same pid with reason 2 gives false, as does a missing
                    // record.
                    if (corePid > 0 && exitPid != null && exitPid.intValue() == corePid && exitReason != null
                            && exitReason.intValue() == 5) {
                        crashedNow = true;
                    } else {
                        crashedNow = false;
                    }
                    DiagnosticLog checkLog = DiagnosticLog.INSTANCE;
                    j_2 pidPair = new j_2("pid", Integer.valueOf(corePid));
                    j_2 reasonPair = new j_2("reason_code", exitInfo != null ? Integer.valueOf(exitInfo.getReason()) : null);
                    j_2 crashPair = new j_2("crash", Boolean.valueOf(crashedNow));
                    // The checks are ordered: "api<30" is reported before "no_pid", and "no_pid"
                    // before "no_match", so the first failing precondition is what gets logged.
                    String why = Build.VERSION.SDK_INT < 30 ? "api<30"
                            : corePid <= 0 ? "no_pid" : exitInfo == null ? "no_match" : "exit_info";
                    checkLog.logEvent("core_exit_check", pidPair, reasonPair, crashPair, new j_2("why", why));
                    crashed = crashedNow;
                } else {
                    crashed = null;
                }
            } else {
                crashed = null;
            }
            Object fallbackResult;
            try {
                // recordCrash receives null, true or false as worked out above. Any non-null
                // string it returns is logged as a core_fallback event with "to" set to "go"; a
                // failure is treated like null and nothing is logged.
                fallbackResult = EngineController.recordCrash(crashed);
            } catch (Throwable e) {
                fallbackResult = t5.a_2.b(e);
            }
            String fallbackReason = (String) (fallbackResult instanceof t5.l_2 ? null : fallbackResult);
            if (fallbackReason != null) {
                DiagnosticLog.INSTANCE.logEvent("core_fallback", new j_2("reason", fallbackReason), new j_2("to", "go"));
            }
            DiagnosticLog engineLog = DiagnosticLog.INSTANCE;
            A_2 engineItems = new A_2(3);
            // EngineController's status entries and engine selection are kotlin.Pair values.
            engineItems.b(EngineController.statusEntries().toArray(new kotlin.Pair[0]));
            kotlin.Lazy engineSelection = EngineController.engineSelection;
            // engineSelection is a kotlin.Lazy, so reading it here computes the selection if
            // nothing has yet. Its first element is the CoreRuntime, whose key is logged, and its
            // second is the reason string.
            String kind = ((CoreRuntime) ((kotlin.Pair) engineSelection.getValue()).getFirst()).key;
            engineItems.a(new kotlin.Pair("kind", kind));
            String engineWhy = (String) ((kotlin.Pair) engineSelection.getValue()).getSecond();
            engineItems.a(new kotlin.Pair("why", engineWhy));
            kotlin.Pair[] enginePairs = new kotlin.Pair[engineItems.b.size()];
            engineLog.logEvent("core_engine", (kotlin.Pair[]) engineItems.b.toArray(enginePairs));
        }
        boolean wasReady = CrashReporter.ready;
        // The ready flag stops the handler from being installed twice; a second install would wrap
        // a CrashHandler inside another one.
        if (!CrashReporter.ready) {
            CrashReporter.ready = true;
            Context applicationContext = getApplicationContext();
            CrashReporter.appContext = applicationContext;
            if (applicationContext == null) {
                l_2.k("app");
                throw null;
            }
            // A failed mkdirs is ignored, and the directory is stored anyway; writers to crashDir
            // must cope with it not existing.
            File crashDir = CrashReporter.getCrashDir(applicationContext);
            try {
                crashDir.mkdirs();
            } catch (Throwable e) {
                t5.a_2.b(e);
            }
            CrashReporter.crashDir = crashDir;
            Object infoResult;
            try {
                Context context = CrashReporter.appContext;
                if (context == null) {
                    l_2.k("app");
                    throw null;
                }
                infoResult = CrashReporter.appInfoJson(746, context, AppInfo.versionName(context));
            } catch (Throwable e) {
                infoResult = t5.a_2.b(e);
            }
            JSONObject emptyInfo = new JSONObject();
            // If building the info fails, an empty JSONObject is stored, so extraInfo is non-null
            // after this block.
            CrashReporter.extraInfo = (JSONObject) (infoResult instanceof t5.l_2 ? emptyInfo : infoResult);
            Context context2 = CrashReporter.appContext;
            if (context2 == null) {
                l_2.k("app");
                throw null;
            }
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    ActivityManager activityManager = context2.getSystemService(ActivityManager.class);
                    // The summary bytes are "746|" followed by the version name.
                    // ActivityManager.setProcessStateSummary attaches them to this process, and
                    // they can be read back from its ApplicationExitInfo after it dies.
                    byte[] bytes = "746|".concat(AppInfo.versionName(context2)).getBytes(Q5.a_2.a);
                    activityManager.setProcessStateSummary(bytes);
                } catch (Throwable e) {
                    t5.a_2.b(e);
                }
            }
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The previous default handler is passed into CrashHandler, so it is kept rather than
            // discarded.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler));
        }
        // The flagged process logs process history (including the exit lookup), makes sure geo
        // assets exist, and gives HostConfig a context; it then skips all of the setup below.
        if (FeatureFlags.isEnabled()) {
            logProcessHistory();
            GeoAssets.ensureGeoAssets(this);
            HostConfig hostConfig = HostConfig.INSTANCE;
            HostConfig.appContext = getApplicationContext();
            return;
        }
        l0_2 vpnActiveState = VpnStatusHolder.vpnActiveState;
        // The lite-UI preference is written into VpnStatusHolder.vpnActiveState at startup.
        Boolean liteUi = new PreferenceStore(this).isLiteUi();
        VpnStatusHolder.vpnActiveState.setValue(liteUi);
        Context applicationContext2 = getApplicationContext();
        PowerManager powerManager = applicationContext2.getSystemService(PowerManager.class);
        if (powerManager != null) {
            Object powerSaveResult;
            try {
                // If isPowerSaveMode throws, power save is taken as FALSE. The receiver registered
                // next keeps the state current after POWER_SAVE_MODE_CHANGED broadcasts; none of
                // this happens when there is no PowerManager.
                powerSaveResult = powerManager.isPowerSaveMode();
            } catch (Throwable e) {
                powerSaveResult = t5.a_2.b(e);
            }
            Boolean powerSaveFallback = Boolean.FALSE;
            Boolean powerSave = (Boolean) (powerSaveResult instanceof t5.l_2 ? powerSaveFallback : powerSaveResult);
            VpnStatusHolder.proxyActiveState.setValue(powerSave);
            try {
                ReceiverCompat.registerReceiver(applicationContext2, new StateBroadcastReceiver(powerManager),
                        new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"), null);
            } catch (Throwable e) {
                t5.a_2.b(e);
            }
        }
        // Holding EndpointHolder.lock keeps the context, config and job assignments from being
        // seen half-done by other code that takes the same lock.
        synchronized (EndpointHolder.lock) {
            Context endpointContext = getApplicationContext();
            EndpointHolder.appContext = endpointContext;
            HostConfig hostConfig = HostConfig.INSTANCE;
            HostConfig.appContext = endpointContext.getApplicationContext();
            CabinetHostResolver.appContext = endpointContext.getApplicationContext();
            SharedPreferences sharedPreferences = endpointContext.getSharedPreferences("smenv_public_endpoints", 0);
            EndpointConfig endpointConfig = new EndpointConfig(new MultiLambda(10, sharedPreferences));
            try {
                // The saved "hints" JSON defaults to "{}". A parse failure is ignored and leaves
                // the config as constructed, and it is still installed below.
                String string = sharedPreferences.getString("hints", "{}");
                endpointConfig.parseEndpoints(new JSONObject(string), false);
            } catch (Throwable e) {
                t5.a_2.b(e);
            }
            EndpointHolder.endpointConfig = endpointConfig;
            t0_2 job = EndpointHolder.job;
            // Any previous job is given c(null) before EndpointHolder.job is overwritten, so the
            // old collector is not simply orphaned.
            if (job != null) {
                job.c(null);
            }
            EndpointSource endpointSource = EndpointHolder.endpointSource;
            c_2 scope = EndpointHolder.scope;
            D_2 changes = ServerCache.versionFlow;
            ContextLambda onChange = new ContextLambda(endpointContext, 1);
            // The new job, started through U5.D_2.A in EndpointHolder.scope, feeds
            // ServerCache.versionFlow through CollectContinuationKt.collect with endpointSource
            // and onChange.
            EndpointHolder.job = U5.D_2.A(scope, null, null, (s, cont) -> CollectContinuationKt.collect(changes, endpointSource, onChange, cont), 3);
        }
        c_2 refresherScope = HostsRefresher.scope;
        if (!FeatureFlags.isEnabled()) {
            HostConfig hostConfig = HostConfig.INSTANCE;
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences preferences = HostConfig.getPreferences();
            // Hosts are refreshed whenever the stored "checked_ver" is not 746 or the preferences
            // are missing. For the same build, a refresh happens at most every six hours. Example:
            // checkedAt 1000000 and now 22700000 differ by 21700000, which is at least 21600000,
            // so a refresh starts.
            if (preferences != null && preferences.getInt("checked_ver", 0) == 746) {
                SharedPreferences preferences2 = HostConfig.getPreferences();
                long checkedAt;
                if (preferences2 != null) {
                    checkedAt = preferences2.getLong("checked_at", 0L);
                } else {
                    checkedAt = 0L;
                }
                // Refresh when the last check is missing, in the future, or older than six hours
                if (checkedAt <= 0L || checkedAt > currentTimeMillis || currentTimeMillis - checkedAt >= 21600000L) {
                    HostsRefresher.start(this, "start");
                }
            } else {
                HostsRefresher.start(this, "start");
            }
        }
        TunnelMirrorManager tunnelMirrorManager = TunnelMirrorManager.INSTANCE;
        // pendingUpdate makes this block run once per process. readStatus runs before applyState
        // reads TunnelMirrorManager.lastState, so the applied state reflects the status just read.
        if (!FeatureFlags.isEnabled() && !TunnelMirrorManager.pendingUpdate) {
            TunnelMirrorManager.pendingUpdate = true;
            Context mirrorContext = getApplicationContext();
            TunnelMirrorManager.readStatus(mirrorContext);
            boolean serviceRunning = TunnelMirrorManager.isServiceRunning(mirrorContext);
            TunnelMirrorManager.applyState(mirrorContext, TunnelMirrorManager.lastState, serviceRunning, "startup");
            try {
                QuickTileUpdater.update(mirrorContext);
            } catch (Throwable e) {
                t5.a_2.b(e);
            }
            // When the service is not running, VpnBackgroundTask mode 5 is posted on the manager's
            // handler after a 4000 ms delay.
            if (!serviceRunning) {
                try {
                    TunnelMirrorManager.getHandler().postDelayed(new VpnBackgroundTask(mirrorContext, 5), 4000L);
                } catch (Throwable e) {
                    t5.a_2.b(e);
                }
            }
            Object registerResult;
            try {
                // The receiver for TUNNEL_STATUS is registered with package name +
                // ".permission.TUNNEL_STATUS" passed as the permission argument. A failure is
                // logged by exception class name only, and bindMirror still runs afterwards.
                registerResult = ReceiverCompat.registerReceiver(mirrorContext, new StateBroadcastReceiver(mirrorContext),
                        new IntentFilter("com.welvarel.vpn.action.TUNNEL_STATUS"),
                        mirrorContext.getPackageName() + ".permission.TUNNEL_STATUS");
            } catch (Throwable e) {
                registerResult = t5.a_2.b(e);
            }
            Throwable registerError = t5.m_2.a(registerResult);
            if (registerError != null) {
                DiagnosticLog mirrorLog = DiagnosticLog.INSTANCE;
                j_2[] mirrorPairs = new j_2[2];
                mirrorPairs[0] = new j_2("action", "register_failed");
                mirrorPairs[1] = new j_2("error", registerError.getClass().getSimpleName());
                mirrorLog.logEvent("tunnel_mirror", mirrorPairs);
            }
            TunnelMirrorManager.bindMirror(mirrorContext);
        }
        RestoreGuard restoreGuard = RestoreGuard.INSTANCE;
        // A non-null tunnelListener marks the guard as set up. It is assigned even if register
        // fails below, so this block does not repeat in the same process.
        if (!FeatureFlags.isEnabled() && RestoreGuard.tunnelListener == null) {
            Context guardContext = getApplicationContext();
            RestoreGuard.appContext = guardContext;
            SocketProtector socketProtector = SocketProtector.INSTANCE;
            // An underlying network is only chosen if SocketProtector has none yet. Networks
            // without capabilities are skipped, and only those with both INTERNET and NOT_VPN are
            // kept as candidates.
            if (SocketProtector.network == null) {
                Object networkResult;
                try {
                    ConnectivityManager connectivityManager = guardContext.getSystemService(ConnectivityManager.class);
                    Network[] allNetworks = connectivityManager.getAllNetworks();
                    ArrayList candidates = new ArrayList<>();
                    for (Network network : allNetworks) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        j_2 pair;
                        if (networkCapabilities != null) {
                            pair = new j_2(network, networkCapabilities);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            candidates.add(pair);
                        }
                    }
                    // Keep networks with INTERNET (12) and NOT_VPN (15)
                    ArrayList usable = new ArrayList<>();
                    for (Object item : candidates) {
                        NetworkCapabilities capabilities = (NetworkCapabilities) ((j_2) item).X;
                        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                            usable.add(item);
                        }
                    }
                    // The pick comes from the usable list, ordered by a comparator built through
                    // z_2.I from JsonActions(29) and ValueFormatter(0). If nothing is picked, or
                    // any call above throws, SocketProtector.network is set to null.
                    j_2 best = (j_2) n_2.C0(n_2.S0(usable, z_2.I(new JsonActions(29), new ValueFormatter(0))));
                    if (best != null) {
                        networkResult = (Network) best.W;
                    } else {
                        networkResult = null;
                    }
                } catch (Throwable e) {
                    networkResult = t5.a_2.b(e);
                }
                SocketProtector.network = (Network) (networkResult instanceof t5.l_2 ? null : networkResult);
            }
            NetworkMonitor networkMonitor = new NetworkMonitor(guardContext, restoreGuard, true);
            try {
                networkMonitor.register();
            } catch (Throwable e) {
                t5.a_2.b(e);
            }
            RestoreGuard.tunnelListener = networkMonitor;
        }
        // With the flag false, logProcessHistory writes only the process_start event, because its
        // exit lookup is gated on the flag.
        logProcessHistory();
        boolean reporterReady = CrashReporter.ready;
        // VpnBackgroundTask mode 2 runs on a separate "crash-exit" thread on API 30 and above.
        if (Build.VERSION.SDK_INT >= 30 && !FeatureFlags.isEnabled()) {
            Context crashContext = getApplicationContext();
            new Thread(new VpnBackgroundTask(crashContext, 2, false), "crash-exit").start();
        }
        DiagnosticLog bootLog = DiagnosticLog.INSTANCE;
        // If the last checkpoint is from the current boot, VpnBackgroundTask mode 3 is posted on
        // the main looper after 1500 ms.
        if (l_2.a(DiagnosticLog.isCurrentBoot((String) DiagnosticLog.readCheckpoint().get("boot")), Boolean.TRUE)) {
            Context bootContext = getApplicationContext();
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).postDelayed(new VpnBackgroundTask(bootContext, 3, false), 1500L);
        }
        Context stampContext = getApplicationContext();
        Object stampResult;
        try {
            // The stamp is versionCode:lastUpdateTime, for example "12:5000". Any install or
            // update changes lastUpdateTime, so the stamp changes even when the versionCode stays
            // the same.
            PackageInfo packageInfo = stampContext.getPackageManager().getPackageInfo(stampContext.getPackageName(), 0);
            stampResult = packageInfo.versionCode + ":" + packageInfo.lastUpdateTime;
        } catch (Throwable e) {
            stampResult = t5.a_2.b(e);
        }
        String stamp = (String) (stampResult instanceof t5.l_2 ? null : stampResult);
        if (stamp != null) {
            SharedPreferences stampPreferences = stampContext.getSharedPreferences("sm_update_stamp", 0);
            String previousStamp = stampPreferences.getString("package_stamp", null);
            // This runs only when the stamp changed, including the first time one is recorded
            // (previousStamp null). The new stamp is saved before any decision, so it is handled
            // once.
            if (!l_2.a(previousStamp, stamp)) {
                stampPreferences.edit().putString("package_stamp", stamp).apply();
                PreferenceStore preferenceStore = new PreferenceStore(stampContext);
                Long timeSinceUpdate = preferenceStore.getTimeSinceUpdate();
                boolean wasConnected;
                // desired_connected from "welvarel_app" is read only for the first recorded stamp;
                // after that wasConnected is false, and a read failure also gives false.
                if (previousStamp == null) {
                    Object desiredResult;
                    try {
                        desiredResult = stampContext.getSharedPreferences("welvarel_app", 0)
                                .getBoolean("desired_connected", false);
                    } catch (Throwable e) {
                        desiredResult = t5.a_2.b(e);
                    }
                    Boolean desiredFallback = Boolean.FALSE;
                    wasConnected = (Boolean) (desiredResult instanceof t5.l_2 ? desiredFallback : desiredResult);
                } else {
                    wasConnected = false;
                }
                boolean restore;
                // Within one day (0..86399999 ms) of the update
                if (timeSinceUpdate != null && 0L <= timeSinceUpdate.longValue() && timeSinceUpdate.longValue() <= 86399999L) {
                    restore = true;
                } else if ((previousStamp != null || !l_2.a(preferenceStore.getLastStopReason(), "app_update")) && !wasConnected) {
                    restore = false;
                } else {
                    restore = true;
                }
                // guardArmed is set before the delayed task runs, so RestoreGuard already knows
                // the decision when the task fires.
                RestoreGuard.guardArmed = restore;
                // PackageUpdateTask is posted after 2500 ms when the previous stamp was known or a
                // restore is wanted. A first-seen stamp without a restore posts nothing.
                if (previousStamp != null || restore) {
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(new PackageUpdateTask(stampContext, restore, previousStamp, stamp), 2500L);
                }
            }
        }
        Set trustedHosts = UpdateManager.trustedHosts;
        try {
            File cacheDir = getCacheDir();
            File updateFile = new File(cacheDir, "update.apk");
            if (updateFile.exists()) {
                long lastUpdateTime = getPackageManager().getPackageInfo(getPackageName(), 0).lastUpdateTime;
                kotlin.text.Regex hostPattern = HostPatterns.HOST_PATTERN;
                long lastModified = updateFile.lastModified();
                long currentTimeMillis = System.currentTimeMillis();
                // Drop a downloaded update that was already installed or is older than a day
                if (lastUpdateTime > lastModified || currentTimeMillis - lastModified > 86400000L) {
                    DiagnosticLog updateLog = DiagnosticLog.INSTANCE;
                    j_2[] updatePairs = new j_2[2];
                    updatePairs[0] = new j_2("bytes", Long.valueOf(updateFile.length()));
                    updatePairs[1] = new j_2("deleted", Boolean.valueOf(updateFile.delete()));
                    updateLog.logEvent("update_download_removed", updatePairs);
                    File cacheDir2 = getCacheDir();
                    new File(cacheDir2, "update.apk.sha256").delete();
                }
            }
        } catch (Throwable e) {
            t5.a_2.b(e);
        }
        U_2 geoState = GeoInstaller.state;
        // Geo installation runs on a "geo-install" thread, so process start does not wait for it.
        new Thread(new TaskRunnable(0, this), "geo-install").start();
        // isActive makes this registration happen once per process. The receiver hears screen on,
        // screen off, user present and tunnel start and stop broadcasts, and widgets are refreshed
        // right away only when WidgetHelper.isScreenOn() reports the screen on.
        if (!WidgetHelper.isActive) {
            WidgetHelper.isActive = true;
            WidgetHelper.appContext = getApplicationContext();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            intentFilter.addAction("com.welvarel.vpn.action.TUNNEL_STARTED");
            intentFilter.addAction("com.welvarel.vpn.action.TUNNEL_STOPPED");
            try {
                Context widgetContext = WidgetHelper.appContext;
                if (widgetContext == null) {
                    l_2.k("appContext");
                    throw null;
                }
                ReceiverCompat.registerReceiver(widgetContext, WidgetHelper.updater, intentFilter, null);
            } catch (Throwable e) {
                t5.a_2.b(e);
            }
            if (WidgetHelper.isScreenOn()) {
                WidgetHelper.refreshWidgetsIfVisible();
            }
        }
    }
}
