/*
 * Repeatedly calls refreshAction while enabledState is false, ignoring any exception it throws,
 * for a fixed number of attempts.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PeriodicRefreshJob(
    private val enabledState: MutableState<Boolean>,
    private val refreshAction: () -> Unit,
) {
    suspend fun CoroutineScope.runLoop() {
        val attempts = 20
        delay(150)
        repeat(attempts) { attempt ->
            if (!enabledState.value) {
                runCatching { refreshAction() }
            }
            // There is no wait after the last attempt: 150 ms plus 19 gaps of 150 ms ends the loop
            // about 3000 ms after it starts.
            if (attempt == attempts - 1) return@repeat
            delay(150)
        }
    }
}
