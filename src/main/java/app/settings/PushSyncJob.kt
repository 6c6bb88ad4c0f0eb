package app.settings

import android.content.Context

internal class PushSyncJob(
    private val context: Context,
    private val endpointKind: PushAction
) {
    suspend fun run() {
        // Any kind other than SyncAction uses "push_endpoints".
        val action = if (endpointKind == SyncAction) "push_sync" else "push_endpoints"
        AppSync.runSync(context, action, 60_000L)
    }
}
