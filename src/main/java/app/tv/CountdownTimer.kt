/*
 * Counts down 600 steps, one per second (about ten minutes). If the status is still Waiting
 * afterwards, it clears the error and puts a newly generated pairing code into the message state.
 */
package app.tv

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.settings.DeepLinkParser
import kotlinx.coroutines.delay

suspend fun countdownTimer(
    countdown: MutableIntState,
    statusState: MutableState<LoadPhase>,
    errorState: MutableState<String?>,
    messageState: MutableState<String>,
) {
    countdown.intValue = 600
    while (countdown.intValue > 0) {
        delay(1000)
        countdown.intValue = countdown.intValue - 1
    }
    if (statusState.value == LoadPhase.Waiting) {
        errorState.value = null
        messageState.value = DeepLinkParser.generatePairingCode()
    }
}
