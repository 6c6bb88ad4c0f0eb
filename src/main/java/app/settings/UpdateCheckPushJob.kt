package app.settings

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Acknowledges an update_check push that carried a push_id: the push_ack sync, cut off after 9 s.
class UpdateCheckPushJob(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedPushAck(context).run()
}
