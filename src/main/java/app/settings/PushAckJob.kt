package app.settings

import android.content.Context

internal class PushAckJob(
    private val context: Context
) {
    /**
     * Runs the "push_ack" sync, skipped when the last sync attempt was less than 60 s ago.
     */
    suspend fun run() {
        AppSync.runSync(
            context,
            reason = "push_ack",
            minIntervalMs = 60_000L
        )
    }
}
