/*
 * Measures latency for a list of proxy options and records each option's PingSample in
 * freshPingResult, then reports it through pingStatusDispatch. PROXY_HEAD mode works through
 * groups of five in sequence. For each option it takes the config JSON and the tag of its first
 * outbound whose protocol is not in NON_PROXY_PROTOCOLS. It then makes one measurePings call per
 * group while SocketProtector's fallbackNetwork and bypassEnabled are set. Other modes start one
 * FastestServerPicker per option in proxyHeadPingScope and await each group of five before
 * starting the next.
 */
package app.vpn.ui

import android.net.Network
import com.welvarel.vpn.api.ProxyOption
import com.welvarel.vpn.ui.HomeActivity
import java.util.concurrent.ConcurrentHashMap
import app.tunnel.SocketProtector
import app.tunnel.ServerConfig
import app.settings.PingDiagnostics
import app.settings.PingMethod
import app.settings.PingSample
import app.tunnel.ProxyController
import app.tunnel.XrayConfigBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * Probes the latency of the given proxy options in groups of five.
 * - PROXY_HEAD: one core delay measurement per group.
 * - Other modes: every option of a group is probed concurrently.
 */
suspend fun proxyLatencyProbe(
        mode: app.settings.PingMethod,
        options: List<ProxyOption>,
        proxyServerConfig: LinkedHashMap<String, ServerConfig>,
        serverNetwork: Network?,
        freshPingResult: ConcurrentHashMap<String, PingSample>,
        pingStatusDispatch: (String, PingSample) -> Unit,
        activity: HomeActivity,
        proxyHeadPingScope: CoroutineScope,
) {
    // PROXY_HEAD loads the core once, then makes a single measurePings call per group of up to
    // five options.
    if (mode == PingMethod.PROXY_HEAD) {
        SocketProtector.INSTANCE.registerControllers()
        // With 12 options the groups are 5, 5 and 2, so the last measurePings call may carry fewer
        // configs.
        val chunked = options.chunked(5)
        for (chunk in chunked) {
            // Throws between groups once the caller is cancelled; samples already dispatched for
            // earlier groups stay in freshPingResult.
            currentCoroutineContext().ensureActive()
            // Option name to (config JSON, tag of the first outbound that is a real proxy)
            val delayScope =
                    chunk.mapNotNull { opt ->
                        val cfg = proxyServerConfig[opt.name] ?: return@mapNotNull null
                        // An option with no outbounds array, no matching outbound or no tag is
                        // dropped here and later reported as no_config.
                        val firstRealTag =
                                cfg.config["outbounds"]
                                        ?.jsonArray
                                        ?.filterIsInstance<JsonObject>()
                                        ?.firstOrNull { outbound ->
                                            outbound["protocol"]?.jsonPrimitive?.content !in
                                                    XrayConfigBuilder.NON_PROXY_PROTOCOLS
                                        }
                                        ?.get("tag")
                                        ?.jsonPrimitive
                                        ?.content
                                        ?: return@mapNotNull null
                        opt.name to (cfg.config.toString() to firstRealTag)
                    }
            // Null means no option in the group had a usable config; a failed Result holds
            // whatever measurePings threw.
            val delays: Result<List<Int>>? =
                    if (delayScope.isEmpty()) null
                    else {
                        runCatching {
                            val configs = delayScope.map { it.second }
                            // Bound network and the measuring flag hold only during the call;
                            // finally resets them even when measurePings throws.
                            SocketProtector.fallbackNetwork = serverNetwork
                            SocketProtector.bypassEnabled = true
                            try {
                                @Suppress("UNCHECKED_CAST")
                                ProxyController.measurePings(
                                        "https://www.google.com/generate_204",
                                        configs.mapTo(ArrayList()) { t5.Pair(it.first, it.second) }
                                ) as List<Int>
                            } finally {
                                SocketProtector.bypassEnabled = false
                                SocketProtector.fallbackNetwork = null
                            }
                        }
                    }

            // Delays come back in delayScope order; key them by option name
            val delayByName =
                    delayScope.mapIndexed { idx, entry ->
                        entry.first to delays?.getOrNull()?.getOrNull(idx)
                    }.toMap()

            // Iterates the whole group, not just delayScope, so every option gets exactly one
            // sample, including the ones dropped above.
            chunk.forEach { opt ->
                val error = delays?.exceptionOrNull()
                val key = opt.name

                // The error branch comes first, so if measurePings throws, all options in the
                // group get the classified error, even those without a config. For delays [120, 0]
                // on two configs, the first gets PingSample(120, null, false) and the second gets
                // no_reply.
                val ping =
                        when {
                            error != null ->
                                    PingDiagnostics.classifyError("core", error)
                            // A key is present even when its delay is null, so a result list
                            // shorter than delayScope yields no_reply, not no_config.
                            !delayByName.containsKey(key) -> PingSample(0, "no_config", true)
                            (delayByName[key] ?: 0) > 0 -> PingSample(delayByName[key]!!, null, false)
                            else -> PingSample(0, "no_reply", false)
                        }

                // Stored before dispatch, so a listener that reads freshPingResult already sees
                // the new sample.
                freshPingResult[key] = ping
                pingStatusDispatch(key, ping)
            }
        }
    } else {
        // awaitAll keeps at most five pickers running at once and rethrows the first failure,
        // which ends the loop before later groups run.
        options.chunked(5).forEach { chunk ->
            chunk.map { opt ->
                proxyHeadPingScope.async {
                    with(FastestServerPicker(proxyServerConfig, opt, mode, serverNetwork, activity, freshPingResult, pingStatusDispatch)) { pick() }
                }
            }.awaitAll()
        }
    }
}
