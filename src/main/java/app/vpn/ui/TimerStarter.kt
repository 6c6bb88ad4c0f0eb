/*
 * Starts the polling loop only when timerRunning is already true at call time; otherwise it does
 * nothing.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.i
import com.welvarel.vpn.ui.HomeActivity

suspend fun TimerStarter(
    timerRunning: MutableState<Boolean>,
    serverElapsedMs: MutableState<Long>,
    activity: HomeActivity,
) {
    if (timerRunning.value) {
        activity.e().i {
            TimerLoop(activity, serverElapsedMs)
        }
    }
}
