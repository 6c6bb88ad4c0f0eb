/*
 * Waits for the current AccessSync job, read under its lock, if there is one.
 */
package app.settings

internal class PendingSessionWaiter {
    suspend fun run() {
        synchronized(AccessSync.lock) { AccessSync.syncJob }?.join()
    }
}
