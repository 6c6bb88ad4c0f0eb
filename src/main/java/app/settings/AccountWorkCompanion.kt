/*
 * Dispatches a background account action string to one of several routines: an hourly sync that
 * reschedules itself, reconnecting the tunnel, reminders, a dead-tunnel resync, device
 * registration and a session token refresh. Every call first initialises DiagnosticLog, so each
 * branch can log. An action string that matches no branch does nothing.
 */
package app.settings

import android.content.Context
import app.account.ApiClient
import app.account2.SessionStore
import app.tunnel.ProxyController
import com.welvarel.vpn.tunnel.TunnelMirrorManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class AccountWorkCompanion {
    suspend fun handleAction(context: Context, action: String, detail: String, interval: Long) {
        DiagnosticLog.init(context)
        when (action) {
            "hourly" -> {
                // A non-positive interval falls back to one hour; for example, interval 0 gives
                // 3_600_000 ms for the due check.
                val intervalMillis = if (interval > 0) interval else 3_600_000L
                SubscriptionSync.deviceGuard.runIfDue(context, System.currentTimeMillis(), intervalMillis) {
                    BackgroundTaskCoroutine(0, context).run()
                }
                // The next run is always booked at 55 minutes, whether or not the sync ran. This
                // is a little under the default one-hour window.
                AccountJobScheduler.schedule(context, "hourly", 3_300_000L)
            }
            "need_connect" -> {
                val prefs = PreferenceStore(context)
                // Returns early unless isDesiredConnected() is true. No reconnect is attempted
                // otherwise.
                if (!prefs.isDesiredConnected()) return

                // Wait up to 5s while the service is still running; skip if it keeps running
                var waited = 0
                // Polls every 250 ms, at most 20 times, before the final check below.
                while (TunnelMirrorManager.isServiceRunning(context) && waited < 5_000) {
                    delay(250L); waited += 250
                }
                if (TunnelMirrorManager.isServiceRunning(context)) return

                val attempt = detail
                // Any exception from quickConnect becomes a null outcome, which is logged as
                // "failed". Otherwise the outcome's class name is logged. The detail string tags
                // the attempt as "vpn_" plus detail.
                val outcome = runCatching { ProxyController.quickConnect(context, "vpn_$attempt") }.getOrNull()
                DiagnosticLog.logEvent(
                    "account_work",
                    "kind" to action,
                    "outcome" to (outcome?.javaClass?.simpleName ?: "failed"),
                )
            }
            "remind_soon" -> SubscriptionSync.crashReporter.checkReminders(context)
            "dead_tunnel" -> {
                val now = System.currentTimeMillis()
                // Start a new sync unless one was started within the last 3 minutes
                val shouldStart = synchronized(AccessSync.lock) {
                    // A lastSyncTime of 0, or a clock that moved backwards, counts as stale, so a
                    // sync starts. For example, last 100_000 and now 250_000 give a difference of
                    // 150_000, which is under 180_000, so the sync is skipped. The check and the
                    // stamp share the lock, so two concurrent callers cannot both start a sync.
                    if (AccessSync.lastSyncTime > 0 && now >= AccessSync.lastSyncTime &&
                        now - AccessSync.lastSyncTime < 180_000L) {
                        false
                    } else {
                        AccessSync.lastSyncTime = now
                        true
                    }
                }
                if (shouldStart) {
                    AccessSync.startSync(context, "tunnel_dead", force = false)
                }
                // Waits at most 25 s for whatever sync job is current, whether or not this call
                // started it.
                withTimeoutOrNull(25_000L) {
                    TunnelCheckCoroutine().run()
                }
            }
            "expiry_check" -> runCatching { SubscriptionSync.bootstrapper.registerDevice(context, detail) }
            "remind_end" -> SubscriptionSync.crashReporter.refreshSubscription(context)
            "renew_session" -> {
                // Refresh the session tokens
                val prefs = PreferenceStore(context)
                if (!prefs.isDesiredConnected()) return
                // Errors from building the client or refreshing are caught and logged with their
                // message, not thrown.
                runCatching {
                    val sessionStore = SessionStore(context)
                    val api = ApiClient(sessionStore)
                    if (sessionStore.hasTokens()) {
                        api.awaitSessionRefresh()
                    }
                }.onSuccess {
                    DiagnosticLog.logEvent("session_renewed")
                }.onFailure { e ->
                    DiagnosticLog.logEvent("session_renew_failed", "error" to e.message)
                }
            }
        }
    }
}
