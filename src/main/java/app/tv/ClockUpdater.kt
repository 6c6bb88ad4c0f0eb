/*
 * Every 15 s writes the current local time as HH:mm into the state. Nothing is written before the
 * first 15 s pass.
 */
package app.tv

import androidx.compose.runtime.MutableState
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay

suspend fun clockUpdater(timeText: MutableState<String>) {
    while (true) {
        delay(15_000L)
        timeText.value = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
    }
}
