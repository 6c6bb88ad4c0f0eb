package app.account

import app.refresh.SessionRefresher

internal class LastSyncUpdater(
    private val bootstrapBlock: BootstrapCoroutine,
    private val syncState: SessionRefresher
) {
    // Records the sync time from the tracker's own clock once the bootstrap call returns.
    suspend fun run(): Any? = bootstrapBlock().also {
        // Bootstrap throwing skips this, leaving lastRefreshed unchanged.
        synchronized(syncState) {
            syncState.lastRefreshed = syncState.clock()
        }
    }
}
