package app.settings

import android.content.Context
import kotlinx.coroutines.delay

internal class NotificationRetryJob(
    private val context: Context
) {
    suspend fun run() {
        // Cancellation during this 5 s wait skips the sync entirely.
        delay(5_000)
        AppSync.runSync(
            context,
            action = "notifications_retry",
            timeoutMs = 0L
        )
    }
}
