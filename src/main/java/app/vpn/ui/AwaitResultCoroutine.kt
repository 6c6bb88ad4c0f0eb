/*
 * Suspends until the deferred completes and returns its Boolean result.
 */
package app.vpn.ui

import kotlinx.coroutines.Deferred

internal suspend fun awaitResultCoroutine(result: Deferred<Boolean>): Boolean = result.await()
