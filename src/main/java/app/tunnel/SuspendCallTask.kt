package app.tunnel

import kotlinx.coroutines.Deferred

/**
 * Suspends until [source] completes and returns its value.
 */
class SuspendCallTask(private val source: Deferred<*>) {
  /**
   * If the source failed or was cancelled, await rethrows that exception here.
   */
  suspend fun run(): Any? = source.await()
}
