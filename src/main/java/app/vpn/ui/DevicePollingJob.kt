/*
 * Repeatedly tries one server request, with growing waits between attempts, until a request
 * completes without throwing or the server answers 429. If the device is already known, the
 * request is a bootstrap call and the retry counter is bumped. Otherwise the Android ID hash is
 * probed and its result is published. While the active flag is off, attempts are skipped but the
 * backoff still grows.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.ApiException
import app.account.BootstrapCoroutine
import app.settings.DeviceIdDeriver
import com.welvarel.vpn.api.DeviceProbeResponse
import com.welvarel.vpn.ui.LoginActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun DevicePollingJob(
    isActiveState: MutableState<Boolean>,
    hasDeviceState: MutableState<Boolean>,
    retryCountState: MutableState<Int>,
    probeResultState: MutableState<DeviceProbeResponse?>,
    pollingErrorState: MutableState<Boolean>,
    activity: LoginActivity,
    sessionRepository: ApiClient
) {
    var delayMs = 5_000L
    delay(delayMs)
    while (true) {
        // Doubling happens before each attempt, so waits run 5 s, then 10, 20 and 30 s, and stay
        // capped at 30 s.
        delayMs = (delayMs * 2).coerceAtMost(30_000L)
        if (!isActiveState.value) {
            delay(delayMs)
            continue
        }
        try {
            if (hasDeviceState.value) {
                requestWithNetworkError(8000L) { BootstrapCoroutine(sessionRepository, 2)() }
                retryCountState.value += 1
                return
            }
            val attemptedHash = DeviceIdDeriver.deriveAndroidIdHash(activity)
            if (attemptedHash != null) {
                // With no hash, no probe is sent, yet polling still ends and the error flag
                // clears.
                probeResultState.value = requestWithNetworkError(8000L) { DeviceProbeCheck(sessionRepository, attemptedHash, 1)() }
            }
            pollingErrorState.value = false
            return
        } catch (error: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic catch below.
            throw error
        } catch (error: Exception) {
            // Rate limited by the server: stop polling
            val cooldown = error as? ApiException
            if (cooldown != null && cooldown.code == 429) return
        }
        // Any other failure waits for the current backoff and tries again.
        delay(delayMs)
    }
}
