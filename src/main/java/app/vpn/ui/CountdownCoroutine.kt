/*
 * Suspends one second, then decrements the counter only while it is positive.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun CountdownCoroutine(counter: MutableState<Int>) {
    if (counter.value > 0) {
        delay(1_000)
        counter.value--
    }
}
