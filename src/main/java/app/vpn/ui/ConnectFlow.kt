/*
 * Runs one staged connect request: it marks the activity as connecting, starts a timeout job, then
 * moves stage from 0 to 3 as provisioning, re-registration and server loading succeed, and finally
 * hands off to activity.connect. Every early return passes through the finally block, which resets
 * shared state only if this request is still the current connectAttempt.
 */
package app.vpn.ui

import app.settings.DiagnosticLog
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ConnectFlow(
    activity: HomeActivity,
    requestId: Int,
    forceProbe: Boolean,
    scope: CoroutineScope,
) {
    activity.connecting.value = true
    activity.stage.value = 0
    // Runs beside the flow in the caller's scope; it is cancelled if the flow stops below stage 3
    // or is superseded, and is left running once stage 3 is reached.
    val timeoutJob = scope.launch {
        delayedTabResetJob(activity, requestId)
    }
    try {
        activity.refreshCatalog(false)
        if (!activity.provisionOnConnect()) return
        activity.stage.value = 1
        if (!activity.reRegisterOnConnect()) return
        activity.stage.value = 2
        val selectedMode = activity.store.getMode()
        val selectedServer = activity.store.getSelectedProxy()
        DiagnosticLog.logEvent("connect() mode=$selectedMode selected=$selectedServer")

        // Servers are loaded only when none are held; a failed load returns at stage 2, so the
        // finally block resets it.
        if (activity.servers.value.isEmpty()) {
            val loaded = activity.loadServers()
            if (!loaded) {
                activity.showNotice("Не удалось получить конфигурацию подписки", true)
                return
            }
        }

        // A newer connect request has taken over.
        if (requestId != activity.connectAttempt) return
        activity.stage.value = 3
        activity.connect(requestId, forceProbe)
    } finally {
        if (requestId == activity.connectAttempt) {
            // Reset only when the flow stopped before reaching the connect stage.
            if (activity.stage.value < 3) {
                activity.connecting.value = false
                activity.stage.value = 0
                timeoutJob.cancel()
                // A failed or abandoned (re)connect must not leave the one-shot user-requested reason.
                if (activity.reconnectReason.value == ReconnectReason.UserRequested) {
                    activity.reconnectReason.value = ReconnectReason.None
                }
            }
        } else {
            // A superseded request cancels only its own timeout and leaves the shared flags to the
            // newer request.
            timeoutJob.cancel()
        }
    }
}
