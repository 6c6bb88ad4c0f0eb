/*
 * Waits 5 s, then runs a notifications_retry sync with minIntervalMs 0, so a recent sync cannot
 * skip it.
 */
package app.settings

import android.content.Context
import kotlinx.coroutines.delay

internal class NotificationRetryJob(
    private val context: Context
) {
    suspend fun run() {
        delay(5_000)
        AppSync.runSync(
            context,
            reason = "notifications_retry",
            minIntervalMs = 0L
        )
    }
}
