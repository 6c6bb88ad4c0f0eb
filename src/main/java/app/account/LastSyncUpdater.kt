package app.account

import app.sync.SyncTracker

internal class LastSyncUpdater(
    private val bootstrapBlock: BootstrapCoroutine,
    private val syncState: SyncTracker
) {
    // Records the sync time from the tracker's own clock once the bootstrap call returns.
    suspend fun run(): Any? = bootstrapBlock().also {
        // Bootstrap throwing skips this, leaving lastSyncAt unchanged.
        synchronized(syncState) {
            syncState.lastSyncAt = syncState.clock()
        }
    }
}
