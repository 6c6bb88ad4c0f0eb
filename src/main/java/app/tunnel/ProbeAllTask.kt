/*
 * Measures latency for every node id concurrently, one IO-dispatched async per id in the caller's
 * scope, sharing the session tag, fallbacks, network and probe action.
 */
package app.tunnel

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ProbeAllTask(
    private val nodes: List<String>,
    private val sessionTag: String,
    private val fallbackNodes: List<Pair<String, *>>,
    private val network: Network,
    private val forceProbe: Boolean,
    private val probeAction: (String) -> Number,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        val deferreds = nodes.map { id ->
            scope.async(Dispatchers.IO) {
                LatencyMeasure(sessionTag, fallbackNodes, id, network, forceProbe, probeAction).measure()
            }
        }
        // Results keep the order of nodes; an empty list yields an empty result, and awaitAll
        // throws on the first failed measurement.
        return deferreds.awaitAll()
    }
}
