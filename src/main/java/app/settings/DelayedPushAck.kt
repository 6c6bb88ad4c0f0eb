package app.settings

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

internal class DelayedPushAck(
    private val context: Context
) {
    suspend fun run() {
        // Cancels the push_ack sync after 9 s.
        withTimeoutOrNull(9_000L) {
            PushAckJob(context).run()
        }
    }
}
