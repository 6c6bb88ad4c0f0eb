package com.welvarel.vpn.tunnel

import android.net.VpnService
import engine.AutoServer
import app.tunnel.BalancerTarget
import app.tunnel.DnsResult
import app.tunnel.HealthSnapshot
import app.tunnel.NetworkHostResolver
import app.tunnel.NetworkType
import app.tunnel.SocketProtector
import app.tunnel.TunnelEventListener
import app.tunnel.VpnStateHolder
import app.tunnel.XrayConfigBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlin.jvm.internal.Ref
import app.probe.LinkType
import probe.categoryOf
import servers.ServerTier
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

// This file is one part of a larger class: the VPN service's outbound filtering,
// network-tag selection and DNS probing. Members used here but declared in other parts:
//   fun logEvent(s1: String, vararg fields: Pair<String, Any?>)
//   fun isCurrentNetworkKept(s1: String?): Boolean
//   fun currentAutoPair(): Pair<AutoPool, String>?
class WelvarelVpnService : VpnService(), TunnelEventListener {

    @Volatile var lastConfigJson: String? = null

    @Volatile var autoSwitchEnabled: Boolean? = null

    @Volatile var hintCache: t5.p_2? = null

    @Volatile var autoWhitelisted: Boolean = false

    @Volatile var balancerConfig: BalancerTarget? = null

    @Volatile var fallbackJob: U5.B0_2? = null

    @Volatile var networkType: NetworkType? = null

    @Volatile var networkState: AutoServer? = null

    var reloadJob: U5.B0_2? = null

    @Volatile var watchdogJob: U5.B0_2? = null

    @Volatile var cellularBlocked: Boolean = false

    @Volatile var keptNetworkHandle: Long = 0L

    lateinit var instanceId: String

    @Volatile lateinit var state: HealthSnapshot

    @Volatile var activeNetworkId: String? = null

    val reloadScheduled = AtomicBoolean(false)

    lateinit var clock: g3.c_2

    lateinit var scheduler: M2.i

    // Adds main-tier outbounds of the auto config that the given config lacks.
    fun filterProxyOutbounds(json: String): String {
        val netId = activeNetworkId
        // Injection only runs on a mobile link and only for the config last applied; any other
        // input is returned as is.
        if (netId.isNullOrBlank() || categoryOf(netId) != LinkType.Mobile || json != lastConfigJson) return json
        val auto = currentAutoPair() ?: return json
        val (pool, autoJson) = auto
        // Nothing to merge when the given config already is the auto config.
        if (autoJson == json) return json

        val mainPrefixes = pool.nodes.filter { it.tier == ServerTier.MAIN }.mapNotNull { it.tagPrefix }

        // Any parse or shape failure falls back to the unchanged input through getOrDefault.
        return runCatching {
            if (mainPrefixes.isEmpty()) return@runCatching json
            val jc = XrayConfigBuilder.json
            val structure = jc.parseToJsonElement(json).jsonObject
            val autoStructure = jc.parseToJsonElement(autoJson).jsonObject
            val outbounds = structure["outbounds"]?.jsonArray ?: return@runCatching json

            // Tags already present are never injected twice.
            val bundled = outbounds.mapNotNull { XrayConfigBuilder.getTag(it) }.toSet()

            // Balancer selectors and observatory subjectSelectors match tags by prefix, so an
            // injected tag starting with one of them would be pulled into that balancer or probe
            // set.
            val dynamicRefs = buildList {
                val structuralBalancers = structure["routing"]?.jsonObject
                    ?.get("balancers") as? JsonArray
                structuralBalancers.orEmpty().forEach { b ->
                    addAll(XrayConfigBuilder.toStringList((b as? JsonObject)?.get("selector")))
                }
                listOf("observatory", "burstObservatory").forEach { key ->
                    addAll(XrayConfigBuilder.toStringList((structure[key] as? JsonObject)?.get("subjectSelector")))
                }
            }.filter { it.isNotEmpty() }

            // Example: bundled {"proxy-1"}, main prefixes ["main-"], auto tags "main-a", "main-b",
            // "direct" give "main-a" and "main-b", unless a selector such as "main" covers them.
            val injected = autoStructure["outbounds"]?.jsonArray.orEmpty().mapNotNull { el ->
                val tag = XrayConfigBuilder.getTag(el) ?: return@mapNotNull null
                if (tag in bundled || mainPrefixes.isEmpty()) return@mapNotNull null
                if (mainPrefixes.none { tag.startsWith(it) }) return@mapNotNull null
                if (dynamicRefs.isNotEmpty() && dynamicRefs.any { tag.startsWith(it) }) return@mapNotNull null
                // This is a text search over the whole serialized outbound, so either key name
                // appearing anywhere in it, even inside a value, excludes the outbound.
                val hasChain = "dialerProxy" in el.toString() ||
                    "proxySettings" in el.toString()
                if (hasChain) return@mapNotNull null
                el
            }
            if (injected.isEmpty()) return@runCatching json

            // Existing outbounds keep their order and injected ones are appended; all other
            // top-level keys are kept.
            val allOutbounds = outbounds + injected
            val newMap = structure + ("outbounds" to JsonArray(allOutbounds))
            JsonObject(newMap).toString()
        }.getOrDefault(json)
    }

    fun selectNetworkTag(): String? {
        if (!state.desiredConnected) return null
        // A whitelisted LTE link yields "wl" unless cellular is blocked.
        if (networkType == NetworkType.LTE && autoWhitelisted && !cellularBlocked) {
            return "wl"
        }
        val netId = activeNetworkId
        // The "lte" tag is only considered while the network type is unknown, the link is mobile
        // and no tunnel state has been reported yet.
        if (networkType == null && !netId.isNullOrBlank() &&
            categoryOf(netId) == LinkType.Mobile &&
            VpnStateHolder.tunnelStateFlow.value == null && VpnStateHolder.tOkStateFlow.value.not()) {
            // Without a protected network there is no handle to compare, so no tag is chosen.
            val cur = SocketProtector.network?.networkHandle ?: return null
            if (keptNetworkHandle != cur && !isCurrentNetworkKept(activeNetworkId)) return "lte"
        }
        return null
    }

    // Resolves the proxy server hosts over the underlying network and rewrites the outbounds with the results.
    fun probeOutbounds(json: String): String {
        val network = SocketProtector.network
        val startNanos = System.nanoTime()
        // Cleared first so that the no-network, unparsable and no-host paths never leave an
        // earlier run's results behind.
        NetworkHostResolver.resolvedHosts = emptyMap()
        val result = if (network == null) {
            DnsResult(json, hosts = 0, resolved = 0, failed = emptyList(), ms = 0L)
        } else {
            val parsed = runCatching { Json.parseToJsonElement(json) as? JsonObject }.getOrNull()
            if (parsed == null) {
                DnsResult(json, hosts = 0, resolved = 0, failed = emptyList(), ms = 0L)
            } else {
                var structure: JsonObject = parsed
                val proxyOutbounds = (structure["outbounds"] as? JsonArray).orEmpty()
                    .mapNotNull { it as? JsonObject }
                    .filter { NetworkHostResolver.isProxyOutbound(it) }
                val servers = proxyOutbounds.flatMap { outbound ->
                    val settings = outbound["settings"] as? JsonObject
                    if (settings == null) {
                        emptyList<JsonObject>()
                    } else {
                        val entries = listOf("vnext", "servers").flatMap { key ->
                            (settings[key] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                        }
                        entries + listOfNotNull(
                            settings.takeIf { NetworkHostResolver.stringField(it, "address") != null }
                        )
                    }
                }
                // Only hostnames need resolving; addresses that fail isHostname are left out, and
                // duplicates collapse in the set.
                val hosts = servers.mapNotNull { NetworkHostResolver.stringField(it, "address") }
                    .filter { NetworkHostResolver.isHostname(it) }
                    .toSet()
                if (hosts.isEmpty()) {
                    DnsResult(json, hosts = 0, resolved = 0, failed = emptyList(), ms = 0L)
                } else {
                    val lookup: (String) -> String? = { host ->
                        network.getAllByName(host).firstOrNull()?.hostAddress
                    }
                    // One thread per host, capped at 6: 10 hosts get 6 threads, 1 host gets 1.
                    val executor = Executors.newFixedThreadPool(hosts.size.coerceIn(1, 6))
                    val resolved = try {
                        val hostList = hosts.toList()
                        val tasks = hostList.map { host -> Callable { lookup(host) } }
                        // The 2500 ms bound covers the whole batch; tasks still running then are
                        // cancelled.
                        val futures = executor.invokeAll(tasks, 2500L, TimeUnit.MILLISECONDS)
                        hostList.zip(futures).mapNotNull { (host, future) ->
                            val address = runCatching {
                                // A cancelled, failed or empty lookup counts as unresolved instead
                                // of aborting the batch.
                                if (future.isCancelled) null else future.get()
                            }.getOrNull()
                            if (address != null) host to address else null
                        }.toMap()
                    } finally {
                        // shutdownNow in finally interrupts lookups still blocked after the
                        // timeout, including when invokeAll throws.
                        executor.shutdownNow()
                    }
                    NetworkHostResolver.resolvedHosts = resolved
                    if (resolved.isNotEmpty()) {
                        val outbounds = structure["outbounds"] as? JsonArray
                        if (outbounds != null) {
                            val rewritten: List<JsonElement> = outbounds.map { element ->
                                val outbound = element as? JsonObject ?: return@map element
                                if (!NetworkHostResolver.isProxyOutbound(outbound)) return@map outbound
                                val settings = outbound["settings"] as? JsonObject ?: return@map outbound
                                // An outbound whose hostRef stays unset after the address rewrites
                                // is returned unchanged.
                                val hostRef = Ref.ObjectRef<String>()
                                var newSettings = settings
                                for (key in listOf("vnext", "servers")) {
                                    val entries = settings[key] as? JsonArray ?: continue
                                    val updated = entries.map { entry ->
                                        val server = entry as? JsonObject
                                        if (server != null) {
                                            NetworkHostResolver.withResolvedAddress(resolved, hostRef, server)
                                        } else {
                                            entry
                                        }
                                    }
                                    newSettings = JsonObject(newSettings + (key to JsonArray(updated)))
                                }
                                if (NetworkHostResolver.stringField(settings, "address") != null) {
                                    newSettings = NetworkHostResolver.withResolvedAddress(resolved, hostRef, newSettings)
                                }
                                // The address now holds an IP, so the original name is carried
                                // into the TLS and transport fields below to keep SNI and
                                // Host-style headers on the hostname.
                                val host: String = hostRef.element ?: return@map outbound
                                val stream = outbound["streamSettings"] as? JsonObject
                                val streamRef = Ref.ObjectRef<JsonObject>()
                                val newStream: JsonObject? = if (stream == null) {
                                    null
                                } else {
                                    streamRef.element = stream
                                    val security = NetworkHostResolver.stringField(stream, "security")
                                    if (security == "tls") {
                                        // A TLS outbound with no tlsSettings gets one holding only
                                        // serverName.
                                        if (streamRef.element["tlsSettings"] == null) {
                                            val tlsSettings = JsonObject(mapOf("serverName" to JsonPrimitive(host)))
                                            streamRef.element = JsonObject(streamRef.element + ("tlsSettings" to tlsSettings))
                                        } else {
                                            NetworkHostResolver.overrideSetting(streamRef, host, "tlsSettings", "serverName")
                                        }
                                    } else if (security == "reality") {
                                        NetworkHostResolver.overrideSetting(streamRef, host, "realitySettings", "serverName")
                                    }
                                    NetworkHostResolver.overrideSetting(streamRef, host, "wsSettings", "host")
                                    NetworkHostResolver.overrideSetting(streamRef, host, "httpupgradeSettings", "host")
                                    NetworkHostResolver.overrideSetting(streamRef, host, "xhttpSettings", "host")
                                    NetworkHostResolver.overrideSetting(streamRef, host, "splithttpSettings", "host")
                                    NetworkHostResolver.overrideSetting(streamRef, host, "grpcSettings", "authority")
                                    streamRef.element
                                }
                                // streamSettings is replaced only when one of the overrides
                                // changed it.
                                val streamPart: Map<String, JsonElement> =
                                    if (newStream != null && newStream != stream) {
                                        mapOf("streamSettings" to newStream)
                                    } else {
                                        emptyMap()
                                    }
                                JsonObject(outbound + ("settings" to newSettings) + streamPart)
                            }
                            structure = JsonObject(structure + ("outbounds" to JsonArray(rewritten)))
                        }
                    }
                    val failed = hosts.filter { !resolved.containsKey(it) }
                    DnsResult(
                        if (resolved.isEmpty()) json else structure.toString(),
                        hosts = hosts.size,
                        resolved = resolved.size,
                        failed = failed,
                        ms = (System.nanoTime() - startNanos) / 1_000_000,
                    )
                }
            }
        }
        return result.also {
            if (it.hosts > 0) {
                // All hosts resolved gives "network", some gives "mixed", none gives "fallback";
                // runs with zero hosts are not logged.
                val source = when {
                    it.resolved == it.hosts -> "network"
                    it.resolved > 0 -> "mixed"
                    else -> "fallback"
                }
                logEvent(
                    "server_dns",
                    "hosts" to it.hosts,
                    "source" to source,
                    "n" to it.resolved,
                    "ms" to it.ms,
                    "fail" to it.failed.joinToString(",").ifEmpty { null },
                )
            }
        }.json
    }

}
