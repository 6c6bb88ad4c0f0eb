/*
 * Publishes the whole seconds elapsed since startTime into elapsedSeconds once a second, or sets
 * zero and returns when disabled or unstarted.
 */
package app.tv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ElapsedTimerJob(
    private val enabled: androidx.compose.runtime.MutableState<Boolean>,
    private val startTime: androidx.compose.runtime.MutableState<Long>,
    private val elapsedSeconds: androidx.compose.runtime.MutableState<Long>,
) {
    suspend operator fun CoroutineScope.invoke() {
        if (!enabled.value || startTime.value <= 0L) {
            elapsedSeconds.value = 0L
            return
        }
        // Ticks once a second until the calling scope is cancelled
        while (true) {
            val now = System.currentTimeMillis()
            // Integer division truncates, so 2999 ms gives 2; a startTime later than now clamps to
            // 0.
            var elapsed = (now - startTime.value) / 1000
            if (elapsed < 0L) {
                elapsed = 0L
            }
            elapsedSeconds.value = elapsed
            delay(1000)
        }
    }
}
