/*
 * Waits 45 seconds, then clears the pending auto-connect flag and attempt id only if the connect
 * state still looks idle.
 */
package app.vpn.ui

import app.tunnel.HealthSnapshot
import app.tunnel.VpnStateHolder
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.delay

suspend fun delayedTabResetJob(activity: HomeActivity, plannedAttempt: Int) {
    delay(45_000L)
    // If connectAttempt no longer equals plannedAttempt, nothing is changed.
    if (!activity.connectInFlight.value &&
        plannedAttempt == activity.connectAttempt &&
        !VpnStateHolder.isConnected() &&
        !(VpnStateHolder.configStateFlow.value as HealthSnapshot).desiredConnected
    ) {
        activity.autoConnectPending.value = false
        activity.connectAttemptId.value = 0
    }
}
