/*
 * Tries to recover the session after a login tap and logs the result along with the blocked flag.
 * On success it calls onReady. Otherwise it writes the next step of a backoff schedule to
 * preferences and resets token, user, status and busy so the login screen returns to idle. The
 * stored step counts consecutive failures and lengthens each later delay.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.VerificationResult
import app.account2.SessionStore
import app.settings.DiagnosticLog
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject

internal suspend fun RemovedDeviceCheck2(
    api: ApiClient,
    onReady: () -> Unit,
    prefs: SessionStore,
    token: MutableState<String?>,
    user: MutableState<JSONObject?>,
    status: MutableState<LoginState>,
    busy: MutableState<Boolean>,
) {
    val verificationResult = api.recoverSession()
    DiagnosticLog.logEvent(
        "removed_device_check",
        "result" to verificationResult.name,
        "slow" to api.deviceRecoveryBlocked,
        "source" to "login_tap",
    )
    when (verificationResult) {
        VerificationResult.Recovered -> {
            onReady()
        }
        else -> {
            val state = prefs.getRemovedCheckState()
            val now = System.currentTimeMillis()
            val slowOnly = api.deviceRecoveryBlocked
            val failures = state.step
            // Exponential backoff for the next check, capped at ten minutes.
            val retryDelay = min(30_000L shl failures.coerceIn(0, 5), 10 * 60_000L)
            val effectiveDelay = if (slowOnly) max(retryDelay, 5 * 60_000L) else retryDelay
            val newFailures = failures + 1
            val nextRetry = now + effectiveDelay
            // When recovery is blocked, the hard cutoff equals the next retry; otherwise it is
            // only 30 seconds away.
            val hardCutoff = if (slowOnly) nextRetry else now + 30_000L
            prefs.prefs.getPreferences().edit()
                .putInt("removed_check_step", newFailures)
                .putLong("removed_check_next", nextRetry)
                .putLong("removed_check_hard", hardCutoff)
                .apply()
            token.value = null
            user.value = null
            status.value = LoginState.Idle
            busy.value = false
        }
    }
}
