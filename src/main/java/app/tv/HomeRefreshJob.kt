/*
 * Defers a refresh by marking pending while currentConfig is set; once it is null, consumes the
 * flag, waits two frames, then calls W0.s_2.b.
 */
package app.tv

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class HomeRefreshJob(
    private val currentConfig: androidx.compose.runtime.MutableState<*>,
    private val pending: androidx.compose.runtime.MutableState<Boolean>,
    private val connectionState: androidx.compose.runtime.MutableState<ProbeState>,
    private val worker: W0.s_2,
    private val params: Map<ProbeState, W0.s_2>,
) {
    suspend operator fun CoroutineScope.invoke() {
        if (currentConfig.value != null) {
            pending.value = true
            return
        }
        if (!pending.value) return
        pending.value = false
        // Wait two frames before acting
        withFrameNanos { }
        withFrameNanos { }
        // In the Home state, this job's own worker goes first; any other state, or a failure,
        // falls back to the params entry.
        if (connectionState.value == ProbeState.Home && runCatching { W0.s_2.b(worker) }.isSuccess) return
        runCatching {
            W0.s_2.b(params.getValue(connectionState.value))
        }
    }
}
