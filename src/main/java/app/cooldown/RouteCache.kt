package app.cooldown

import app.settings.DiagnosticLog
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

// Keeps, per key, a recent failure of the direct route so that requests for
// that key go through the CDN for a while.
internal class RouteCache(
    internal val reporter: (String, String, String) -> Unit,
) {
    internal val clock: () -> Long = { System.currentTimeMillis() }
    internal val expiries = LinkedHashMap<String, Long>()
    internal val retryAt = HashMap<String, Long>()

    // Runs [block], turning an I/O failure into a failed result; cancellation
    // is passed on.
    internal suspend fun <T> attempt(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Result.failure(e)
        }

    // Sends the request through the CDN while a recent direct failure for [key]
    // is still fresh; otherwise goes direct first and falls back to the CDN.
    suspend fun <T> route(
        key: String,
        viaCdn: suspend () -> T,
        bypass: Boolean,
        direct: suspend (AccountWorkTicket?) -> T,
    ): Result<T> = coroutineScope {
        val now = clock()
        // The CDN goes first only while both the entry and its retry time are still in the future.
        // [bypass] always goes direct first.
        val preferCdn = !bypass && synchronized(this@RouteCache) {
            (expiries[key] ?: 0L) > now && (retryAt[key] ?: 0L) > now
        }
        if (preferCdn) {
            val cdnResult = attempt(viaCdn)
            if (cdnResult.isSuccess) return@coroutineScope cdnResult
        }
        val directResult = attempt { direct(null) }
        // If the CDN was already preferred, a direct failure is returned as is. The entry is not
        // refreshed and the CDN is not tried a second time.
        if (directResult.isSuccess || preferCdn) return@coroutineScope directResult
        recordFailure(key)
        attempt(viaCdn)
    }

    // Records a failure of the direct route, keeping the CDN in use for 600s —
    // capped at 32 entries so it can't grow without bound.
    internal fun recordFailure(key: String) {
        val reported: Boolean
        synchronized(this) {
            val now = clock()
            // True only for an unexpired entry. A repeat failure then extends the expiry but keeps
            // the old retry time.
            reported = expiries[key]?.let { it > now } == true
            // Eviction happens only when adding a new key at 32 entries. LinkedHashMap keeps
            // insertion order, so first() is the oldest key, and re-putting a key does not move
            // it.
            if (key !in expiries && expiries.size >= MAX_ENTRIES) {
                val evicted = expiries.keys.first()
                expiries.remove(evicted)
                retryAt.remove(evicted)
            }
            // Example: a failure at t=0 gives expiry 600000 and retry 120000. The CDN leads for
            // 120 s, then direct leads while a further failure stretches the expiry.
            expiries[key] = now + TTL_MS
            if (!reported) retryAt[key] = now + RETRY_DELAY_MS
        }
        // Reported only when no fresh entry already existed.
        if (!reported) reporter(key, "cdn", "direct_failed")
    }

    // Clears a recorded entry, reporting the switch back to the direct route.
    fun clearEntry(key: String, reason: String) {
        val cleared: Boolean
        synchronized(this) {
            retryAt.remove(key)
            // Reported only when an entry actually existed.
            cleared = expiries.remove(key) != null
        }
        if (cleared) reporter(key, "direct", reason)
    }

    // True while a direct-route failure recorded for [key] is still fresh.
    fun isCooling(key: String): Boolean =
        synchronized(this) { (expiries[key] ?: 0L) > clock() }

    companion object {
        // The record of the API hosts, keyed by host name: HostConfig.isBlocked reads it.
        @JvmField
        val hosts = RouteCache { key, route, reason ->
            DiagnosticLog.logEvent("api_route", "host" to key, "route" to route, "reason" to reason)
        }

        internal const val TTL_MS = 600_000L
        internal const val RETRY_DELAY_MS = 120_000L
        internal const val MAX_ENTRIES = 32
    }
}
