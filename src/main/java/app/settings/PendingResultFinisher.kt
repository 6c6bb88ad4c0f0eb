package app.settings

import android.content.BroadcastReceiver
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

// Waits up to 8 seconds for the job, then always finishes the broadcast.
suspend fun Job.finishPendingResult(pendingResult: BroadcastReceiver.PendingResult) {
    try {
        withTimeoutOrNull(8_000L) {
            this@finishPendingResult.join()
        }
    } finally {
        // runCatching keeps an exception from finish() from escaping the finally block.
        runCatching { pendingResult.finish() }
    }
}
