/*
 * Caches the last fetched maintenance feed and publishes, via hostsState, the normalized names of
 * servers marked "maint", except those SubscriptionSync.isAutoTitle accepts. refresh publishes
 * from the cached feed, fetches when no fetch is running and ten minutes of elapsed realtime have
 * passed, keeps any non-null result, then publishes again.
 */
package app.settings

import android.os.SystemClock
import com.welvarel.vpn.MaintenanceFeed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

object MaintenanceCache {
    val json: Json = Json { ignoreUnknownKeys = true }
    val hostsState = MutableStateFlow<Set<String>>(emptySet())
    private var cachedFeed: MaintenanceFeed? = null
    private var lastFetchTime: Long? = null
    private var fetching = false

    fun refreshHosts() {
        val feed = cachedFeed
        val newSet = if (feed == null || feed.version != 1 || feed.ttl <= 0L) {
            emptySet()
        } else {
            val currentTime = System.currentTimeMillis() / 1000
            val startTime = feed.generatedAt
            // The feed counts only while the current Unix second lies in [generatedAt, generatedAt
            // + ttl): generatedAt 1000 with ttl 300 stays live up to 1299.
            if (startTime < 0L || currentTime < startTime || currentTime - startTime >= feed.ttl) {
                emptySet()
            } else {
                feed.servers
                    .filter { it.status == "maint" }
                    .flatMap { it.names }
                    .map { it.normalizeName() }
                    .filter { !SubscriptionSync.isAutoTitle(it) }
                    .toSet()
            }
        }
        hostsState.value = newSet
    }

    suspend fun refresh() {
        refreshHosts()
        val now = SystemClock.elapsedRealtime()
        if (!fetching && (lastFetchTime == null || now - (lastFetchTime!!) >= 600_000L)) {
            fetching = true
            lastFetchTime = now
            try {
                val fetchedFeed = fetchMaintenanceFeed()
                if (fetchedFeed != null) {
                    cachedFeed = fetchedFeed
                }
            } finally {
                fetching = false
                // Restamping here starts the ten-minute wait at the fetch's end, failed or not.
                lastFetchTime = SystemClock.elapsedRealtime()
                refreshHosts()
            }
        }
    }
}
