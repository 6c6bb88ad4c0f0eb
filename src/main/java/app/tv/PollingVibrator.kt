/*
 * Makes twelve passes 150 ms apart, about 1.8 s. Each pass calls f(1) on the holder as l_2 while
 * the flag is false, ignoring any failure.
 */
package app.tv

import W0.j_2
import W0.l_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pollingVibrator(
    enabledState: MutableState<Boolean>,
    vibratorHolder: j_2,
) {
    repeat(12) {
        delay(150)
        if (!enabledState.value) {
            runCatching { (vibratorHolder as l_2).f(1) }
        }
    }
}
