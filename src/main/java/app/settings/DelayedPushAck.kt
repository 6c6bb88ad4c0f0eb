package app.settings

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

internal class DelayedPushAck(
    private val context: Context
) {
    suspend fun run() {
        // Cancels the push_ack sync after 9 s, well before its own 60 s timeout.
        withTimeoutOrNull(9_000L) {
            PushAckJob(context).run()
        }
    }
}
