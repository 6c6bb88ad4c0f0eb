package app.settings

import android.content.Context

internal class PushAckJob(
    private val context: Context
) {
    /**
     * Runs the "push_ack" sync with a 60 s timeout.
     */
    suspend fun run() {
        AppSync.runSync(
            context,
            action = "push_ack",
            timeoutMs = 60_000L
        )
    }
}
