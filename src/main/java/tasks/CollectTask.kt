package tasks

import app.cooldown.EndpointSource
import kotlinx.coroutines.flow.FlowCollector
import query.Query

/**
 * The collector CollectContinuation runs over ServerCache.versionFlow (kind 7, WelvarelApp's
 * endpoint hints) for store, the EndpointHolder's endpoint source: each new version runs query.
 */
class CollectTask(val kind: Int, val store: EndpointSource, val query: Query) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        query.onChange()
    }
}
