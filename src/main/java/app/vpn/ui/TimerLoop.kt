/*
 * Keeps serverElapsedMs in step with the tunnel's elapsed time by polling the activity.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun TimerLoop(
    activity: HomeActivity,
    serverElapsedMs: MutableState<Long>,
) {
    // Polls every five seconds until the coroutine is cancelled.
    while (true) {
        // The fetch runs on IO and the state write runs back on the caller's context; delay also
        // lets cancellation stop the loop.
        val dayElapsed = withContext(Dispatchers.IO) {
            activity.tunnelDayFetcher()
        }
        serverElapsedMs.value = dayElapsed
        delay(5_000L)
    }
}
