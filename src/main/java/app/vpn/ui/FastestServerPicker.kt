/*
 * Measures latency to a server's endpoints in parallel and records the best sample under the
 * option's name. pick turns the server's config into up to three distinct endpoints. It falls back
 * first to the whole config's endpoint, then to the option's own server and port. It probes every
 * endpoint concurrently in the receiver scope, picks one sample, stores it in the shared results
 * map and then reports it through the callback.
 */
package app.vpn.ui

import android.net.Network
import app.settings.PingMethod
import app.settings.PingSample
import app.tunnel.Balancer
import app.tunnel.LatencyEndpoint
import app.tunnel.Outbound
import app.tunnel.ServerConfig
import app.tunnel.UnknownOutbound
import app.tunnel.XrayConfigBuilder
import com.welvarel.vpn.api.ProxyOption
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FastestServerPicker(
    private val serversByTag: Map<String, ServerConfig>,
    private val proxyOption: ProxyOption,
    private val latencyProbe: PingMethod,
    private val network: Network?,
    private val activity: HomeActivity,
    private val results: MutableMap<String, PingSample>,
    private val callback: (String, PingSample) -> Unit,
) {
    /**
     * Must be called with a CoroutineScope receiver, because the probes are started with async on
     * that scope and all of them are awaited before anything is stored.
     */
    suspend fun CoroutineScope.pick() {
        val name = proxyOption.name
        val serverConfig = serversByTag[name]
        // Resolve the outbound tags behind this server; a balancer expands to its candidate proxies.
        val endpoints = (serverConfig?.let { sc ->
            val target = XrayConfigBuilder.resolvePolicyDescriptor(sc.config)
            val tags = when (target) {
                is Balancer -> target.candidates
                is Outbound -> listOf(target.tag)
                else -> emptyList<String>()
            }
            val list = sc.config["outbounds"]
                .let { it as? kotlinx.serialization.json.JsonArray }
                ?.toList().orEmpty()
                .mapNotNull { it as? kotlinx.serialization.json.JsonObject }
            // Each tag is matched to the first outbound carrying that tag, and tags with no match
            // are dropped; after distinct, only the first three endpoints are kept.
            tags.mapNotNull { tag ->
                list.firstOrNull { (it["tag"] as? kotlinx.serialization.json.JsonPrimitive)?.content == tag }
                    ?.let { outbound ->
                        // Re-wrap this outbound as the only entry of `outbounds` so its
                        // endpoint is extracted on its own.
                        val singletonConfig = kotlinx.serialization.json.JsonObject(
                            sc.config + ("outbounds" to kotlinx.serialization.json.JsonArray(listOf(outbound)))
                        )
                        XrayConfigBuilder.extractEndpoint(
                            ServerConfig(sc.index, singletonConfig, sc.title)
                        )
                    }
            }.distinct().take(3).ifEmpty { listOfNotNull(XrayConfigBuilder.extractEndpoint(sc)) }
        } ?: emptyList())
            .ifEmpty {
                // Used when the name has no server config or no endpoint could be extracted; the
                // !! makes this throw if the option has no port or server.
                listOf(LatencyEndpoint(proxyOption.port!!, proxyOption.server!!, proxyOption.udp))
            }
        val samples = endpoints.map { endpoint ->
            async {
                // ProbeRunner is a suspend lambda (CoroutineScope) -> PingSample; it takes its continuation when invoked.
                @Suppress("UNCHECKED_CAST")
                val probe = ProbeRunner(latencyProbe, endpoint, network, activity, null) as suspend CoroutineScope.() -> PingSample
                probe()
            }
        }.awaitAll()
        // Prefers the lowest millis among answered samples, so answered samples of 120 and 80 give
        // 80. With none answered, it takes the first non-local sample, then simply the first
        // sample.
        val best = samples
            .filter { it.isAnswered }
            .minByOrNull { it.millis }
            ?: samples.firstOrNull { !it.local }
            ?: samples.firstOrNull()
            ?: PingSample(0, "no_endpoint", true)
        // The map is written before the callback runs, so the callback already sees the new entry.
        results[name] = best
        callback(name, best)
    }
}
