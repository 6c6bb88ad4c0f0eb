/*
 * Reads AccessSync's sync job under its lock, then awaits it outside the lock, so the lock is
 * never held while suspended.
 */
package app.settings

class TunnelCheckCoroutine {
    suspend fun run() {
        val job = synchronized(AccessSync.lock) { AccessSync.syncJob }
        job?.join()
    }
}
