/*
 * Runs one of several deferred jobs chosen by kind, with first, second and flag holding that job's
 * inputs. Kind 0 sets or clears the notification delegate and then signals a completion object.
 * Kind 1 records an exit reason through CrashReporter. Kind 2 decides whether to restore the
 * tunnel after its process died, using restore timestamps and a counter kept in static
 * TunnelMirrorManager state. Any other kind updates a NetworkMonitor after a network becomes
 * blocked or unblocked. Each job casts first and second back to fixed types, so a kind that does
 * not match them fails with ClassCastException.
 */
package app.messaging;

import android.app.ApplicationExitInfo;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Network;
import android.os.Binder;
import android.os.SystemClock;
import android.util.Log;

import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.tunnel.TunnelMirror;

import app.settings.AccessState;
import app.settings.CrashReporter;
import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;

import app.tunnel.DelayedAction;
import app.tunnel.EngineOutcome;
import app.tunnel.NetworkMonitor;
import app.tunnel.TrackedNetwork;
import app.tunnel.ProceedResult;
import app.tunnel.ProxyController;
import app.tunnel.Skip;
import app.tunnel.Started;
import app.tunnel.TaskRunner;

import app.util.CommonUtils;
import app.util4.AppUtils;

import compat.DelegateHelper;

public final class AppWorkTask implements Runnable {
    // Selects which task run() performs
    public final int kind;
    /**
     * Per kind: the Context for kinds 0 to 2, and the NetworkMonitor for any other kind.
     */
    public final Object first;
    /**
     * Per kind: the completion object, the ApplicationExitInfo, the TunnelMirrorManager, or the
     * Network.
     */
    public final Object second;
    /**
     * Per kind: whether to set the delegate, the value passed twice to recordExitInfo, whether to
     * ignore the restore history, or whether the network is now blocked.
     */
    public final boolean flag;

    /**
     * Builds a kind 0 task; the four-argument constructor covers every kind.
     */
    public AppWorkTask(Context context, boolean z, T3.i completion) {
        this.first = context;
        this.flag = z;
        this.second = completion;
        this.kind = 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApplicationExitInfo applicationExitInfo;
        switch (this.kind) {
            case 0:
                Context context2 = (Context) this.first;
                T3.i completion = (T3.i) this.second;
                // The finally block calls completion.c(null) on every way out of this try,
                // including the early returns and any exception.
                try {
                    // Work proceeds only when the calling uid equals this app's own uid; otherwise
                    // it logs and returns, and the completion still fires.
                    if (Binder.getCallingUid() != context2.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context2.getPackageName());
                        return;
                    }
                    // The initialized marker is written before the delegate change, so it is
                    // already set even if the NotificationManager calls below throw.
                    SharedPreferences.Editor edit = CommonUtils.messagingPreferences(context2).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    NotificationManager notificationManager = context2.getSystemService(NotificationManager.class);
                    if (this.flag) {
                        DelegateHelper.setGmsDelegate(notificationManager);
                        return;
                    } else {
                        // When clearing, only a delegate equal to the GMS package is removed; any
                        // other delegate is left in place.
                        if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            DelegateHelper.clearDelegate(notificationManager);
                            return;
                        }
                        return;
                    }
                } finally {
                    completion.c(null);
                }
            case 1:
                Context context3 = (Context) this.first;
                applicationExitInfo = (ApplicationExitInfo) this.second;
                boolean z = this.flag;
                boolean z2 = CrashReporter.ready;
                try {
                    I5.l_2.b(context3);
                    // The flag is passed for both boolean parameters, and any Throwable is caught
                    // and handed to t5.a_2.b, so nothing escapes run().
                    CrashReporter.recordExitInfo(context3, applicationExitInfo, z, z);
                    return;
                } catch (Throwable th) {
                    t5.a_2.b(th);
                    return;
                }
            case 2:
                final Context context4 = (Context) this.first;
                TunnelMirrorManager tunnelMirrorManager = (TunnelMirrorManager) this.second;
                final boolean z3 = this.flag;
                final PreferenceStore preferenceStore = new PreferenceStore(context4);
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // Restore attempts older than ten minutes no longer count
                u5.k_2 scheduler = TunnelMirrorManager.observers;
                // Timestamps are dropped from the front until the oldest is within 600000 ms,
                // which relies on addLast below appending them in time order.
                while (!scheduler.isEmpty() && elapsedRealtime - ((Number) scheduler.first()).longValue() > 600000) {
                    scheduler.removeFirst();
                }
                // An emptied history also resets the backoff counter.
                if (scheduler.isEmpty()) {
                    TunnelMirrorManager.counter = 0;
                }
                // If now is earlier than the stored lastUpdateTime, the history and counter are
                // wiped. lastUpdateTime is zeroed either way, so each stored value is checked
                // once. z4 also forces the proceed path and is logged as core_switch.
                boolean z4 = elapsedRealtime < TunnelMirrorManager.lastUpdateTime;
                TunnelMirrorManager.lastUpdateTime = 0L;
                if (z4) {
                    scheduler.clear();
                    TunnelMirrorManager.counter = 0;
                }
                boolean isDesiredConnected = preferenceStore.isDesiredConnected();
                boolean zIsServiceRunning = TunnelMirrorManager.isServiceRunning(context4);
                boolean zIsSubscriptionBlocked = preferenceStore.isSubscriptionBlocked();
                // A stored block flag wins. Otherwise a null subscription counts as not blocked,
                // and an inactive one counts as blocked.
                if (!zIsSubscriptionBlocked) {
                    SubscriptionInfo subscription = preferenceStore.getSubscription();
                    if (subscription != null) {
                        boolean allowed;
                        if (subscription.isActive) {
                            RestrictionInfo restriction = subscription.restriction;
                            AccessState accessState = AccessState.None;
                            if (restriction != null) {
                                String code = restriction.reason;
                                if (code != null) {
                                    // The reason is checked against "abuse_limit" before "abuse_",
                                    // and any other non-null reason maps to Trial. Only None (no
                                    // restriction, or a null reason) and Limit leave access
                                    // allowed.
                                    if (Q5.v_2.A0(code, "abuse_limit", false)) {
                                        accessState = AccessState.Limit;
                                    } else if (Q5.v_2.A0(code, "abuse_", false)) {
                                        accessState = AccessState.Ban;
                                    } else {
                                        accessState = AccessState.Trial;
                                    }
                                }
                            }
                            allowed = accessState == AccessState.None || accessState == AccessState.Limit;
                        } else {
                            allowed = false;
                        }
                        zIsSubscriptionBlocked = true ^ allowed;
                    } else {
                        zIsSubscriptionBlocked = false;
                    }
                }
                // i takes scheduler.Y unless flag is set, in which case it is 0 and the i < 3 test
                // below always passes.
                int i = z3 ? 0 : scheduler.Y;
                TunnelMirror.State tunnelMirror$State = TunnelMirrorManager.lastState;
                final boolean z5 = tunnelMirror$State != null && tunnelMirror$State.alwaysOn;
                // The chain below checks in order: not desired, service already running,
                // subscription blocked, then proceeds if z4 or i < 3. Past that, only always-on
                // gets a delay of min(30000 << shift, 300000) ms, with the shift from u5.z_2.E
                // over counter with bounds 0 and 4. For example, shifts 0 to 3 give 30, 60, 120
                // and 240 s, while 4 gives 480 s and is cut to 300 s.
                final int i2 = TunnelMirrorManager.counter;
                // Back off exponentially, capped at five minutes
                Object obj = isDesiredConnected ? zIsServiceRunning ? new Skip("system_restarted") : zIsSubscriptionBlocked ? new Skip("subscription_blocked") : (z4 || i < 3) ? ProceedResult.INSTANCE : !z5 ? new Skip("loop_guard") : new DelayedAction(Math.min(30000L << u5.z_2.E(i2, 0, 4), 300000L)) : new Skip("not_desired");
                if (obj instanceof Skip) {
                    DiagnosticLog.INSTANCE.logEvent("tunnel_mirror", new t5.j_2("action", "restore_skipped"), new t5.j_2("reason", ((Skip) obj).reason));
                    // A notification is shown unless the reason is system_restarted, the reason is
                    // loop_guard on a device flagged OEM-aggressive, or the service is found
                    // running on this recheck.
                    if ((!((Skip) obj).reason.equals("loop_guard") || !preferenceStore.isOemAggressive()) && !((Skip) obj).reason.equals("system_restarted") && !TunnelMirrorManager.isServiceRunning(context4)) {
                        AppUtils.showVpnOffNotification(context4, "restore_skipped");
                    }
                    return;
                }
                // On the proceed path the attempt time is appended before connecting, so failed
                // attempts also count toward the ten-minute history.
                if (!(obj instanceof DelayedAction)) {
                    scheduler.addLast(elapsedRealtime);
                    try {
                        // If connecting throws, obj becomes the value t5.a_2.b returns instead of
                        // the connect result.
                        obj = ProxyController.quickConnect(context4, "vpn_process_died");
                    } catch (Throwable th2) {
                        obj = t5.a_2.b(th2);
                    }
                    DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                    t5.j_2 pair = new t5.j_2("action", "restore");
                    Boolean boolValueOf = Boolean.valueOf(z4);
                    // The logged result name is the outcome's class name, else the class of any
                    // Throwable t5.m_2.a extracts, else "unknown".
                    boolean isFailure = obj instanceof t5.l_2;
                    EngineOutcome engineOutcome = (EngineOutcome) (isFailure ? null : obj);
                    String simpleName;
                    if (engineOutcome != null) {
                        simpleName = engineOutcome.getClass().getSimpleName();
                    } else {
                        Throwable thA2 = t5.m_2.a(obj);
                        simpleName = "unknown";
                        if (thA2 != null) {
                            simpleName = thA2.getClass().getSimpleName();
                        }
                    }
                    diagnosticLog.logEvent("tunnel_mirror", pair, new t5.j_2("core_switch", boolValueOf), new t5.j_2("result", simpleName));
                    // Only a Started outcome schedules the follow-up TaskRunner 8000 ms later; any
                    // other result shows the restore_failed notification.
                    if (!(obj instanceof Started)) {
                        AppUtils.showVpnOffNotification(context4, "restore_failed");
                        return;
                    } else {
                        TunnelMirrorManager.getHandler().postDelayed(new TaskRunner(1, tunnelMirrorManager, context4), 8000L);
                        return;
                    }
                }
                // On the delayed path the counter grows by one, so the next delay is computed from
                // a larger shift until the bound applies.
                TunnelMirrorManager.counter++;
                DiagnosticLog diagnosticLog2 = DiagnosticLog.INSTANCE;
                t5.j_2 pair2 = new t5.j_2("action", "restore_deferred");
                t5.j_2 pair3 = new t5.j_2("reason", "loop_guard_always_on");
                // Seconds use integer division; for example, 240000 ms logs as 240.
                Long lValueOf = Long.valueOf(((DelayedAction) obj).delayMs / 1000);
                TunnelMirror.State tunnelMirror$State2 = TunnelMirrorManager.lastState;
                diagnosticLog2.logEvent("tunnel_mirror", pair2, pair3, new t5.j_2("in_s", lValueOf), new t5.j_2("lockdown", Boolean.valueOf(tunnelMirror$State2 != null && tunnelMirror$State2.lockdown)));
                // The next restore check is posted after the computed delay rather than connecting
                // now.
                tunnelMirrorManager.postDelayedUpdate(context4, ((DelayedAction) obj).delayMs, true);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here.
                NetworkMonitor networkMonitor = (NetworkMonitor) this.first;
                Network network = (Network) this.second;
                boolean z7 = this.flag;
                // Networks are keyed by handle, and an unknown network is ignored.
                TrackedNetwork networkSnapshot = (TrackedNetwork) networkMonitor.networks.get(network.getNetworkHandle());
                if (networkSnapshot == null) {
                    return;
                }
                networkSnapshot.checked = z7;
                networkMonitor.logEvent("registry", z7 ? "blocked" : "unblocked", networkSnapshot);
                // Without a bestMatchCallback, the change just triggers selectBest with the event
                // name.
                if (networkMonitor.bestMatchCallback == null) {
                    networkMonitor.selectBest(z7 ? "blocked" : "unblocked");
                    return;
                }
                // When blocked, the task acts only if the blocked network is the selected one. It
                // then clears the selection and reports onTimeout for that handle.
                if (z7) {
                    TrackedNetwork networkSnapshot2 = networkMonitor.selectedNetwork;
                    if (networkSnapshot2 == null || networkSnapshot2.network.getNetworkHandle() != networkSnapshot.network.getNetworkHandle()) {
                        return;
                    }
                    networkMonitor.selectedNetwork = null;
                    networkMonitor.policy.onTimeout(networkSnapshot.network.getNetworkHandle());
                    return;
                }
                // When unblocked, the task acts only if nothing is selected and the network
                // matches lastAvailable by handle. It then becomes selected, epoch is incremented,
                // the policy is told with reason "unblocked", and the network is passed to
                // suspendNetwork.
                if (networkMonitor.selectedNetwork != null) {
                    return;
                }
                TrackedNetwork networkSnapshot3 = networkMonitor.lastAvailable;
                if (networkSnapshot3 != null && networkSnapshot3.network.getNetworkHandle() == networkSnapshot.network.getNetworkHandle()) {
                    networkMonitor.selectedNetwork = networkSnapshot;
                    networkMonitor.epoch++;
                    networkMonitor.policy.onEndpointFailed(networkMonitor.toSnapshot(networkSnapshot), "unblocked");
                    networkMonitor.suspendNetwork(networkSnapshot);
                    return;
                }
                return;
        }
    }

    /**
     * General constructor; kind must match the types that run() casts first and second to.
     */
    public AppWorkTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
