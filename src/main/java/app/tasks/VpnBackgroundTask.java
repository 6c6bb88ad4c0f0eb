/*
 * Runs one VPN housekeeping job selected by kind, using the stored context. Kind 0 starts a
 * one-thread pool that runs kind 1. Kind 2 records past exits of the app's main process, and kind
 * 3 decides at process start whether to restore the tunnel. Kind 4 and the default each clear a
 * static flag and then republish status or resync settings. Kind 5 shows a VPN-off notification
 * when the service is not running.
 */
package app.tasks;

import I5.l_2;

import L2.e_2;

import Q5.v_2;

import app.compat.ActivityManagerCompat;
import app.screen.CoreUtils;
import app.settings.AccessState;
import app.settings.CrashReporter;
import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;
import app.settings.SortComparator;
import app.tunnel.RestoreGuard;
import app.tunnel.TunnelSettingsSync;
import app.tunnel.VpnStateHolder;
import app.tv.TvDeviceUtil;
import app.util4.AppUtils;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;

import u5.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class VpnBackgroundTask implements Runnable {
   public final int kind;
   public final Context context;

   /**
    * Every kind stores kind and context. Before context is set, kind 6 reads
    * TunnelSettingsSync.lastSyncKey and every other kind reads TunnelMirrorManager.INSTANCE.
    */
   public VpnBackgroundTask(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 5: {
            TunnelMirrorManager instance = TunnelMirrorManager.INSTANCE;
            this.context = context;
            return;
         }
         case 6: {
            String lastSyncKey = TunnelSettingsSync.lastSyncKey;
            this.context = context;
            return;
         }
         default: {
            TunnelMirrorManager instance = TunnelMirrorManager.INSTANCE;
            this.context = context;
         }
      }
   }
   /**
    * Sets both fields with no static reads, and case 0 uses this form to create its kind 1 task.
    */
   public VpnBackgroundTask(Context context, int kind, boolean direct) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void run() {
      switch (kind) {
         // A core size of 0 with an unbounded queue starts one worker for this task, and a
         // keep-alive of 0 lets it end once the queue is empty. Kind 1 therefore runs off the
         // caller's thread.
         case 0 -> new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
               .execute(new VpnBackgroundTask(context, 1, false));
         case 1 -> {
            // Because the DispatchExecutor has mode 0, whatever e_2.t hands it runs inline on this
            // pool thread.
            e_2.t(context, new DispatchExecutor(0), e_2.a, false);
         }
         case 2 -> {
            Context context = this.context;
            try {
               // Any failure here, including the system service lookup, is caught below and passed
               // to t5.a_2.b instead of propagating.
               Iterable exitReasons = ActivityManagerCompat.historicalExitReasons(context.getSystemService(ActivityManager.class), context.getPackageName());
               l_2.d(exitReasons, "getHistoricalProcessExitReasons(...)");
               ArrayList ownExits = new ArrayList<>();
               // Keeps only exits whose process name equals the package name, so exits of
               // processes such as the :vpn one are skipped.
               for (Object exit : exitReasons) {
                  if (l_2.a(((ApplicationExitInfo) exit).getProcessName(), context.getPackageName())) {
                     ownExits.add(exit);
                  }
               }
               // Each kept exit is recorded in the order given by SortComparator(0), with false
               // and null as the last two arguments.
               for (ApplicationExitInfo exitInfo : (List<ApplicationExitInfo>) n_2.S0(ownExits, new SortComparator(0))) {
                  l_2.b(exitInfo);
                  CrashReporter.recordExitInfo(context, exitInfo, false, null);
               }
            } catch (Throwable e) {
               t5.a_2.b(e);
            }
         }
         case 3 -> {
            Context context = this.context;
            l_2.b(context);
            // Each flag is read once. serviceChecksum holds isDesiredConnected and wantConnected
            // holds isSubscriptionBlocked.
            PreferenceStore prefsStore = new PreferenceStore(context);
            boolean isOemBackgroundKillRisk = prefsStore.isOemAggressive();
            boolean serviceChecksum = prefsStore.isDesiredConnected();
            boolean wantConnected = prefsStore.isSubscriptionBlocked();
            // an active subscription is only usable without restriction or with a limit-type restriction
            boolean blocked;
            // blocked is true when the blocked flag is set, when the subscription is inactive, or
            // when its restriction maps to Ban or Trial. With no stored subscription it is false.
            if (!wantConnected) {
               SubscriptionInfo subInfo = prefsStore.getSubscription();
               if (subInfo != null) {
                  boolean allowed = false;
                  if (subInfo.isActive) {
                     RestrictionInfo restriction = subInfo.restriction;
                     AccessState accessState = AccessState.None;
                     if (restriction != null) {
                        String code = restriction.reason;
                        if (code != null) {
                           // abuse_limit is tested before the wider abuse_, so a limit reason
                           // gives Limit rather than Ban. Any other non-null reason counts as
                           // Trial, and a null restriction or reason stays None.
                           if (v_2.A0(code, "abuse_limit", false)) {
                              accessState = AccessState.Limit;
                           } else if (v_2.A0(code, "abuse_", false)) {
                              accessState = AccessState.Ban;
                           } else {
                              accessState = AccessState.Trial;
                           }
                        }
                     }
                     allowed = accessState == AccessState.None || accessState == AccessState.Limit;
                  }
                  blocked = !allowed;
               } else {
                  blocked = false;
               }
            } else {
               blocked = true;
            }

            // subscriptionChecksum holds whether TunnelMirrorManager reports the service running,
            // and isServiceRunning holds whether VpnStateHolder reports a connection.
            boolean subscriptionChecksum = TunnelMirrorManager.isServiceRunning(context);
            boolean isServiceRunning = VpnStateHolder.isConnected();
            // Restores only on an OEM-aggressive device with desired-connected set, a usable
            // subscription, and neither the service nor the state holder showing the tunnel up.
            if (isOemBackgroundKillRisk && serviceChecksum && !blocked && !subscriptionChecksum && !isServiceRunning) {
               RestoreGuard.restore(context, "restore_process_start");
            }
            // ApplicationExitInfo exists only from API 30, so the force-stop check below is
            // limited to those releases.
            if (Build.VERSION.SDK_INT >= 30) {
               PreferenceStore prefsStore2 = new PreferenceStore(context);
               // Covers the case the first restore does not, using a fresh PreferenceStore. It
               // needs a device that is not OEM-aggressive and is a television, with no
               // restore_after_kill preference, desired-connected set and the blocked flag clear.
               if (!prefsStore2.isOemAggressive() && !prefsStore2.prefs.contains("restore_after_kill") && TvDeviceUtil.isTelevision(context) && prefsStore2.isDesiredConnected() && !prefsStore2.isSubscriptionBlocked()) {
                  SubscriptionInfo subInfo2 = prefsStore2.getSubscription();
                  if (subInfo2 != null) {
                     boolean subscriptionAllowed = false;
                     if (subInfo2.isActive) {
                        RestrictionInfo restriction2 = subInfo2.restriction;
                        AccessState accessState2 = AccessState.None;
                        if (restriction2 != null) {
                           String code2 = restriction2.reason;
                           if (code2 != null) {
                              if (v_2.A0(code2, "abuse_limit", false)) {
                                 accessState2 = AccessState.Limit;
                              } else if (v_2.A0(code2, "abuse_", false)) {
                                 accessState2 = AccessState.Ban;
                              } else {
                                 accessState2 = AccessState.Trial;
                              }
                           }
                        }
                        subscriptionAllowed = accessState2 == AccessState.None || accessState2 == AccessState.Limit;
                     }
                     // Uses the same subscription rule as above. An unusable subscription ends
                     // run, while having no stored subscription lets the check continue.
                     if (!subscriptionAllowed) {
                        return;
                     }
                  }
                  if (!TunnelMirrorManager.isServiceRunning(context) && !VpnStateHolder.isConnected()) {
                     DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                     // The checkpoint's wall value is the reference time. A missing value, or one
                     // that v_2.C0 turns into null, ends the check.
                     String wallValue = (String) DiagnosticLog.readCheckpoint().get("wall");
                     if (wallValue == null) {
                        return;
                     }
                     Long wallTime = v_2.C0(wallValue);
                     if (wallTime == null) {
                        return;
                     }
                     long wallClock = wallTime;
                     // Exits are matched against the package name followed by :vpn.
                     String processName = CoreUtils.concat2(context.getPackageName(), ":vpn");
                     Object exitReasons;
                     try {
                        exitReasons = ActivityManagerCompat.historicalExitReasons(context.getSystemService(ActivityManager.class), context.getPackageName());
                     } catch (Throwable e) {
                        exitReasons = t5.a_2.b(e);
                     }
                     // A failed lookup leaves the t5.l_2 returned by t5.a_2.b, which becomes null
                     // here and ends the check.
                     Iterable reasons = (List) (exitReasons instanceof t5.l_2 ? null : exitReasons);
                     if (reasons == null) {
                        return;
                     }
                     Object lastVpnExit = null;
                     // Takes the first entry in the returned list for the :vpn process and ignores
                     // any later ones.
                     for (Object exit : reasons) {
                        if (l_2.a(((ApplicationExitInfo) exit).getProcessName(), processName)) {
                           lastVpnExit = exit;
                           break;
                        }
                     }
                     // The exit must be user requested and no earlier than 60000 ms before the
                     // wall time. With wall 1000000, an exit at 950000 passes (950000 >= 940000),
                     // but one at 930000 does not.
                     ApplicationExitInfo exitInfo = (ApplicationExitInfo) lastVpnExit;
                     // reason 10 is ApplicationExitInfo.REASON_USER_REQUESTED
                     if (exitInfo != null && exitInfo.getReason() == 10 && exitInfo.getTimestamp() >= wallClock - 60000L) {
                        // The restore is logged with the exit's pid and timestamp before it runs.
                        diagnosticLog.logEvent("restore_guard", new t5.j_2[] {
                              new t5.j_2("action", "force_stop_restore"),
                              new t5.j_2("exit_pid", exitInfo.getPid()),
                              new t5.j_2("exit_ts", exitInfo.getTimestamp())
                        });
                        RestoreGuard.restore(context, "restore_force_stop");
                     }
                  }
               }
            }
         }
         case 4 -> {
            Context context = this.context;
            
            // Cleared before publishing, so a true value set while it publishes is kept.
            TunnelMirrorManager.starting = false;
            l_2.b(context);
            
            TunnelMirrorManager.publishStatus(context);
         }
         case 5 -> {
            Context context = this.context;
            // The notification is tagged main_start and is shown only while TunnelMirrorManager
            // reports the service not running.
            if (!TunnelMirrorManager.isServiceRunning(context))
               AppUtils.showVpnOffNotification(context, "main_start");
         }
         default -> {

            String lastSyncKey = TunnelSettingsSync.lastSyncKey;
            
            Context context = this.context;
            // As in case 4, the pending flag is cleared before syncing, so a true value set during
            // the sync stays set.
            TunnelSettingsSync.syncPending = false;
            l_2.b(context);
            
            TunnelSettingsSync.syncSettings(context, "settings_changed");
         }
      }
   }
}
