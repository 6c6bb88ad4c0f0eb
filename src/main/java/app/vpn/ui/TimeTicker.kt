package app.vpn.ui

import kotlinx.coroutines.delay

/**
 * Обновляет clockMs раз в 5 с, пока корутина жива.
 */
internal suspend fun TimeTicker(clockState: androidx.compose.runtime.MutableLongState) {
    while (true) {
        // This is wall-clock time, so a device clock change shows on the next tick.
        clockState.longValue = System.currentTimeMillis()
        delay(5_000)
    }
}
