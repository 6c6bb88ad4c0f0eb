/*
 * Waits at most 9 s for any running AccessSync job, then gives up silently.
 */
package app.settings

import kotlinx.coroutines.withTimeoutOrNull

internal class DelayedSessionWait {
    suspend fun run() {
        withTimeoutOrNull(9_000L) {
            PendingSessionWaiter().run()
        }
    }
}
