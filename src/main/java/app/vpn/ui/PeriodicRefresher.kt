/*
 * Writes wall-clock time into the state at once, then every 30 seconds, until cancelled.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal suspend fun periodicRefresher(nowMs: MutableLongState) {
    while (true) {
        nowMs.longValue = System.currentTimeMillis()
        delay(30_000)
    }
}
