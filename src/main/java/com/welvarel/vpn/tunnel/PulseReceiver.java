/*
 * Handles two alarm broadcasts. The RESTORE_GUARD action checks whether the tunnel died while the
 * user still wants it. It picks one RestoreAction from the always-on flag, subscription access and
 * the time since the last restore, then reschedules the guard, restarts the service, schedules a
 * later retry or shows a VPN-off notice. Every other action is treated as the periodic pulse: it
 * logs lateness, screen and power telemetry, then either cancels the pulse alarm when the tunnel
 * is not wanted or asks WelvarelVpnService to handle the pulse and schedules the next one ten
 * minutes out.
 */
package com.welvarel.vpn.tunnel;

import E3.b_2;

import E5.k_2;

import Q5.v_2;

import app.util4.AppUtils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;

import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;

import app.settings.AccessState;
import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;

import app.tunnel.ProxyController;
import app.tunnel.RestoreAction;
import app.tunnel.RestoreGuard;
import app.tunnel.TunnelConfig;
import app.tunnel.VpnStateHolder;

import java.io.File;
import java.util.Objects;

import t5.a_2;
import t5.j_2;
import t5.m_2;

/**
 * Receiver фонового pulse и restore guard: сверяет желаемое состояние туннеля
 * с фактическим и при необходимости запускает сервис или показывает уведомление.
 */
public final class PulseReceiver extends android.content.BroadcastReceiver {
    @Override 
    public final void onReceive(Context context, Intent intent) {
        DiagnosticLog.init(context);

        // Restore guard - отдельный path (не pulse)
        if (Objects.equals(intent.getAction(), "com.welvarel.vpn.RESTORE_GUARD")) {
            Context guardAppContext = context.getApplicationContext();
            PreferenceStore guardPrefs = new PreferenceStore(guardAppContext);
            boolean activeConfig = TunnelMirrorManager.isServiceRunning(guardAppContext) || VpnStateHolder.isConnected();
            // The tunnel counts as dead while desired only when the service is not running,
            // VpnStateHolder reports no connection and the stored desired state is connected; when
            // false, every later check is skipped and the action stays NONE.
            boolean interpretedDiedWhileDesired = !activeConfig && guardPrefs.isDesiredConnected();
            
            boolean alwaysOnEnforced = false;
            if (interpretedDiedWhileDesired) {
                // An OEM marked aggressive or the in-memory always-on flag counts as enforced at
                // once; otherwise the flag is read from the mirrored tunnel-status.json file, and
                // any read or parse error counts as not enforced.
                if (!guardPrefs.isOemAggressive() && !TunnelMirrorManager.alwaysOn) {
                    boolean fileAlwaysOn;
                     try {
                         File file = guardAppContext.getApplicationContext().getFilesDir();
                         String text = k_2.Z0(new File(file, "tunnel-status.json"));
                         TunnelMirror.State mirror = TunnelMirrorManager.parseState(text);
                         fileAlwaysOn = mirror != null && mirror.alwaysOn;
                     } catch (Throwable e) {
                         fileAlwaysOn = false;
                     }
                     alwaysOnEnforced = fileAlwaysOn;
                } else {
                    alwaysOnEnforced = true; 
                }
            }

            boolean subscriptionBlocked;
            if (interpretedDiedWhileDesired) {
                // A stored blocked flag wins outright; with no stored subscription nothing blocks,
                // and an inactive subscription always blocks.
                if (!guardPrefs.isSubscriptionBlocked()) {
                    SubscriptionInfo subscription = guardPrefs.getSubscription();
                    if (subscription == null) {
                        subscriptionBlocked = false;
                    } else {
                        boolean accessAllowed;
                        if (!subscription.isActive) {
                            accessAllowed = false;
                        } else {
                            RestrictionInfo restrictionInfo = subscription.restriction;
                            AccessState accessState = AccessState.None;
                            if (restrictionInfo != null) {
                                String reason = restrictionInfo.reason;
                                if (reason != null) {
                                     // The "abuse_limit" test runs before "abuse_", so a reason
                                     // that passes both maps to Limit, not Ban; any other non-null
                                     // reason maps to Trial, and a missing restriction or reason
                                     // leaves None.
                                     if (v_2.A0(reason, "abuse_limit", false)) {
                                         accessState = AccessState.Limit;
                                     } else if (v_2.A0(reason, "abuse_", false)) {
                                         accessState = AccessState.Ban;
                                     } else {
                                         accessState = AccessState.Trial;
                                     }
                                }
                            }
                            // Доступ открыт только без ограничений или при лимите
                            accessAllowed = accessState == AccessState.None || accessState == AccessState.Limit;
                        }
                        // Only None and Limit allow access, so Ban and Trial reasons both block
                        // the restore and lead to a notice instead.
                        subscriptionBlocked = !accessAllowed;
                    }
                } else {
                    subscriptionBlocked = true;
                }
            } else {
                subscriptionBlocked = false;
            }

            Long restoreAgeMs = null;
            if (interpretedDiedWhileDesired) {
                restoreAgeMs = RestoreGuard.timeSinceRestore(guardAppContext);
            }
            
            RestoreAction action = RestoreAction.NONE;
            if (interpretedDiedWhileDesired) {
                if (alwaysOnEnforced && !subscriptionBlocked) {
                    // A restore less than 60000 ms ago waits instead of retrying at once; with no
                    // recorded restore (null age) the guard restores right away. Without
                    // always-on, or when the subscription blocks, only a notice is shown.
                    if (restoreAgeMs != null && restoreAgeMs < 60000L) {
                        action = RestoreAction.WAIT_THEN_RESTORE;
                    } else {
                        action = RestoreAction.RESTORE;
                    }
                } else {
                    action = RestoreAction.NOTICE_ONLY;
                }
            } else {
                action = RestoreAction.NONE;
            }
            // Branches on the ordinal of the chosen RestoreAction; any ordinal outside 0 to 3
            // throws b_2.
            int ordinal = action.ordinal();
            if (ordinal == 0) {
                // The ordinal-0 branch only reschedules the guard; no service start or notice
                // happens.
                RestoreGuard.rescheduleGuard(guardAppContext, null);
            } else if (ordinal == 1) {
                // Запоминаем время восстановления до запуска сервиса
                try {
                    // Written with elapsedRealtime before RestoreGuard.restore is called; a failed
                    // write is ignored and the restore still goes ahead.
                    guardAppContext.getSharedPreferences("sm_restore_guard", 0).edit().putLong("last_restore_elapsed", android.os.SystemClock.elapsedRealtime()).apply();
                } catch (Throwable t) {
                    // ignore
                }
                
                boolean started = RestoreGuard.restore(guardAppContext, "restore_guard");
                if (!started) {
                    AppUtils.showVpnOffNotification(guardAppContext, "restore_guard_failed");
                }
                // A follow-up check is scheduled whether or not the start succeeded: 60000 ms with
                // the screen on, 600000 ms with it off.
                long delayMs = RestoreGuard.isScreenOn(guardAppContext) ? 60000L : 600000L;
                RestoreGuard.scheduleRestore(guardAppContext, delayMs);
            } else if (ordinal == 2) {
                // Ждём конца минутного окна после последнего восстановления (не меньше 8 с); при выключенном экране — не меньше 10 минут.
                Long timeSinceRestore = RestoreGuard.timeSinceRestore(guardAppContext);
                // Example: 45000 ms since restore gives 15000 ms; 57000 ms gives 3000, which is
                // raised to the 8000 ms floor; no recorded restore gives 60000. With the screen
                // off each of these becomes 600000.
                long cooldownWait = 60000L - (timeSinceRestore != null ? timeSinceRestore.longValue() : 0L);
                long nextDelay = Math.max(cooldownWait, 8000L);
                boolean isScreenOn = RestoreGuard.isScreenOn(guardAppContext);
                if (!isScreenOn) {
                    nextDelay = Math.max(nextDelay, 600000L);
                }
                RestoreGuard.scheduleRestore(guardAppContext, nextDelay);
            } else if (ordinal == 3) {
                // The notice replaces any retry, because pending restores are cancelled.
                AppUtils.showVpnOffNotification(guardAppContext, "restore_guard");
                RestoreGuard.cancelRestore(guardAppContext);
            } else {
                throw new b_2();
            }
            return;
        }

        // Zero means no pulse is on record, so lateness is logged as unknown. Otherwise it is the
        // elapsed time past the expected fire time: expected at 1000000 and fired at 1004500 gives
        // 4500 ms, which is also stored as ProxyController.lastProbeTime.
        long expectedNextTime = ProxyController.nextPulseTime;
        Long lateMs = null;
        if (expectedNextTime != 0L) {
            lateMs = SystemClock.elapsedRealtime() - expectedNextTime;
            ProxyController.lastProbeTime = lateMs;
        }
        
        PreferenceStore prefs = new PreferenceStore(context);
        boolean shouldBeRunning = prefs.isDesiredConnected();
        
        PowerManager power = context.getSystemService(PowerManager.class);

        // Kept as an Object so the telemetry can write "unknown" when there is no PowerManager or
        // isInteractive throws.
        Object screen = null;
        if (power != null) {
            try {
                screen = power.isInteractive();
            } catch (Throwable t) {
                screen = null;
            }
        }

        // Telemetry
        DiagnosticLog.INSTANCE.logEvent("background_pulse", new j_2[]{
            new j_2("action", "fired"),
            new j_2("late_ms", lateMs != null ? lateMs : "unknown"),
            new j_2("interval_ms", 600000L),
            new j_2("desired_connected", shouldBeRunning),
            new j_2("tunnel_active", VpnStateHolder.isConnected()),
            new j_2("service_alive", TunnelConfig.serverName != null),
            new j_2("process_instance", DiagnosticLog.processTag),
            new j_2("screen", screen != null ? screen : "unknown"),
            new j_2("doze", power != null ? Boolean.valueOf(power.isDeviceIdleMode()) : "unknown"),
            new j_2("power_save", power != null ? Boolean.valueOf(power.isPowerSaveMode()) : "unknown")
        });

        if (!shouldBeRunning) {
            // Clearing the expected time makes any later stray pulse log its lateness as unknown.
            ProxyController.nextPulseTime = 0L;
            
            AlarmManager alarm = context.getSystemService(AlarmManager.class);
            if (alarm != null) {
                try {
                    // Cancel only matches an alarm whose PendingIntent has the same request code,
                    // target and action; the flags are FLAG_UPDATE_CURRENT with FLAG_IMMUTABLE.
                    // Failures are swallowed, and no further pulse is scheduled on this path.
                    PendingIntent appContext = PendingIntent.getBroadcast(context, 7, new Intent(context, PulseReceiver.class).setAction("com.welvarel.vpn.PULSE"), 201326592);
                    alarm.cancel(appContext);
                } catch (Throwable t) {
                    a_2.b(t);
                }
            }
            return;
        }

        // Start the service to handle the pulse
        Object startServiceResult;
        try {
            Context serviceContext = context;
            // The pulse work itself happens in the service. startForegroundService can throw when
            // a background start is refused, and that error is caught and logged below.
            startServiceResult = serviceContext.startForegroundService(new Intent(serviceContext, WelvarelVpnService.class).setAction("com.welvarel.vpn.PULSE"));
        } catch (Throwable t) {
            startServiceResult = a_2.b(t);
        }
        
        Throwable e = m_2.a(startServiceResult);
        // A failed start is only logged; the next pulse is still scheduled ten minutes out, so the
        // check repeats.
        if (e != null) {
            DiagnosticLog.INSTANCE.logEvent("background_pulse", new j_2[]{
                new j_2("action", "service_start_failed"),
                new j_2("error", e.getClass().getSimpleName() + ":" + e.getMessage())
            });
        }
        
        // Schedule next pulse (10 minutes)
        ProxyController.schedulePulse(context, "pulse", 600000L);
    }
}
