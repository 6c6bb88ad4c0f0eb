/*
 * Retries session recovery for a device marked as removed, using a schedule kept in SessionStore
 * preferences. Each pass waits for the stored time, skips the attempt while offline, calls
 * recoverSession and logs the result. On success it calls onRecovered and ends. On failure it
 * writes a higher step and new next and hard times before the next pass.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.VerificationResult
import app.account2.SessionStore
import app.settings.DiagnosticLog
import kotlinx.coroutines.delay
import kotlin.math.max

suspend fun removedDeviceCheck(
    store: SessionStore,
    api: ApiClient,
    onRecovered: () -> Unit,
    hasConnection: MutableState<Boolean>,
) {
        var first = true
        while (true) {
            val retry = store.getRemovedCheckState()
            // первый проход ждет до nextAt, последующие - до hardUntil, не дольше 10 минут
            val delay = ((if (first) retry.nextAt else retry.hardUntil) - System.currentTimeMillis()).coerceIn(0L, 600_000L)
            delay(delay)
            first = false
            if (!hasConnection.value) {
                // без сети проверку не делаем, повторяем через 5 секунд
                kotlinx.coroutines.delay(5_000)
                continue
            }
            val result = api.recoverSession()
            DiagnosticLog.log("removed_device_check", "result" to result.name, "slow" to api.deviceRecoveryBlocked)
            if (result == VerificationResult.Recovered) {
                onRecovered()
                break
            }
            val policy = store.getRemovedCheckState()
            val now = System.currentTimeMillis()
            val slow = api.deviceRecoveryBlocked
            // пауза удваивается от 30 с до потолка в 10 минут; в медленном режиме не меньше 5 минут
            var backoff = 30_000L shl policy.step.coerceIn(0, 5)
            if (backoff > 600_000L) backoff = 600_000L
            if (slow) backoff = max(backoff, 300_000L)
            val next = now + backoff
            // Later passes wait for the hard time, so normal mode retries in about 30 s, while
            // slow mode waits the full backoff.
            val hard = if (slow) next else now + 30_000L
            store.prefs.getPreferences().edit().putInt("removed_check_step", policy.step + 1)
                .putLong("removed_check_next", next)
                .putLong("removed_check_hard", hard)
                .apply()
        }
}
