/*
 * Runs AppSync with reason push_sync for SyncAction and push_endpoints for any other kind; because
 * it is a suspend function type, it can be passed directly as a coroutine body.
 */
package app.settings

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class PushSyncJob(
    private val context: Context,
    private val endpointKind: PushAction
) : suspend (CoroutineScope) -> Unit {
    // PushHandler runs the job itself as the coroutine body.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val action = if (endpointKind == SyncAction) "push_sync" else "push_endpoints"
        AppSync.runSync(context, action, 60_000L)
    }
}
