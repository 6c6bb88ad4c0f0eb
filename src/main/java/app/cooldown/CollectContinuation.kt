package app.cooldown

import X5.D_2
import query.Query
import tasks.CollectTask

// Collecting this flow never completes normally.
internal suspend fun collect(
    flow: D_2,
    store: EndpointSource,
    query: Query
): Nothing {
    // Returns Nothing, so this call can end only by throwing.
    flow.b(CollectTask(7, store, query))
}
