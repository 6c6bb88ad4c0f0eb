package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.settings.DiagnosticLog
import kotlinx.coroutines.delay

/**
 * The trial diagnostics DeviceSessionRecoveryJob runs alongside its checks: while enabled, logs the
 * availability flag each time it changes, until login is requested or the job is cancelled.
 */
internal suspend fun TrialProbeJob(
    enabled: Boolean,
    availabilityState: MutableState<Boolean>,
    loginNeededState: MutableState<Boolean>,
) {
    if (!enabled) return
    var last: Boolean? = null
    while (!loginNeededState.value) {
        val available = availabilityState.value
        if (available != last) {
            DiagnosticLog.logEvent("trial_availability", "available" to available)
            last = available
        }
        delay(500L)
    }
}
