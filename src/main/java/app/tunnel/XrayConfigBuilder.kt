/*
 * Turns a server's Xray JSON into the config the tunnel actually runs, and answers smaller
 * questions about server JSON: which servers are usable, which tags are proxies, and what a
 * config's fingerprint is. buildConfig is the main path. It parses the server object, picks the
 * main route with resolvePolicyDescriptor, and builds routing rules in a fixed order from probe
 * targets, manual rules and SERVER:<id> rules. It then copies the remaining keys with normalized
 * observatory, DNS, policy and log blocks, and swaps the inbounds for a single local SOCKS
 * inbound. applyBalancer then attaches the per-server balancers. All functions are stateless and
 * share only the parser and constant sets.
 */
package app.tunnel

import app.cooldown.HostConfig
import app.util3.validateHostInput
import com.welvarel.vpn.api.RoutingRulePayload
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.security.MessageDigest
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state, so every function can be called from any thread. filterReachableRules
 * starts its own short-lived thread pool on each call.
 */
internal object XrayConfigBuilder {

    /**
     * One lenient parser shared by every function that reads JSON text here.
     */
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Top-level keys that buildConfig drops from the generated config.
     */
    private val metaKeys = setOf("remarks", "meta")

    /**
     * Only primitive values under these keys feed computeConfigHash. Other settings, such as
     * remarks or sockopt tuning, do not change the fingerprint.
     */
    private val fingerprintKeys = setOf(
        "address", "port", "id", "password", "flow", "method", "auth",
        "network", "security", "serverName", "publicKey", "shortId",
        "host", "path", "serviceName", "mode"
    )

    /**
     * A routing rule with any key outside this set, such as domain, ip or inboundTag, matches only
     * part of the traffic, so resolvePolicyDescriptor never treats it as catch-all.
     */
    private val simpleRuleKeys = setOf("type", "port", "network", "outboundTag", "balancerTag")

    /**
     * Observatory block names. Set order matters in applyBalancer, where burstObservatory is
     * checked before observatory.
     */
    private val observatoryKeys = setOf("burstObservatory", "observatory")

    /** Одна составляющая длительности: число и единица (например, 1m30s). */
    private val DURATION_PATTERN = Regex("""(\d+(?:\.\d+)?)(ns|us|µs|ms|s|m|h)""")

    /**
     * Outbound protocols that are not proxies. An outbound with no protocol at all is treated as a
     * proxy by getProxyOutboundTags and extractEndpoint.
     */
    @JvmField
    val NON_PROXY_PROTOCOLS = setOf("freedom", "blackhole", "dns", "loopback")

    @JvmStatic
    fun parseServers(body: String): List<ServerConfig> {
        // The body may be a single server object or an array of them. Any other JSON yields an
        // empty list. A non-object array element makes jsonObject throw, and the error reaches the
        // caller.
        val root = json.parseToJsonElement(body)
        val configs = when (root) {
            is JsonArray -> root.map { it.jsonObject }
            is JsonObject -> listOf(root)
            else -> emptyList()
        }
        // Indexes and default titles are assigned before filtering, so a kept server keeps its
        // position in the original array. For example, if the first of two servers is unusable,
        // the survivor still has index 1 and the default title numbered 2.
        return configs.mapIndexed { index, config ->
            ServerConfig(
                index,
                config,
                config["remarks"]?.jsonPrimitive?.content?.takeIf { it.isNotBlank() } ?: "Сервер ${index + 1}"
            )
        }.filter { it.isUsableEndpoint() }
    }

    /**
     * Returns null when the object or key is absent or the value is an array or object. A JSON
     * null gives the primitive's content.
     */
    fun getPrimitiveValue(x: JsonObject?, key: String): String? =
        (x?.get(key) as? JsonPrimitive)?.content

    /**
     * Accepts only a single object, not an array. Any parse or cast exception, like a missing
     * usable endpoint, yields false.
     */
    @JvmStatic
    fun isValidConfig(config: String): Boolean =
        runCatching { ServerConfig(0, json.parseToJsonElement(config).jsonObject, "").isUsableEndpoint() }.getOrDefault(false)

    /**
     * Если ни у одного сервера нет рабочего адреса, возвращает текст из remarks
     * первого сервера (или стандартное сообщение об отказе в доступе).
     */
    fun deniedAccessMessage(body: String): String? = runCatching {
        val root = json.parseToJsonElement(body)
        val configs = when (root) {
            is JsonArray -> root.map { it.jsonObject }
            is JsonObject -> listOf(root)
            else -> emptyList()
        }
        // Unlike parseServers, the title here is the trimmed remarks or an empty string, so the
        // blank check below can fall back to the fixed message.
        val servers = configs.mapIndexed { index, config ->
            ServerConfig(index, config, config["remarks"]?.jsonPrimitive?.content?.trim() ?: "")
        }
        if (servers.isEmpty()) return null
        if (servers.any { extractEndpoint(it) == null || it.isUsableEndpoint() }) return null
        servers.first().title.ifBlank { "Сервер закрыл доступ этому устройству" }
    }.getOrNull()

    /**
     * Tags of outbounds whose protocol is absent or outside NON_PROXY_PROTOCOLS, in array order.
     * Untagged outbounds and non-object entries are skipped.
     */
    fun getProxyOutboundTags(x: JsonObject): List<String> =
        (x["outbounds"]?.jsonArray ?: emptyList())
            .mapNotNull { it as? JsonObject }
            .filter { it["protocol"]?.jsonPrimitive?.content !in NON_PROXY_PROTOCOLS }
            .mapNotNull { it["tag"]?.jsonPrimitive?.content }

    /**
     * Non-primitive array items are dropped, and a non-array element gives an empty list.
     */
    fun toStringList(element: JsonElement?): List<String> =
        ((element as? JsonArray) ?: emptyList()).mapNotNull { (it as? JsonPrimitive)?.content }

    /**
     * Tag of an outbound-like object, or null when the element is not an object or has no
     * primitive tag.
     */
    fun getTag(element: JsonElement): String? =
        ((element as? JsonObject)?.get("tag") as? JsonPrimitive)?.content

    /**
     * Builds a SHA-256 fingerprint of the proxy setup: the tag and protocol of every outbound
     * object, plus chosen primitive values under settings and streamSettings.
     */
    fun computeConfigHash(x: JsonObject): String {
        val parts = mutableListOf<String>()
        (x["outbounds"] as? JsonArray)?.forEach { element ->
            val out = element as? JsonObject ?: return@forEach
            // Missing tag or protocol becomes an empty string, so untagged outbounds still
            // contribute a line.
            val tag = (out["tag"] as? JsonPrimitive)?.content ?: ""
            val protocol = (out["protocol"] as? JsonPrimitive)?.content ?: ""
            parts += "out:$tag:$protocol"
            // The /s and /t suffixes separate settings from streamSettings paths under the same
            // tag. An outbound tagged proxy with streamSettings.network = ws yields the part
            // proxy/t/network=ws.
            out["settings"]?.let { collectFingerprint(parts, "$tag/s", it) }
            out["streamSettings"]?.let { collectFingerprint(parts, "$tag/t", it) }
        }
        // Sorting makes the hash independent of key and outbound order. Array positions are still
        // encoded as [i] in paths, so reordering vnext entries changes the hash.
        parts.sort()
        // The result is 64 lowercase hex characters, two per digest byte.
        return MessageDigest.getInstance("SHA-256")
            .digest(parts.joinToString("\n").toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * Walks an element depth first and appends path=value for primitives whose own key is in
     * fingerprintKeys. Objects and arrays are always descended, whatever their key, so nested
     * values such as vnext[0]/users[0]/id are found.
     */
    private fun collectFingerprint(parts: MutableList<String>, path: String, element: JsonElement) {
        when (element) {
            is JsonObject -> element.forEach { (key, child) ->
                if (child is JsonPrimitive) {
                    if (key in fingerprintKeys) parts += "$path/$key=${child.content}"
                } else {
                    collectFingerprint(parts, "$path/$key", child)
                }
            }
            is JsonArray -> element.forEachIndexed { index, child ->
                collectFingerprint(parts, "$path[$index]", child)
            }
            else -> {}
        }
    }

    fun newServerTags(
        existingServerTags: List<String>,
        rules: List<RoutingRulePayload>
    ): List<String> {
        // Disabled and invalid rules are ignored, and rules without a SERVER: target drop out
        // through serverTag returning null.
        val validRules = rules.filter { it.enabled && isValidRule(it) }
        // The result keeps first-seen order, has no duplicates, and leaves out ids the caller
        // already knows.
        return validRules.mapNotNull { serverTag(it) }
            .distinct()
            .filter { it !in existingServerTags }
    }

    /**
     * Validates a rule's value against its type. Unknown types and blank values are rejected.
     * Domain and IP checks rely on validateHostInput returning null for acceptable input.
     */
    fun isValidRule(payload: RoutingRulePayload): Boolean {
        val value = payload.value.trim()
        if (value.isEmpty()) return false
        return when (payload.type.lowercase()) {
            "domain", "domain-suffix" -> value.validateHostInput(true) == null
            "ip", "ip-cidr" -> value.validateHostInput(false) == null
            "port" -> value.split(',').all { part ->
                val range = part.split('-').map { it.toIntOrNull() }
                // Each comma-separated part must be a single port or an ascending range, all
                // within 1..65535. For example, 80,1000-2000 passes, while 0, 2000-1000, 1-2-3 and
                // 80, (a trailing empty part) all fail.
                when (range.size) {
                    1 -> range[0] in 1..65535
                    // The non-null assertions hold because both values have already matched an Int
                    // range above.
                    2 -> range[0] in 1..65535 && range[1] in 1..65535 && range[0]!! <= range[1]!!
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Дополняет domain-правила, идущие через VPN или на сервер, ip-правилами
     * с разрешёнными адресами этих доменов.
     */
    fun filterReachableRules(
        routes: List<RoutingRulePayload>,
        resolver: NetworkHostResolver
    ): List<RoutingRulePayload> {
        // Candidates are enabled, valid domain or domain-suffix rules whose target is VIA-VPN or
        // SERVER:<id>.
        val serviceRules = routes.filter {
            it.enabled &&
                (isViaVpn(it) || hasServerTag(it)) &&
                it.type.lowercase() in setOf("domain", "domain-suffix") &&
                isValidRule(it)
        }
        // Values still holding a port or path after normalization are excluded from resolution.
        val validDomainRules = serviceRules.filter {
            val domain = it.normalizedDomain
            domain.isNotEmpty() && ':' !in domain && '/' !in domain
        }

        // At most 32 distinct domains are resolved per call, taken in rule order.
        val domains = validDomainRules.map { it.normalizedDomain }.distinct().take(32)
        // With nothing to resolve, the input list is returned unchanged.
        if (domains.isEmpty()) return routes

        // Between 1 and 4 worker threads. For example, 10 domains share 4 threads.
        val executor = Executors.newFixedThreadPool(domains.size.coerceIn(1, 4))
        val resolvedByDomain = try {
            // invokeAll waits at most 1.5 seconds for all lookups together and cancels unfinished
            // ones. The returned futures keep task order, which the zip with domains below depends
            // on.
            executor.invokeAll(
                domains.map { domain -> Callable { resolver.invoke(domain) as List<String> } },
                1_500L,
                TimeUnit.MILLISECONDS
            ).map { future ->
                runCatching {
                    // A timed-out lookup counts as no addresses, and a lookup that threw is also
                    // turned into an empty list by runCatching.
                    if (future.isCancelled) {
                        emptyList()
                    } else {
                        // At most 8 addresses are used per domain.
                        future.get().take(8)
                    }
                }.getOrDefault(emptyList())
            }
        } finally {
            // Shuts the pool down even if invokeAll throws, so no worker threads remain after the
            // call.
            executor.shutdownNow()
        }

        // Seeds the set with every existing VIA-VPN or SERVER rule as an upper-cased target and
        // value pair. A generated rule that repeats one of these, or another generated rule, is
        // dropped by the add call below.
        val existingCidrs = routes
            .filter { isViaVpn(it) || hasServerTag(it) }
            .map { it.target.uppercase() to it.value.trim() }
            .toMutableSet()

        // Every resolved address is paired with every distinct target of rules for that domain. If
        // example.com has both a VIA-VPN and a SERVER:a rule, each of its addresses yields two ip
        // rules.
        val generated = domains.zip(resolvedByDomain).flatMap { (domain, addresses) ->
            val targets = validDomainRules
                .filter { it.normalizedDomain == domain }
                .map { it.target }
                .distinct()
            // Scope suffixes such as %wlan0 are cut off, and unspecified and loopback addresses
            // are discarded.
            addresses
                .map { it.substringBefore('%').trim() }
                .filter { ip ->
                    ip.isNotEmpty() &&
                        ip != "0.0.0.0" &&
                        !ip.startsWith("127.") &&
                        ip != "::" &&
                        ip != "::1"
                }
                .flatMap { ip ->
                    targets.map { target ->
                        RoutingRulePayload("ip", ip, target, false, 16)
                    }
                }
        }
            .filter { rule ->
                existingCidrs.add(rule.target.uppercase() to rule.value)
            }
            .filter(::isValidRule)

        // Generated rules are appended after all original rules, so the input order is preserved.
        return routes + generated
    }

    /**
     * Case-insensitive, so via-vpn matches too.
     */
    fun isViaVpn(rule: RoutingRulePayload): Boolean = rule.target.equals("VIA-VPN", ignoreCase = true)

    fun hasServerTag(rule: RoutingRulePayload): Boolean = serverTag(rule) != null

    /**
     * Extracts the id after a case-insensitive SERVER: prefix, keeping the id's own case.
     * SERVER:Nl1 gives Nl1, while SERVER: or SERVER:   (blank) gives null.
     */
    @JvmStatic
    fun serverTag(rule: RoutingRulePayload): String? {
        val prefix = "SERVER:"
        if (!rule.target.startsWith(prefix, ignoreCase = true)) return null
        return rule.target.substring(prefix.length).takeIf { !it.isBlank() }
    }

    /**
     * Trims and lower-cases the value, then strips one leading *. and then one leading dot. Both
     * *.Example.com and .example.com become example.com.
     */
    private val RoutingRulePayload.normalizedDomain: String
        get() = value.trim().lowercase().removePrefix("*.").removePrefix(".")

    /**
     * Picks the first proxy outbound that has a settings object, a non-blank address and a port
     * within 1..65535. Outbounds that fail any check are skipped rather than ending the search.
     */
    fun extractEndpoint(server: ServerConfig): LatencyEndpoint? {
        val outbounds = server.config["outbounds"] ?: return null
        for (element in outbounds.jsonArray) {
            val outbound = element as? JsonObject ?: continue
            val protocol = outbound["protocol"]?.jsonPrimitive?.content ?: continue
            if (protocol in NON_PROXY_PROTOCOLS) continue
            val settings = outbound["settings"] as? JsonObject ?: continue
            // Адрес берётся из первого vnext/servers, иначе из самих settings
            val target = ((settings["vnext"] as? JsonArray)?.firstOrNull() as? JsonObject)
                ?: ((settings["servers"] as? JsonArray)?.firstOrNull() as? JsonObject)
                ?: settings
            // Port may be a JSON number or a numeric string. Ports 0, 70000 or text make this
            // outbound be skipped.
            val address = (target["address"] as? JsonPrimitive)?.content?.takeIf { !it.isBlank() } ?: continue
            val port = (target["port"] as? JsonPrimitive)?.content?.toIntOrNull()?.takeIf { it in 1..65535 } ?: continue
            // The endpoint is flagged as UDP for the hysteria protocol or for a hysteria, quic or
            // udp network. Every other outbound, including ones without streamSettings, is treated
            // as TCP.
            val network = (outbound["streamSettings"] as? JsonObject)
                ?.get("network")?.jsonPrimitive?.content?.lowercase()
            return LatencyEndpoint(
                port,
                address,
                protocol.equals("hysteria", ignoreCase = true) || network in setOf("hysteria", "quic", "udp")
            )
        }
        return null
    }

    /**
     * Only outbounds with a string protocol outside NON_PROXY_PROTOCOLS change. Keep-alive values
     * are added only when neither keep-alive key is set, and tcpUserTimeout only when it is
     * absent. Existing sockopt values are never overwritten, and with all keys present the element
     * is returned as is.
     */
    fun addTcpKeepAlive(element: JsonElement): JsonElement {
        // Non-objects, outbounds without a string protocol, and service protocols pass through
        // untouched.
        val out = element as? JsonObject ?: return element
        val protocol = (out["protocol"] as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?: return element
        if (protocol in NON_PROXY_PROTOCOLS) return element

        val streamSettings = out["streamSettings"] as? JsonObject
        val sockOpt = streamSettings?.get("sockopt") as? JsonObject
        // Either keep-alive key counts as set, so a user-given tcpKeepAliveIdle alone blocks both
        // defaults from being added.
        val noKeepAlive = !(sockOpt?.containsKey("tcpKeepAliveIdle") == true ||
            sockOpt?.containsKey("tcpKeepAliveInterval") == true)
        val noUserTimeout = sockOpt?.containsKey("tcpUserTimeout") != true
        if (!noKeepAlive && !noUserTimeout) return element

        // The rebuilt outbound lists streamSettings last, so key order differs from the input. A
        // streamSettings or sockopt value that is not an object is replaced by a new object.
        return buildJsonObject {
            out.forEach { (key, value) -> if (key != "streamSettings") put(key, value) }
            putJsonObject("streamSettings") {
                streamSettings?.forEach { (key, value) -> if (key != "sockopt") put(key, value) }
                putJsonObject("sockopt") {
                    // Existing sockopt entries are copied first, and only the missing defaults are
                    // added after them.
                    sockOpt?.forEach { (key, value) -> put(key, value) }
                    if (noKeepAlive) {
                        put("tcpKeepAliveIdle", 300)
                        put("tcpKeepAliveInterval", 75)
                    }
                    if (noUserTimeout) put("tcpUserTimeout", 45_000)
                }
            }
        }
    }

    /**
     * Rejects endpoints that point at this device. Bracketed IPv6 such as [::1] is unwrapped
     * first, and any 127.x address, unspecified address or localhost name fails.
     */
    private fun ServerConfig.isUsableEndpoint(): Boolean {
        val endpoint = extractEndpoint(this) ?: return false
        var host = endpoint.address.trim().lowercase()
        if (host.length >= 2 && host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length - 1)
        }
        return host !in setOf("0.0.0.0", "::", "::1", "localhost", "localhost.") &&
            !host.startsWith("127.")
    }

    /**
     * Keeps every other policy key, forces outbound uplink and downlink stats on, and gives each
     * level a connIdle of 300. Level 0 is always created, and an existing connIdle is replaced,
     * not kept.
     */
    fun buildPolicy(x: JsonObject?): JsonObject = buildJsonObject {
        x?.forEach { (key, value) -> if (key != "levels" && key != "system") put(key, value) }
        putJsonObject("system") {
            (x?.get("system") as? JsonObject)?.forEach { (key, value) -> put(key, value) }
            put("statsOutboundUplink", true)
            put("statsOutboundDownlink", true)
        }
        val levels = x?.get("levels") as? JsonObject
        putJsonObject("levels") {
            ((levels?.keys ?: emptySet()) + "0").forEach { level ->
                putJsonObject(level) {
                    (levels?.get(level) as? JsonObject)?.forEach { (key, value) ->
                        if (key != "connIdle") put(key, value)
                    }
                    put("connIdle", 300)
                }
            }
        }
    }

    /**
     * Produces the final config text plus the chosen route descriptor, the routing target derived
     * from it, and the list of balancer fallback changes. Only the socks inbound built here is
     * emitted, and every original inbounds entry is dropped.
     */
    fun buildConfig(
        serverConfigJson: String,
        socksPort: Int,
        langTag: String,
        manualRules: List<RoutingRulePayload>,
        probeTargets: List<ProbeTarget>,
        socksCredentials: ProxyCredentials,
        enableRuAdVideoFilter: Boolean,
        routeServers: Map<String, JsonObject>
    ): PreparedConfig {
        val x = json.parseToJsonElement(serverConfigJson).jsonObject
        val descriptor = resolvePolicyDescriptor(x)

        // Only rules aimed at direct or block become plain rules here. VIA-VPN and SERVER targets
        // map to null and are handled further down.
        val manualRuleObjects = manualRules.filter { it.enabled && isValidRule(it) }.mapNotNull { payload ->
            val target = when (payload.target.lowercase()) {
                "direct", "\u043c\u0438\u043c\u043e vpn" -> "direct"
                "reject", "block" -> "block"
                else -> null
            }
            target?.let {
                buildJsonObject {
                    put("type", "field")
                    put("outboundTag", it)
                    addRuleMatcher(payload)
                }
            }
        }

        // Правила SERVER:<id>: outbound'ы другого сервера подключаются через отдельные balancer'ы
        val serverRules = manualRules.filter { it.enabled && isValidRule(it) && hasServerTag(it) }
        // SERVER rules need a known main route to fall back to. With an unknown descriptor the
        // plan is null and no SERVER rules are emitted at all.
        val routePlan: RoutePlan? = if (serverRules.isEmpty()) null else run plan@{
            val handle = when (descriptor) {
                is Outbound -> "outboundTag" to descriptor.tag
                is Balancer -> "balancerTag" to descriptor.tag
                else -> return@plan null
            }
            // Selector prefixes of balancers already in the config. Empty prefixes are removed
            // because they would match every tag.
            val existingSelectors = ((x["routing"]?.jsonObject?.get("balancers") as? JsonArray) ?: emptyList())
                .flatMap { balancer ->
                    (((balancer as? JsonObject)?.get("selector") as? JsonArray) ?: emptyList())
                        .mapNotNull { (it as? JsonPrimitive)?.content }
                }
                .filter { it.isNotEmpty() }
            val isBalancer = descriptor is Balancer
            // The cast is safe because handle was only built for an Outbound or a Balancer.
            val fallbackTag = if (isBalancer) "smroute-back" else (descriptor as Outbound).tag
            val outbounds = ArrayList<JsonObject>()
            val balancers = ArrayList<JsonObject>()
            val balancerByServer = LinkedHashMap<String, String>()
            val missingServers = ArrayList<String>()
            // The position of each distinct server id in first-seen order keeps its renamed tags
            // apart. Server ids a and b get prefixes smroute_0_ and smroute_1_.
            serverRules.mapNotNull { serverTag(it) }.distinct().forEachIndexed { index, serverId ->
                val serverConfig = routeServers[serverId]
                val serverOutbounds: List<JsonObject>? = run outbounds@{
                    // The route server's own catch-all route decides which of its outbounds are
                    // imported. A single outbound or all balancer candidates qualify, and an
                    // unknown route drops the server.
                    if (serverConfig == null) return@outbounds null
                    val entryTags = when (val serverDescriptor = resolvePolicyDescriptor(serverConfig)) {
                        is Outbound -> listOf(serverDescriptor.tag)
                        is Balancer -> serverDescriptor.candidates
                        else -> return@outbounds null
                    }
                    val byTag = (serverConfig["outbounds"]?.jsonArray ?: emptyList())
                        .mapNotNull { it as? JsonObject }
                        .associateBy { (it["tag"] as? JsonPrimitive)?.content ?: "" }
                    val renames = LinkedHashMap<String, String>()
                    // Entry outbounds get the balancer-visible prefix. For example, proxy on
                    // server 0 becomes smroute_0_proxy.
                    for (tag in entryTags) renames[tag] = "smroute_${index}_$tag"
                    // Зависимости через dialerProxy/proxySettings тоже переносятся с новыми тегами
                    val queue = ArrayDeque(entryTags)
                    while (queue.isNotEmpty()) {
                        // If any entry or dependency tag has no matching outbound, the whole
                        // server is dropped rather than imported half-linked.
                        val outbound = byTag[queue.removeFirst()] ?: return@outbounds null
                        collectDialerTags(outbound, null)
                            .filter { it.isNotEmpty() && !renames.containsKey(it) }
                            .forEach { dependency ->
                                renames[dependency] = "smroutedep_${index}_$dependency"
                                queue.addLast(dependency)
                            }
                    }
                    // Each imported outbound has its links rewritten to the new names, takes its
                    // new tag, and gets the same keep-alive defaults as the main outbounds.
                    renames.map { (tag, renamed) ->
                        val renamedOutbound = renameDialerTags(renames, byTag.getValue(tag), null) as JsonObject
                        addTcpKeepAlive(JsonObject(renamedOutbound + ("tag" to JsonPrimitive(renamed)))) as JsonObject
                    }
                }
                // A server is imported only when none of its new tags starts with an existing
                // selector prefix. Otherwise an existing balancer with, for example, selector
                // smroute would also pick these outbounds.
                if (serverOutbounds != null && serverOutbounds.none { outbound ->
                        val tag = (outbound["tag"] as? JsonPrimitive)?.content ?: ""
                        existingSelectors.any { tag.startsWith(it) }
                    }
                ) {
                    // One leastPing balancer per imported server. Its selector is the server's
                    // smroute_<index>_ prefix, and its fallback is the main route.
                    val balancerTag = "smroute-b$index"
                    outbounds.addAll(serverOutbounds)
                    balancers.add(buildJsonObject {
                        put("tag", balancerTag)
                        putJsonArray("selector") { add("smroute_${index}_") }
                        putJsonObject("strategy") { put("type", "leastPing") }
                        put("fallbackTag", fallbackTag)
                    })
                    balancerByServer[serverId] = balancerTag
                } else if (routeServers[serverId] == null) {
                    missingServers.add(serverId)
                }
            }
            val rules = buildList {
                // When the main route is a balancer, the fallback goes through the smroute-back
                // loopback outbound. This rule sends the traffic it re-injects under inboundTag
                // smroute-back-in on to the main balancer.
                if (balancers.isNotEmpty() && isBalancer) {
                    add(buildJsonObject {
                        put("type", "field")
                        putJsonArray("inboundTag") { add("smroute-back-in") }
                        put(handle.first, handle.second)
                    })
                }
                // Rules for unimported servers still get emitted, pointing at the main route, so
                // their traffic is sent through the tunnel rather than left to later rules.
                for (payload in serverRules) {
                    val balancerTag = serverTag(payload)?.let { balancerByServer[it] }
                    add(buildJsonObject {
                        put("type", "field")
                        putJsonArray("inboundTag") { add("socks-in") }
                        addRuleMatcher(payload)
                        if (balancerTag != null) {
                            put("balancerTag", balancerTag)
                        } else {
                            put(handle.first, handle.second)
                        }
                    })
                }
            }
            if (balancers.isNotEmpty() && isBalancer) {
                outbounds.add(buildJsonObject {
                    put("tag", "smroute-back")
                    put("protocol", "loopback")
                    putJsonObject("settings") { put("inboundTag", "smroute-back-in") }
                })
            }
            RoutePlan(rules, outbounds, balancers, missingServers)
        }

        // Sends port-80 traffic for probe hosts, and their fallback IPs, through the main route.
        // Nothing is added when the route is unknown.
        val probeRules: List<JsonObject> = if (probeTargets.isEmpty()) emptyList() else run probe@{
            val handle = when (descriptor) {
                is Outbound -> "outboundTag" to descriptor.tag
                is Balancer -> "balancerTag" to descriptor.tag
                else -> return@probe emptyList()
            }
            val domainRule = buildJsonObject {
                put("type", "field")
                putJsonArray("inboundTag") { add("socks-in") }
                put("port", "80")
                // The full: prefix makes each host match exactly, not as a suffix.
                putJsonArray("domain") { probeTargets.forEach { add("full:" + it.host) } }
                put(handle.first, handle.second)
            }
            val ips = probeTargets.mapNotNull { it.fallbackIp }
            if (ips.isEmpty()) {
                listOf(domainRule)
            } else {
                listOf(domainRule, buildJsonObject {
                    put("type", "field")
                    putJsonArray("inboundTag") { add("socks-in") }
                    put("port", "80")
                    putJsonArray("ip") { ips.forEach { add(it) } }
                    put(handle.first, handle.second)
                })
            }
        }

        val routing = x["routing"]?.jsonObject
        // Null when the config has no routing.balancers array. In that case the original
        // balancers, if any, are copied unchanged below.
        val balancerResolution = resolveBalancers(x)
        val fixedBalancers = balancerResolution?.first

        val config = buildJsonObject {
            x.forEach { (key, value) ->
                val handledSeparately = key == "inbounds" || key == "env" || key == "routing" ||
                    key == "outbounds" || key == "policy" || key == "log" || key == "stats"
                // These keys are rebuilt after the loop, and the meta keys are dropped. Every
                // other top-level key is copied, with observatory and DNS blocks adjusted.
                if (key in metaKeys || handledSeparately) return@forEach
                when {
                    key in observatoryKeys && value is JsonObject -> {
                        var observatory: JsonObject = value
                        if (key == "burstObservatory") {
                            val pingConfig = value["pingConfig"] as? JsonObject
                            // A missing interval is normalized from a default of 60 seconds, which
                            // is below the 1800-second floor, so it becomes 1800s. An unparseable
                            // interval returns null and the block is kept unchanged.
                            val interval = normalizeProbeInterval(pingConfig?.get("interval"), 60)
                            if (interval != null) {
                                observatory = buildJsonObject {
                                    value.forEach { (entryKey, entryValue) ->
                                        if (entryKey != "pingConfig") put(entryKey, entryValue)
                                    }
                                    putJsonObject("pingConfig") {
                                        pingConfig?.forEach { (entryKey, entryValue) ->
                                            if (entryKey != "interval") put(entryKey, entryValue)
                                        }
                                        put("interval", interval)
                                    }
                                }
                            }
                        } else {
                            // Same rule for observatory.probeInterval, with a 10-second default.
                            // An absent probeInterval also ends up as 1800s.
                            val interval = normalizeProbeInterval(value["probeInterval"], 10)
                            if (interval != null) {
                                observatory = buildJsonObject {
                                    value.forEach { (entryKey, entryValue) ->
                                        if (entryKey != "probeInterval") put(entryKey, entryValue)
                                    }
                                    put("probeInterval", interval)
                                }
                            }
                        }
                        put(key, observatory)
                    }
                    key == "dns" && value is JsonObject -> {
                        // A DNS block without a servers array is copied as is.
                        val servers = value["servers"] as? JsonArray
                        put(key, if (servers == null) value else buildJsonObject {
                            value.forEach { (dnsKey, dnsValue) ->
                                if (dnsKey != "servers") {
                                    put(dnsKey, dnsValue)
                                } else {
                                    putJsonArray(dnsKey) {
                                        servers.forEach { server ->
                                            val serverObject = server as? JsonObject
                                            val domains = serverObject?.get("domains") as? JsonArray
                                            // Object servers restricted to a non-empty domains
                                            // list get skipFallback true unless they already set
                                            // it. Plain string servers and objects without domains
                                            // are kept unchanged.
                                            if (serverObject != null && domains != null && domains.isNotEmpty() &&
                                                !serverObject.containsKey("skipFallback")
                                            ) {
                                                add(buildJsonObject {
                                                    serverObject.forEach { (entryKey, entryValue) -> put(entryKey, entryValue) }
                                                    put("skipFallback", true)
                                                })
                                            } else {
                                                add(server)
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    }
                    else -> put(key, value)
                }
            }
            put("policy", buildPolicy(x["policy"] as? JsonObject))
            // A missing or non-object stats value becomes an empty object, which keeps the
            // outbound stats enabled by buildPolicy.
            put("stats", x["stats"] as? JsonObject ?: JsonObject(emptyMap()))
            // All logging is switched off whatever the server config asked for.
            put("log", buildJsonObject {
                put("access", "none")
                put("error", "none")
                put("loglevel", "none")
                put("dnsLog", false)
            })
            put("routing", buildJsonObject {
                routing?.forEach { (key, value) ->
                    if (key != "rules" && !(key == "balancers" && fixedBalancers != null)) put(key, value)
                }
                if (fixedBalancers != null) {
                    put("balancers", fixedBalancers)
                }
                // Xray checks rules in order and uses the first match. Probe rules therefore win
                // over everything, DNS on port 53 goes to the DNS outbound next, and the original
                // config's rules come last.
                putJsonArray("rules") {
                    probeRules.forEach { add(it) }
                    add(buildJsonObject {
                        put("type", "field")
                        putJsonArray("inboundTag") { add("socks-in") }
                        put("port", 53)
                        put("outboundTag", "welvarel-dns-out")
                    })
                    // The service-domain rule follows the DNS rule, so these hosts take the main
                    // route even if a manual rule would send them elsewhere.
                    add(buildDirectDomainRule(descriptor))
                    manualRuleObjects.forEach { add(it) }
                    routePlan?.rules?.forEach { add(it) }
                    if (enableRuAdVideoFilter) add(buildJsonObject {
                        put("type", "field")
                        putJsonArray("domain") {
                            add("geosite:category-ads-all")
                        }
                        put("outboundTag", "sm-adfilter")
                    })
                    // VIA-VPN rules reuse the main route's handle. When that route is unknown they
                    // are ignored entirely.
                    val viaVpnHandle = when (descriptor) {
                        is Outbound -> "outboundTag" to descriptor.tag
                        is Balancer -> "balancerTag" to descriptor.tag
                        else -> null
                    }
                    if (viaVpnHandle != null) {
                        val viaVpnRules = manualRules.filter { it.enabled && isViaVpn(it) && isValidRule(it) }
                        if (viaVpnRules.isNotEmpty()) {
                            viaVpnRules.forEach { payload ->
                                add(buildJsonObject {
                                    put("type", "field")
                                    putJsonArray("inboundTag") { add("socks-in") }
                                    addRuleMatcher(payload)
                                    put(viaVpnHandle.first, viaVpnHandle.second)
                                })
                            }
                            // При правилах VIA-VPN остальной трафик идёт напрямую
                            add(buildJsonObject {
                                put("type", "field")
                                putJsonArray("inboundTag") { add("socks-in") }
                                put("network", "tcp,udp")
                                put("outboundTag", "direct")
                            })
                        }
                    }
                    routing?.get("rules")?.jsonArray?.forEach { add(it) }
                }
            })
            putJsonArray("outbounds") {
                // Original outbounds keep their order and come first, so the first outbound stays
                // Xray's default. Added DNS, ad-filter and route-server outbounds follow.
                x["outbounds"]?.jsonArray?.forEach { add(addTcpKeepAlive(it)) }
                add(buildJsonObject { put("tag", "welvarel-dns-out"); put("protocol", "dns") })
                if (enableRuAdVideoFilter) {
                    add(buildJsonObject { put("tag", "sm-adfilter"); put("protocol", "blackhole") })
                }
                routePlan?.outbounds?.forEach { add(it) }
            }
            putJsonArray("inbounds") { add(buildSocksInbound(socksPort, socksCredentials)) }
            put("env", buildJsonObject {
                x["env"]?.jsonObject?.forEach { (key, value) -> put(key, value) }
                // The asset location entry is always set to langTag, overriding the same env key
                // from the server config.
                put("xray.location.asset", langTag)
            })
        }
        // The route plan's balancers and observatory selector are attached only after the main
        // config is complete.
        val configJson = applyBalancer(config, routePlan)

        // The descriptor is computed on the original server object, so the added rules and
        // outbounds do not affect it.
        return PreparedConfig(
            configJson.toString(),
            descriptor,
            resolveRoutingTarget(x, descriptor),
            balancerResolution?.second ?: emptyList<String>()
        )
    }

    /**
     * Collects every dialerProxy value at any depth, plus the tag directly inside a proxySettings
     * object. A tag key anywhere else is ignored.
     */
    private fun collectDialerTags(element: JsonElement, parentKey: String?): List<String> = when (element) {
        is JsonObject -> element.flatMap { (key, value) ->
            if (key == "dialerProxy" && value is JsonPrimitive) {
                listOf(value.content)
            } else if (parentKey == "proxySettings" && key == "tag" && value is JsonPrimitive) {
                listOf(value.content)
            } else {
                collectDialerTags(value, key)
            }
        }
        is JsonArray -> element.flatMap { collectDialerTags(it, parentKey) }
        else -> emptyList()
    }

    /**
     * Mirror of collectDialerTags. It rewrites the same two kinds of link through renames, and
     * leaves values with no entry unchanged.
     */
    private fun renameDialerTags(
        renames: Map<String, String>,
        element: JsonElement,
        parentKey: String?
    ): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { (key, value) ->
            if ((key == "dialerProxy" || (parentKey == "proxySettings" && key == "tag")) && value is JsonPrimitive) {
                JsonPrimitive(renames[value.content] ?: value.content)
            } else {
                renameDialerTags(renames, value, key)
            }
        })
        is JsonArray -> JsonArray(element.map { renameDialerTags(renames, it, parentKey) })
        else -> element
    }

    /**
     * Replaces fallbackTag on balancers whose fallback leads to a freedom outbound. The fallback
     * counts as freedom when it is an explicit tag or, with none set, when the first outbound is
     * freedom. Returns the rewritten balancers with one change line per edit, or null when there
     * is no balancers array.
     */
    fun resolveBalancers(x: JsonObject): Pair<JsonArray, List<String>>? {
        val balancers = x["routing"]?.jsonObject?.get("balancers") as? JsonArray ?: return null
        val outbounds = (x["outbounds"]?.jsonArray ?: emptyList()).mapNotNull { it as? JsonObject }
        // Duplicate tags keep the last outbound's protocol, and untagged outbounds map under the
        // null key.
        val protocolByTag = outbounds.associate {
            (it["tag"] as? JsonPrimitive)?.content to (it["protocol"] as? JsonPrimitive)?.content
        }
        val defaultIsFreedom = (outbounds.firstOrNull()?.get("protocol") as? JsonPrimitive)?.content == "freedom"
        val proxyTags = getProxyOutboundTags(x)
        val changes = ArrayList<String>()
        val resolved = ArrayList<JsonElement>()
        // Balancer с fallback на freedom получает fallback на прокси-outbound
        for (element in balancers) {
            val balancer = element as? JsonObject
            val fallbackTag = (balancer?.get("fallbackTag") as? JsonPrimitive)?.content?.takeIf { !it.isBlank() }
            val fallsBackToFreedom = if (fallbackTag != null) protocolByTag[fallbackTag] == "freedom" else defaultIsFreedom
            if (balancer != null && fallsBackToFreedom) {
                val selectors = ((balancer["selector"] as? JsonArray) ?: emptyList())
                    .mapNotNull { (it as? JsonPrimitive)?.content }
                // Prefers a proxy outbound the balancer's own selectors match, then any proxy
                // outbound. A balancer tagged b with selector p- and fallback direct, next to
                // proxies x and p-1, gets p-1 and records b:direct->p-1.
                val replacement = proxyTags.firstOrNull { tag -> selectors.any { tag.startsWith(it) } }
                    ?: proxyTags.firstOrNull()
                // Without any proxy outbound there is nothing to redirect to, so the balancer is
                // kept unchanged.
                if (replacement == null) {
                    resolved.add(element)
                    continue
                }
                val balancerTag = (balancer["tag"] as? JsonPrimitive)?.content
                changes.add("$balancerTag:${fallbackTag ?: "default"}->$replacement")
                resolved.add(buildJsonObject {
                    balancer.forEach { (key, value) -> if (key != "fallbackTag") put(key, value) }
                    put("fallbackTag", replacement)
                })
            } else {
                resolved.add(element)
            }
        }
        return JsonArray(resolved) to changes
    }

    /**
     * Finds where unmatched traffic ends up: a proxy outbound, a balancer over proxy outbounds, or
     * unknown. The last catch-all routing rule decides this.
     */
    fun resolvePolicyDescriptor(x: JsonObject): Descriptor {
        val rules = x["routing"]?.jsonObject?.get("rules")?.jsonArray ?: emptyList()
        val outbounds = (x["outbounds"]?.jsonArray ?: emptyList()).mapNotNull { it as? JsonObject }
        val nonProxyTags = outbounds
            .filter { it["protocol"]?.jsonPrimitive?.content in NON_PROXY_PROTOCOLS }
            .mapNotNull { it["tag"]?.jsonPrimitive?.content }
            .toSet() + "welvarel-dns-out"
        val proxyTags = getProxyOutboundTags(x)
        // Последнее правило, которое ловит весь трафик
        val catchAll = rules.reversed()
            .mapNotNull { it as? JsonObject }
            .firstOrNull { rule ->
                if (!rule.keys.all { it in simpleRuleKeys }) return@firstOrNull false
                val type = rule["type"]?.jsonPrimitive?.content
                if (type != null && type != "field") return@firstOrNull false
                val network = rule["network"]?.jsonPrimitive?.content
                if (network != null && network !in setOf("tcp,udp", "udp,tcp")) return@firstOrNull false
                val port = rule["port"]?.jsonPrimitive?.content
                port == null || port == "0-65535" || port == "1-65535"
            }
            ?: return if (proxyTags.size == 1) Outbound(proxyTags.first()) else UnknownOutbound.INSTANCE

        val balancerTag = catchAll["balancerTag"]?.jsonPrimitive?.content
        if (balancerTag != null) {
            val balancer = (x["routing"]?.jsonObject?.get("balancers")?.jsonArray ?: emptyList())
                .mapNotNull { it as? JsonObject }
                .firstOrNull { it["tag"]?.jsonPrimitive?.content == balancerTag }
            val selectors = balancer?.get("selector")?.jsonArray?.mapNotNull { it.jsonPrimitive.content } ?: emptyList()
            val allTags = (x["outbounds"]?.jsonArray ?: emptyList())
                .mapNotNull { (it as? JsonObject)?.get("tag")?.jsonPrimitive?.content }
            // Candidates are proxy outbounds whose tag starts with any selector prefix, in
            // outbounds order. A balancer that selects only service outbounds, or none, gives an
            // unknown route.
            val selected = allTags
                .filter { tag -> selectors.any { tag.startsWith(it) } }
                .filter { it in proxyTags }
            if (selected.isEmpty()) return UnknownOutbound.INSTANCE
            return Balancer(balancerTag, selected)
        }
        val outboundTag = catchAll["outboundTag"]?.jsonPrimitive?.content
        // A catch-all to direct, block or the DNS outbound is not a proxy route and yields
        // unknown.
        if (outboundTag != null && outboundTag !in nonProxyTags && outboundTag in proxyTags) {
            return Outbound(outboundTag)
        }
        return UnknownOutbound.INSTANCE
    }

    /**
     * Describes the outbound behind the main route for connection checks. For a balancer only its
     * first candidate is examined, under a combined tag such as main:proxy-a.
     */
    fun resolveRoutingTarget(x: JsonObject, descriptor: Descriptor): OutboundTag {
        var tag = when (descriptor) {
            is Outbound -> descriptor.tag
            is Balancer -> descriptor.candidates.firstOrNull() ?: return UnknownOutboundTag.INSTANCE
            else -> return UnknownOutboundTag.INSTANCE
        }
        val outbound = (x["outbounds"]?.jsonArray ?: emptyList())
            .mapNotNull { it as? JsonObject }
            .firstOrNull { it["tag"]?.jsonPrimitive?.content == tag }
            ?: return UnknownOutboundTag.INSTANCE
        val protocol = outbound["protocol"]?.jsonPrimitive?.content ?: ""
        val settings = outbound["settings"]?.jsonObject
        val network = outbound["streamSettings"]?.jsonObject?.get("network")?.jsonPrimitive?.content ?: "tcp"
        if (descriptor is Balancer) {
            tag = descriptor.tag + ":" + tag
        }
        // Datagram transports are reported with their network name. Unlike extractEndpoint, kcp
        // and mkcp count as UDP here.
        if (protocol == "hysteria" || network in setOf("hysteria", "kcp", "mkcp", "quic", "udp")) {
            return UdpOutboundTag(tag, network)
        }
        // The address and port come from the first vnext or servers entry, or else from settings
        // itself. An address without a port, or with a non-numeric one, yields unknown.
        val server = (settings?.get("vnext")?.jsonArray?.firstOrNull() as? JsonObject)
            ?: (settings?.get("servers")?.jsonArray?.firstOrNull() as? JsonObject)
        val address = server?.get("address")?.jsonPrimitive?.content
            ?: settings?.get("address")?.jsonPrimitive?.content
        val port = server?.get("port")?.jsonPrimitive?.content?.toIntOrNull()
            ?: settings?.get("port")?.jsonPrimitive?.content?.toIntOrNull()
        if (address != null && !address.isBlank() && port != null) {
            return TcpEndpoint(port, address, tag, network)
        }
        return UnknownOutboundTag.INSTANCE
    }

    /**
     * Adds the single matcher for a rule's value. Port values stay a string such as 80,443; ip
     * types become an ip list; every other type, including domain-suffix, becomes a domain list
     * holding the trimmed value.
     */
    fun JsonObjectBuilder.addRuleMatcher(payload: RoutingRulePayload) {
        val values = JsonArray(listOf(JsonPrimitive(payload.value.trim())))
        when (payload.type.lowercase()) {
            "port" -> put("port", payload.value.trim())
            "ip", "ip-cidr" -> put("ip", values)
            else -> put("domain", values)
        }
    }

    /** Теги служебных (не прокси) outbound'ов через запятую; null, если у прокси-outbound нет тега. */
    fun nonProxyOutboundTags(preparedJson: String): String? = runCatching {
        // A parse error, a non-object root, or a non-array outbounds value throws inside
        // runCatching and yields null.
        val outbounds = (json.parseToJsonElement(preparedJson).jsonObject["outbounds"]?.jsonArray ?: emptyList())
            .mapNotNull { it as? JsonObject }
        for (outbound in outbounds) {
            // A proxy outbound whose tag is missing, empty or non-string makes the whole result
            // null. A protocol given as a non-string counts as a proxy.
            if (stringField(outbound, "protocol") !in NON_PROXY_PROTOCOLS &&
                stringField(outbound, "tag").isNullOrEmpty()
            ) {
                return null
            }
        }
        // Untagged service outbounds are skipped, and with no service outbounds the result is an
        // empty string.
        outbounds.filter { stringField(it, "protocol") in NON_PROXY_PROTOCOLS }
            .mapNotNull { stringField(it, "tag") }
            .joinToString(",")
    }.getOrNull()

    /**
     * Only JSON strings count, so a numeric or boolean value gives null.
     */
    private fun stringField(x: JsonObject, key: String): String? =
        (x[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    /** Интервал проверки не меньше 30 минут; null, если значение не разобрано. */
    fun normalizeProbeInterval(element: JsonElement?, defaultSeconds: Int): JsonPrimitive? {
        // A missing or null interval uses the given default in seconds. A non-string value, such
        // as the number 60, cannot be parsed and gives null.
        val seconds: Double? = if (element == null || element == JsonNull) {
            defaultSeconds.toDouble()
        } else run parse@{
            val primitive = element as? JsonPrimitive ?: return@parse null
            if (!primitive.isString) return@parse null
            val text = primitive.content.trim()
            if (text.isEmpty()) return@parse null
            var position = 0
            var total = 0.0
            // The text must be consecutive number-unit pairs with nothing between them. For 1m30s,
            // 1m sets position 2 and 30s ends at the text length, for a total of 90 seconds.
            for (match in DURATION_PATTERN.findAll(text)) {
                // A gap or leading junk, as in x1m or 1m 30s, breaks the chain and rejects the
                // whole value.
                if (match.range.first != position) return@parse null
                val amount = match.groupValues[1].toDoubleOrNull() ?: return@parse null
                // The pattern allows only these units. ns is the remaining case.
                val unit = when (match.groupValues[2]) {
                    "h" -> 3600.0
                    "m" -> 60.0
                    "s" -> 1.0
                    "ms" -> 0.001
                    "us", "µs" -> 1e-6
                    else -> 1e-9
                }
                total += amount * unit
                position = match.range.last + 1
            }
            // Text with no valid pair, such as a bare 90, leaves position at 0 and is rejected.
            if (position == text.length && position > 0) total else null
        }
        if (seconds == null) return null
        // Values of at least 30 minutes are returned as given, for example 1h. Shorter values and
        // parsed defaults become 1800s: 90 seconds, or a missing interval with a default of 60,
        // yields 1800s.
        if (seconds >= 1800 && element is JsonPrimitive) return element
        return JsonPrimitive("1800s")
    }

    /**
     * The only inbound in the built config. It accepts connections on the loopback interface with
     * a username and password, and the routing rules refer to it by its tag.
     */
    fun buildSocksInbound(port: Int, credentials: ProxyCredentials): JsonObject = buildJsonObject {
        put("tag", "socks-in")
        put("listen", "127.0.0.1")
        put("port", port)
        put("protocol", "socks")
        put("settings", buildJsonObject {
            put("auth", "password")
            putJsonArray("accounts") {
                add(buildJsonObject {
                    put("user", credentials.user)
                    put("pass", credentials.pass)
                })
            }
            put("udp", true)
            put("ip", "127.0.0.1")
        })
        // Sniffing supplies the HTTP, TLS or QUIC host to domain rules. routeOnly keeps the
        // original destination address for the actual connection.
        put("sniffing", buildJsonObject {
            put("enabled", true)
            putJsonArray("destOverride") {
                add("http")
                add("tls")
                add("quic")
            }
            put("routeOnly", true)
        })
    }

    /**
     * Returns the config unchanged without plan balancers. Otherwise it appends them to
     * routing.balancers and makes sure an observatory probes the smroute_ outbounds, which
     * leastPing needs for latency data.
     */
    fun applyBalancer(x: JsonObject, plan: RoutePlan?): JsonObject {
        if (plan == null || plan.balancers.isEmpty()) return x
        // getValue is safe here because buildConfig always writes a routing object.
        val routing = x.getValue("routing").jsonObject
        val queued = (routing["balancers"] as? JsonArray) ?: emptyList()
        val resolvedRouting = JsonObject(routing + ("balancers" to JsonArray(queued + plan.balancers)))
        val configWithBalancer = JsonObject(x + ("routing" to resolvedRouting))
        // burstObservatory is preferred when both blocks exist as objects, following the order of
        // observatoryKeys.
        val observatoryKey = observatoryKeys.firstOrNull { key ->
            configWithBalancer[key] is JsonObject
        }
        val resolvedObservatory = if (observatoryKey != null) {
            val block = configWithBalancer.getValue(observatoryKey).jsonObject
            val queuedSelectors = (block["subjectSelector"] as? JsonArray) ?: emptyList()
            // If the smroute_ selector is already present, no second copy is added.
            if (queuedSelectors.any { (it as? JsonPrimitive)?.content == "smroute_" }) {
                return configWithBalancer
            }
            observatoryKey to JsonObject(
                block + ("subjectSelector" to JsonArray(queuedSelectors + JsonPrimitive("smroute_")))
            )
        } else {
            "observatory" to buildJsonObject {
                putJsonArray("subjectSelector") { add("smroute_") }
                put("probeURL", "https://www.gstatic.com/generate_204")
                put("probeInterval", "5m")
                put("enableConcurrency", true)
            }
        }
        return JsonObject(configWithBalancer + resolvedObservatory)
    }

    /**
     * Sends the fixed service hosts, plus hosts from HostConfig, through the main route. When the
     * route is unknown they go to direct instead.
     */
    fun buildDirectDomainRule(descriptor: Descriptor): JsonObject = buildJsonObject {
        put("type", "field")
        putJsonArray("inboundTag") { add("socks-in") }
        when (descriptor) {
            is Outbound -> put("outboundTag", descriptor.tag)
            is Balancer -> put("balancerTag", descriptor.tag)
            else -> put("outboundTag", "direct")
        }
        putJsonArray("domain") {
            add("full:ru.corp-portal.example")
            add("full:cabinet.corp-portal.example")
            add("full:user.corp-portal.example")
            add("full:tunnel-service.example")
            add("full:cabinet.tunnel-service.example")
            add("full:user.tunnel-service.example")
            add("full:tunnel-backup.example")
            // Mirrors the full: entries above, so HostConfig hosts are not listed twice.
            val hardcoded = setOf(
                "ru.corp-portal.example", "cabinet.corp-portal.example", "user.corp-portal.example",
                "tunnel-service.example", "cabinet.tunnel-service.example", "user.tunnel-service.example",
                "tunnel-backup.example"
            )
            // If the host lookup fails or is not a set of strings, only the fixed hosts are used.
            // Names with upper-case letters or other characters are skipped, and the rest are
            // sorted so the output is stable.
            runCatching { HostConfig.getAllHosts() as Set<String> }.getOrDefault(emptySet())
                .filter { it !in hardcoded && it.matches(Regex("[a-z0-9.-]+")) }
                .sorted()
                .forEach { add("full:$it") }
        }
    }
}
