/*
 * Waits 400 ms, then passes worker to W0.s_2.b, discarding any thrown exception.
 */
package app.tv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedWorkerRun(
    private val worker: W0.s_2,
) {
    suspend operator fun CoroutineScope.invoke() {
        delay(400)
        runCatching {
            W0.s_2.b(worker)
        }
    }
}
