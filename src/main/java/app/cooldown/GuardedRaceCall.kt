/*
 * Fetches a result for one key by a direct attempt or a fallback, steered by a shared cooldown
 * cache. run first purges expired cooldowns under the cache lock. If the key is still cooling, it
 * tries the fallback first and goes direct only when that throws IOException. Otherwise the direct
 * attempt runs alone for up to FAILURE_THRESHOLD_MS, and a failure or timeout puts the key on
 * cooldown and brings in the fallback. Each direct success clears the key's entry.
 */
package app.cooldown

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

internal class GuardedRaceCall(
    private val cooldowns: RouteCache,
    private val key: String,
    private val fallback: EdgeFetch,
    private val cancelOnTimeout: Boolean,
    private val primary: DirectAttempt,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // Drops every entry whose expiry is at or before now from both maps, so an entry expiring
        // at 1000 goes when clock() returns 1000; cooling is decided from what remains.
        val (released, cooling) = synchronized(cooldowns) {
            val now = cooldowns.clock()
            val expired = cooldowns.expiries.filter { now >= it.value }.keys.toList()
            expired.forEach { gone ->
                cooldowns.expiries.remove(gone)
                cooldowns.retryAt.remove(gone)
            }
            expired to cooldowns.expiries.containsKey(key)
        }
        // Reported outside the lock
        released.forEach { gone -> cooldowns.reporter(gone, "direct", "cooldown") }
        return if (cooling) {
            try {
                fallback.fetch()
            } catch (aborted: AbortException) {
                throw aborted
            } catch (_: IOException) {
                attemptDirect()
            }
        } else {
            attemptRace(scope)
        }
    }

    private suspend fun attemptDirect(): Any? {
        val gate = RunState(cancelOnTimeout)
        return try {
            val got = primary.attempt(gate)
            cooldowns.clearEntry(key, "direct_ok")
            got
        } catch (failure: IOException) {
            // With cancelOnTimeout, a failure while the gate still reports running becomes
            // AbortException instead of the original IOException.
            if (cancelOnTimeout && gate.isRunning()) throw AbortException() else throw failure
        }
    }

    private suspend fun attemptRace(scope: CoroutineScope): Any? {
        val gate = RunState(cancelOnTimeout)
        val running = scope.async { runCatching { primary.attempt(gate) } }
        // Yields the direct result if it settles within the threshold, else null; a 5000 ms call
        // yields null at 3000 ms and keeps running.
        val settled = select<Result<Any?>?> {
            running.onAwait { it }
            onTimeout(FAILURE_THRESHOLD_MS) { null }
        }
        return when {
            settled != null && settled.isSuccess -> {
                cooldowns.clearEntry(key, "direct_ok")
                settled.getOrNull()
            }
            settled != null -> {
                if (cancelOnTimeout && gate.isRunning()) throw AbortException()
                cooldowns.recordFailure(key)
                fallback.fetch()
            }
            // The direct attempt already went past the point of no return: wait for it
            gate.closed.get() || (gate.enabled && !gate.state.compareAndSet(0, 2)) -> {
                val late = running.await()
                if (late.isSuccess) {
                    cooldowns.clearEntry(key, "direct_ok")
                    late.getOrNull()
                } else if (cancelOnTimeout && gate.isRunning()) {
                    throw AbortException()
                } else {
                    cooldowns.recordFailure(key)
                    fallback.fetch()
                }
            }
            else -> {
                // Reached after a timeout with the gate claimed or disabled.
                cooldowns.recordFailure(key)
                if (cancelOnTimeout) {
                    running.cancel()
                    fallback.fetch()
                } else {
                    val edge = scope.async { runCatching { fallback.fetch() } }
                    try {
                        // The first finisher wins only if it succeeded; otherwise the other's
                        // outcome is awaited and its failure rethrown.
                        val (fromDirect, outcome) = select<Pair<Boolean, Result<Any?>>> {
                            running.onAwait { true to it }
                            edge.onAwait { false to it }
                        }
                        if (outcome.isSuccess) {
                            if (fromDirect) cooldowns.clearEntry(key, "direct_ok")
                            outcome.getOrNull()
                        } else {
                            val other = if (fromDirect) edge.await() else running.await()
                            if (!fromDirect && other.isSuccess) cooldowns.clearEntry(key, "direct_ok")
                            other.getOrThrow()
                        }
                    } finally {
                        // Cancels whichever job is still running once a result is returned or
                        // thrown.
                        running.cancel()
                        edge.cancel()
                    }
                }
            }
        }
    }
}

/** How long the direct attempt may run alone before the fallback is brought in. */
private const val FAILURE_THRESHOLD_MS = 3_000L
