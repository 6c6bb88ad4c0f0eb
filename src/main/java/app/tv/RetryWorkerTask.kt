package app.tv

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Requests focus three times, each attempt after two frames. */
suspend fun RetryWorkerTask(
    requester: FocusRequester,
) {
    repeat(3) { attempt ->
        if (attempt > 0) delay(130L)
        withFrameNanos { }
        withFrameNanos { }
        // Failures are ignored so the later attempts still run.
        runCatching { requester.requestFocus() }
    }
}
