package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PushHandler runs it after starting a subscription sync: kind 2 waits up to 9 s for that sync
 * (DelayedSessionWait) so the push is not finished before it.
 */
class SubRefreshJob(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) DelayedSessionWait().run()
    }
}
