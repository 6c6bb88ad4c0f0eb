// Adapter: dispatch.CoroutineContextHolder is kotlinx.coroutines.scheduling.DefaultScheduler
// (Dispatchers.Default); b6.e_2 is one.
package dispatch

import kotlin.coroutines.CoroutineContext

interface CoroutineContextHolder : CoroutineContext
