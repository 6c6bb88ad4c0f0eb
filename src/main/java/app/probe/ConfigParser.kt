package app.probe

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Разбор конфигурации ядра и снимка пула в [AutoPool].
 */
object ConfigParser {

    private fun JsonElement.getStringValue(key: String): String? =
        (this as? JsonObject)?.get(key)?.let { v ->
            val b = v as? JsonPrimitive ?: return@let null
            // JsonNull is itself a JsonPrimitive whose content is the text "null", so this check
            // keeps a JSON null from becoming the string "null".
            b.content.takeIf { v !is JsonNull }
        }

    /** Страны основных и мостовых узлов пула в виде [AutoCountry]. */
    fun uniqueCountries(nodes: List<AutoNode>): List<AutoCountry> =
        nodes.filter { (it.tier == LinkType.MAIN || it.tier == LinkType.BRIDGE) && it.country.isNotBlank() }
            .map { AutoCountry(it.country, it.countryName, it.flag) }
            .distinctBy { it.code }

    /**
     * Blank input gives "". A code with no Russian locale name is returned unchanged.
     */
    fun countryName(code: String): String {
        if (code.isBlank()) return ""
        if (code == "US") return "США"
        // Русское название страны из данных локали; без названия остаётся код.
        val ru = java.util.Locale.Builder().setRegion(code).build()
            .getDisplayCountry(java.util.Locale.forLanguageTag("ru"))
            .takeIf { it.isNotBlank() && !it.equals(code, ignoreCase = true) }
        // Only the first letter is capitalised, for names the locale data gives in lowercase.
        return ru?.replaceFirstChar { it.uppercase() } ?: code
    }

    fun countryFlag(code: String): String {
        // Only two uppercase ASCII letters give a flag. Lowercase or other input gives "".
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
        // 0x1F1E6 is the regional indicator for A, and two of them form a flag emoji. For "DE",
        // 'D' - 'A' = 3 gives U+1F1E9 and 'E' gives U+1F1EA. toChars returns a surrogate pair for
        // each.
        val a = Character.toChars(0x1F1E6 + (code[0] - 'A'))
        val b = Character.toChars(0x1F1E6 + (code[1] - 'A'))
        return String(a) + String(b)
    }

    /** Собрать пул из core-конфига по тегу балансера авто-селектора. */
    fun parseConfig(coreJson: String, selectorTag: String?): AutoPool? {
        if (selectorTag.isNullOrBlank()) return null
        // Malformed JSON and a non-object root both give null.
        val root = runCatching { AutoPool.json.parseToJsonElement(coreJson) }.getOrNull() as? JsonObject ?: return null
        val routing = root["routing"] as? JsonObject
        val balancers = (routing?.get("balancers") as? JsonArray) ?: emptyList()
        val obs = balancers.mapNotNull { it as? JsonObject }
        val outbounds = (root["outbounds"] as? JsonArray) ?: emptyList()
        // Outbounds that are not objects or have no tag are skipped.
        val tags = outbounds.mapNotNull { (it as? JsonObject)?.getStringValue("tag") }.distinct()

        // состав пула — из балансера авто-селектора; без него режим не включается.
        val mainSel = selectorTags(selectorTag, obs)
        if (mainSel.isEmpty()) return null

        val byTag = LinkedHashMap<String, AutoNode>()

        // Order matters: addGroup skips tags already added, so the main selector claims tags first
        // and keeps the tier taken from the tag name, even where AUTO_BRIDGE, AUTO_CDN or AUTO_LTE
        // would also match.
        addGroup(tags, byTag, mainSel, null)
        addGroup(tags, byTag, selectorTags("AUTO_BRIDGE", obs), LinkType.BRIDGE)
        addGroup(tags, byTag, selectorTags("AUTO_CDN", obs), LinkType.CDN)
        addGroup(tags, byTag, selectorTags("AUTO_LTE", obs), LinkType.LTE)
        // Selectors may match no outbound, leaving the pool empty.
        if (byTag.isEmpty()) return null

        val nodes = byTag.values.toList()
        val uniq = uniqueCountries(nodes)
        // A pool built from config has no hints. Its id list holds main and bridge nodes in
        // insertion order, and it passes false where a snapshot passes true.
        return AutoPool(
            0,
            0L,
            nodes,
            uniq,
            emptyList(),
            nodes.filter { it.tier == LinkType.MAIN || it.tier == LinkType.BRIDGE }.map { it.id },
            AutoParams(),
            ServerSwitchMessages(),
            false,
            null,
            emptyList(),
        )
    }

    /** Добавить узлы по префиксам тегов; уже известные теги пропускаются. */
    fun addGroup(tags: List<String>, byTag: LinkedHashMap<String, AutoNode>, sel: List<String>, fixed: LinkType?) {
        // Selector entries are prefixes, so "de" matches "de_1" and "de-x". The result follows
        // selector order, then outbound order. distinct drops tags matched by more than one
        // prefix.
        val tagList = sel.flatMap { s -> tags.filter { it.startsWith(s) } }.distinct()
        for (tag in tagList) {
            if (tag in byTag) continue
            // The tier is inferred case-insensitively, and the first match wins, so
            // "cdn-bridge-fr" becomes BRIDGE.
            val tier = fixed ?: when {
                tag.lowercase().contains("bridge") -> LinkType.BRIDGE
                tag.lowercase().contains("lte") || tag.lowercase().contains("mobile") ->
                    LinkType.LTE
                tag.lowercase().contains("cdn") -> LinkType.CDN
                else -> LinkType.MAIN
            }
            // ISO-код последней 2-буквенной составляющей тега (известный код, кроме SM)
            val code = tag.split('_', '-', '.', ' ')
                .reversed()
                .firstNotNullOfOrNull { part ->
                    val c = part.uppercase()
                    // The length check runs on the raw part. isLetter accepts non-ASCII letters,
                    // but only codes in isoCountries pass. "main_de_01" reversed is "01", "de",
                    // "main", which gives "DE". With no match the country, name and flag are all
                    // empty.
                    if (part.length == 2 && part.all { it.isLetter() } &&
                        c in AutoPool.isoCountries && c != "SM") c else null
                }.orEmpty()
            // Every field except country takes the tag or a fixed default: GREEN health, prio 0,
            // weight 1.0.
            byTag[tag] = AutoNode(
                id = tag,
                tier = tier,
                tag = tag,
                name = tag,
                country = code,
                countryName = countryName(code),
                flag = countryFlag(code),
                exit = tag,
                health = ServerHealth.GREEN,
                alive = null,
                entry = null,
                ep = null,
                proto = null,
                prio = 0,
                shed = false,
                weight = 1.0,
            )
        }
    }

    /**
     * The first balancer with this tag is used. A missing balancer or selector gives an empty
     * list, and null entries are dropped.
     */
    fun selectorTags(balancerTag: String, obs: List<JsonObject>): List<String> =
        obs.find { it.getStringValue("tag") == balancerTag }
            ?.let { o ->
                ((o["selector"] as? JsonArray) ?: emptyList())
                    .mapNotNull { (it as? JsonPrimitive)?.takeIf { _ -> it !is JsonNull }?.content }
            } ?: emptyList()

    /**
     * Разобрать [AutoPool] из снимка: нужен непустой список узлов,
     * остальные блоки необязательны.
     */
    fun parseSnapshot(text: String?): AutoPool? {
        if (text == null) return null
        // A null, malformed or non-object snapshot gives null.
        val root = runCatching { AutoPool.json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: return null
        val nodesJ = (root["nodes"] as? JsonArray) ?: emptyList()
        val nodes = nodesJ.mapNotNull { el ->
            val o = el as? JsonObject ?: return@mapNotNull null
            // Nodes without an id are dropped.
            val id = o.getStringValue("id") ?: return@mapNotNull null
            // The node's tier is lowercased before it is compared with LinkType.key. A node with a
            // missing or unknown tier is dropped.
            val tier = LinkType.entries
                .find { lt -> lt.key == o.getStringValue("tier")?.lowercase() } ?: return@mapNotNull null
            val country = o.getStringValue("country")?.uppercase().orEmpty()
            // The name falls back from name to tag to id. The node's tag comes from "tag_prefix".
            AutoNode(
                id = id, tier = tier,
                tag = o.getStringValue("tag_prefix"),
                name = o.getStringValue("name") ?: o.getStringValue("tag") ?: id,
                country = country,
                countryName = o.getStringValue("country_name") ?: countryName(country),
                flag = o.getStringValue("flag") ?: countryFlag(country),
                exit = o.getStringValue("exit") ?: id,
                health = when (o.getStringValue("load")?.lowercase()) {
                    "yellow" -> ServerHealth.YELLOW
                    "red" -> ServerHealth.RED
                    else -> ServerHealth.GREEN
                },
                alive = (o["alive"] as? JsonPrimitive)
                    ?.takeIf { it !is JsonNull }
                    ?.booleanOrNull,
                entry = o.getStringValue("entry"),
                ep = o.getStringValue("ep"),
                proto = o.getStringValue("proto")?.lowercase(),
                prio = (o["prio"] as? JsonPrimitive)?.content?.toDoubleOrNull()?.toInt()?.coerceIn(0, 9) ?: 0,
                shed = (o["shed"] as? JsonPrimitive)?.booleanOrNull ?: false,
                weight = (o["weight"] as? JsonPrimitive)?.content?.toDoubleOrNull()?.takeIf { it > 0.0 } ?: 1.0,
            )
        }
        // With no usable nodes the whole snapshot is rejected, even if other blocks parsed.
        if (nodes.isEmpty()) return null

        // The explicit countries list is used only if it yields at least one entry. Otherwise
        // countries come from main and bridge nodes.
        val countries = ((root["countries"] as? JsonArray) ?: emptyList()).mapNotNull { el ->
            val o = el as? JsonObject
            val code = o?.getStringValue("code")?.uppercase() ?: return@mapNotNull null
            AutoCountry(code,
                o.getStringValue("name") ?: countryName(code),
                o.getStringValue("flag") ?: countryFlag(code))
        }.takeIf { it.isNotEmpty() } ?: uniqueCountries(nodes)

        // An until value below 10^10 is seconds, so 1700000000 becomes 1700000000000 ms. Anything
        // below 10^10 times 1000 stays under 10^13 and cannot overflow. A missing or unparseable
        // value gives Long.MAX_VALUE, which never expires.
        val hints = ((root["hints"] as? JsonArray) ?: emptyList()).mapNotNull { el ->
            val o = el as? JsonObject
            val node = o?.getStringValue("node") ?: return@mapNotNull null
            // A hint without a state counts as "blocked".
            val state = o.getStringValue("state") ?: "blocked"
            // число меньше 10^10 — секунды, иначе миллисекунды; иначе дата ISO-8601
            AutoHint(
                o.getStringValue("until")?.let { it.toLongOrNull()?.let { n -> if (n < 10_000_000_000L) n * 1000 else n }
                    ?: runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() }
                    ?: Long.MAX_VALUE,
                node,
                state,
            )
        }

        val rank = ((root["rank"] as? JsonArray) ?: emptyList())
            .mapNotNull { (it as? JsonPrimitive)?.takeIf { j -> j !is JsonNull }?.content }
        // Without a params object every setting is the default. Each key also falls back on its
        // own.
        val params = (root["params"] as? JsonObject)?.let { o ->
            val d = AutoParams()
            // A missing array keeps the default. An array whose entries are all invalid gives an
            // empty set, not the default. Entries are trimmed and uppercased, and only 2-character
            // codes are kept.
            val farCountries = (o["probe_far_countries"] as? JsonArray)
                ?.mapNotNull { el ->
                    (el as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                        ?.trim()?.uppercase()?.takeIf { it.length == 2 }
                }
                ?.toSet()
            val probeUrl = AutoParams.readString(o, "probe_url", d.probeUrl)
            // Timeouts are floored at 5000 ms.
            val probeTimeout = AutoParams.readLong(o, "probe_timeout_ms", d.probeTimeoutMs).coerceAtLeast(5000L)
            val probeTimeoutFar = AutoParams.readLong(o, "probe_timeout_far_ms", d.probeTimeoutFarMs)
                .coerceAtLeast(5000L)
            val probeParallel = AutoParams.readInt(d.probeParallel, o, "probe_parallel").coerceIn(1, 3)
            val lastGoodMaxAge = AutoParams.readSeconds(o, "last_good_max_age_s", d.lastGoodMaxAge)
            // Fractions are truncated, then clamped to 0..2.
            val startBgProbes = (AutoParams.readDouble(o, "start_bg_probes")?.toInt() ?: d.startBgProbes)
                .coerceIn(0, 2)
            // Only keys with a positive value enter the map. Other keys are absent rather than set
            // to a default.
            val weights = AutoParams.weightKeys.mapNotNull { key ->
                AutoParams.readDouble(o, key)?.takeIf { it > 0.0 }?.let { key to it }
            }.toMap()
            val confirmStagger = AutoParams.readLong(o, "confirm_stagger_ms", d.confirmStaggerMs)
            val confirmGap = AutoParams.readMinutesList(o, "confirm_gap_min", d.confirmGapMin)
            val badHold = AutoParams.readMinutesList(o, "bad_hold_min", d.badHoldMin)
            val excludeReset = AutoParams.readSeconds(o, "exclude_reset_s", d.excludeReset)
            val bridgeAfterMains = AutoParams.readInt(d.bridgeAfterMains, o, "bridge_after_mains").coerceIn(1, 10)
            val returnGap = AutoParams.readMinutesList(o, "return_gap_min", d.returnGapMin)
            // The clamp to 0..20 applies only to a value read from the snapshot, not to the
            // default.
            val dirtySignals = AutoParams.readDouble(o, "dirty_signals")?.let { it.toInt().coerceIn(0, 20) }
                ?: d.dirtySignals
            val dirtyWindow = AutoParams.readMinutes(o, "dirty_window_min", d.dirtyWindow)
            val dirtyProbation = AutoParams.readMinutes(o, "dirty_probation_min", d.dirtyProbation)
            val wlHold = AutoParams.readMinutes(o, "wl_hold_min", d.wlHold)
            // The TTL never goes below 120.
            val overrideTtl = AutoParams.readInt(d.overrideTtlS, o, "override_ttl_s").coerceAtLeast(120)
            val idleKbps = AutoParams.readDoubleOr(o, "idle_kbps", d.idleKbps)
            val idleWindow = AutoParams.readSeconds(o, "idle_window_s", d.idleWindow)
            val learnBytes = AutoParams.readLong(o, "learn_bytes_per_min", d.learnBytesPerMin)
            val badSlowTtl = AutoParams.readSeconds(o, "bad_slow_ttl_s", d.badSlowTtl)
            val notifyGap = AutoParams.readSeconds(o, "notify_gap_s", d.notifyGap)
            val countryBackCheck = AutoParams.readSeconds(o, "country_back_check_s", d.countryBackCheck)
            val countryStrict = AutoParams.readBoolean(o, "country_strict", d.countryStrict)
            val sparesCount = AutoParams.readInt(d.sparesCount, o, "spares_count").coerceIn(1, 5)
            val badCooldown = AutoParams.readSeconds(o, "bad_cooldown_s", d.badCooldown)
            val badBetterRatio = AutoParams.readDoubleOr(o, "bad_better_ratio", d.badBetterRatio)
            val badDirectMinMbps = AutoParams.readDoubleOr(o, "bad_direct_min_mbps", d.badDirectMinMbps)
            val speedUrl = AutoParams.readString(o, "speed_url", d.speedUrl)
            val wlOpen = AutoParams.readStringList(o, "wl_open")
            val wlAllowed = AutoParams.readStringList(o, "wl_allowed")
            val historyMax = AutoParams.readInt(d.historyMax, o, "history_max").coerceIn(10, 200)
            val memoryDays = AutoParams.readInt(d.memoryDays, o, "memory_days")
            val memoryNetworks = AutoParams.readInt(d.memoryNetworks, o, "memory_networks")
            val shadow = AutoParams.readBoolean(o, "shadow", d.shadow)
            // прямой адрес замера скорости принимается только как http(s)-ссылка
            val speedUrlDirect = (o["speed_url_direct"] as? JsonPrimitive)
                ?.takeIf { it !is JsonNull }?.content?.trim()
                ?.takeIf { it.startsWith("https://") || it.startsWith("http://") }
                .orEmpty()
            val syncDirectTimeout = AutoParams.readLong(o, "sync_direct_timeout_ms", d.syncDirectTimeoutMs)
            val autoCacheDays = AutoParams.readInt(d.autoCacheDays, o, "auto_cache_days")
            val circuitMaxSwitches = AutoParams.readInt(d.circuitMaxSwitchesH, o, "circuit_max_switches_h")
            val circuitHardFails = AutoParams.readInt(d.circuitHardFails, o, "circuit_hard_fails")
            val circuitHold = AutoParams.readMinutes(o, "circuit_hold_min", d.circuitHold)
            val probeUrls = AutoParams.readStringList(o, "probe_urls")
            val probeUrlLight = AutoParams.readString(o, "probe_url_light", d.probeUrlLight)
            val controlUrl = AutoParams.readString(o, "control_url", d.controlUrl)
            val egressUrls = AutoParams.readStringList(o, "egress_urls")
            // The clamp to 16..64 applies only to a value read from the snapshot. Fractions are
            // truncated.
            val probeMinKb = AutoParams.readDouble(o, "probe_min_kb")?.let { it.toInt().coerceIn(16, 64) }
                ?: d.probeMinKb
            // Negative values fall back to the default. Values above 900 are capped at 900.
            val speedMinKbSkip = AutoParams.readDouble(o, "speed_min_kb_skip")?.toInt()
                ?.takeIf { it >= 0 }?.coerceAtMost(900) ?: d.speedMinKbSkip
            // Seconds become ms: 2.5 gives 2500. Non-positive values use the default.
            val speedBodyStall = AutoParams.readDouble(o, "speed_body_stall_s")
                ?.takeIf { it > 0.0 }?.let { (it * 1000).toLong() } ?: d.speedBodyStall

            // Defaults to true when the key is missing or not a boolean.
            val svcShadow = (o["svc_shadow"] as? JsonPrimitive)?.booleanOrNull ?: true
            val holdEl = o["yt_bad_hold_min"]
            // удержание задаётся списком минут или одним числом
            val holdMin = (holdEl as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.content?.toDoubleOrNull() }
                ?: (holdEl as? JsonPrimitive)?.content?.toDoubleOrNull()?.let { listOf(it) }
            // Minutes become ms: [5, 30] gives [300000, 1800000]. Non-positive entries are
            // dropped. If none remain, the default is 10, 30 and 120 minutes.
            val ytBadHold = holdMin
                ?.filter { it > 0.0 }
                ?.map { (it * 60000L).toLong() }
                ?.takeIf { it.isNotEmpty() }
                ?: listOf(600000L, 1800000L, 7200000L)
            // These service values are read without range checks. The fallbacks are a 20 s window,
            // a 2 s gap, a 60 s trial, a 30 min trial gap, and 120 min slow and dislike holds.
            val ytSlowMbps = ServiceTuning.readDouble(o, "yt_slow_mbps") ?: 1.5
            val ytSlowWindow = ServiceTuning.readDouble(o, "yt_slow_window_s")?.let { (it * 1000).toLong() } ?: 20000L
            val ytSlowGap = ServiceTuning.readDouble(o, "yt_slow_gap_s")?.let { (it * 1000).toLong() } ?: 2000L
            val ytTrial = ServiceTuning.readDouble(o, "yt_trial_s")?.let { (it * 1000).toLong() } ?: 60000L
            val ytTrialRatio = ServiceTuning.readDouble(o, "yt_trial_ratio") ?: 2.0
            val ytTrialGap = ServiceTuning.readDouble(o, "yt_trial_gap_min")?.let { (it * 60000L).toLong() }
                ?: 1800000L
            val ytSlowHold = ServiceTuning.readDouble(o, "yt_slow_hold_min")?.let { (it * 60000L).toLong() }
                ?: 7200000L
            val svcDislikeHold = ServiceTuning.readDouble(o, "svc_dislike_hold_min")
                ?.let { (it * 60000L).toLong() } ?: 7200000L
            // Defaults to 5 minutes.
            val svcRecent = ServiceTuning.readDouble(o, "svc_recent_min")?.let { (60000L * it).toLong() } ?: 300000L
            val tuning = ServiceTuning(
                svcShadow, ytBadHold, ytSlowMbps, ytSlowWindow, ytSlowGap, ytTrial,
                ytTrialRatio, ytTrialGap, ytSlowHold, svcDislikeHold, svcRecent,
            )

            val stallF3Hold = AutoParams.readDouble(o, "stall_f3_hold_s")
                ?.takeIf { it >= 0.0 }?.coerceAtMost(120.0) ?: d.stallF3HoldS
            // 0 is accepted, as is any value from 1 to 30. A value such as 0.5 falls back to the
            // default.
            val stallDBridge = AutoParams.readDouble(o, "stall_d_bridge_s")
                ?.takeIf { it == 0.0 || it in 1.0..30.0 } ?: d.stallDBridgeS
            val lteDialStall = AutoParams.readDouble(o, "lte_dial_stall_s")
                ?.takeIf { it in 1.0..30.0 } ?: d.lteDialStallS
            // Clamped to 5000–30000 ms.
            val lteProbeTimeout = AutoParams.readLong(o, "lte_probe_timeout_ms", d.lteProbeTimeoutMs)
                .coerceIn(5000L, 30000L)
            val lteDirectCheck = AutoParams.readMinutes(o, "lte_direct_check_min", d.lteDirectCheck)
                .coerceAtLeast(300000L)
            val lteOnlyWhenNeeded = AutoParams.readBoolean(o, "lte_only_when_needed", d.lteOnlyWhenNeeded)
            // Clamped to 300000..600000.
            val wlExitCheck = AutoParams.readSeconds(o, "wl_exit_check_s", d.wlExitCheck)
                .coerceIn(300000L, 600000L)
            val rankStrict = AutoParams.readBoolean(o, "rank_strict", d.rankStrict)
            val di = d.improve
            val improve = ImproveParams(
                AutoParams.readBoolean(o, "improve_enabled", di.enabled),
                AutoParams.readDoubleOr(o, "improve_min_mbps", di.minMbps),
                AutoParams.readLong(o, "improve_rtt_ms", di.rttMs),
                AutoParams.readMinutes(o, "improve_gap_min", di.gap),
                AutoParams.readInt(di.probes, o, "improve_probes").coerceIn(1, 2),
                AutoParams.readLong(o, "improve_rtt_gain_ms", di.rttGainMs),
                AutoParams.readDoubleOr(o, "improve_speed_ratio", di.speedRatio),
            )
            // The arguments are positional and must follow AutoParams' declaration order. Many
            // neighbours share a type, so a reorder still compiles but swaps values.
            AutoParams(
                probeUrl, probeTimeout, probeTimeoutFar, farCountries ?: d.probeFarCountries, probeParallel,
                lastGoodMaxAge, startBgProbes, weights, confirmStagger, confirmGap, badHold, excludeReset,
                bridgeAfterMains, returnGap, dirtySignals, dirtyWindow, dirtyProbation, wlHold, overrideTtl,
                idleKbps, idleWindow, learnBytes, badSlowTtl, notifyGap, countryBackCheck, countryStrict,
                sparesCount, badCooldown, badBetterRatio, badDirectMinMbps, speedUrl, wlOpen, wlAllowed,
                historyMax, memoryDays, memoryNetworks, shadow, speedUrlDirect, syncDirectTimeout,
                autoCacheDays, circuitMaxSwitches, circuitHardFails, circuitHold, probeUrls, probeUrlLight,
                controlUrl, egressUrls, improve, probeMinKb, speedMinKbSkip, speedBodyStall, tuning,
                stallF3Hold, stallDBridge, lteDialStall, lteProbeTimeout, lteDirectCheck, lteOnlyWhenNeeded,
                wlExitCheck, rankStrict,
            )
        } ?: AutoParams()
        val texts = parseTexts(root)
        val messages = ServerSwitchMessages(texts)
        val yt = parseYtService(root)
        // Entries are trimmed, and blank ones are dropped.
        val lteOrder = ((root["lte_auto_hosts"] as? JsonArray) ?: emptyList())
            .mapNotNull { el ->
                (el as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.trim()?.takeIf { it.isNotEmpty() }
            }
        // A missing version becomes 1 and a missing rev becomes 0.
        return AutoPool(
            (root["v"] as? JsonPrimitive)?.longOrNull?.toInt() ?: 1,
            (root["rev"] as? JsonPrimitive)?.longOrNull ?: 0L,
            nodes, countries, hints, rank,
            params, messages,
            true, yt, lteOrder,
        )
    }

    /**
     * Only non-null primitive texts are kept.
     */
    private fun parseTexts(root: JsonObject): Map<String, String> =
        (root["texts"] as? JsonObject)?.entries
            ?.mapNotNull { (name, el) ->
                (el as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.let { name to it }
            }
            ?.toMap()
            ?: emptyMap()

    /** Сервис "yt" из блока services; без балансера, основного тега или плеч — null. */
    private fun parseYtService(root: JsonObject): YtService? {
        val services = root["services"] as? JsonArray ?: return null
        // Only the first service with id "yt" is used.
        val svc = services.mapNotNull { it as? JsonObject }
            .firstOrNull { (it["id"] as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content == "yt" }
            ?: return null
        val balancer = YtService.readString(svc, "balancer") ?: return null
        val main = YtService.readString(svc, "main") ?: return null
        // A leg needs an id and a non-blank tag. If no legs remain, the service is null.
        val legs = ((svc["legs"] as? JsonArray) ?: emptyList()).mapNotNull { el ->
            val leg = el as? JsonObject ?: return@mapNotNull null
            val id = (leg["id"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                ?: return@mapNotNull null
            val tag = (leg["tag"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                ?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            id to tag
        }
        if (legs.isEmpty()) return null
        val rank = ((svc["rank"] as? JsonArray) ?: emptyList())
            .mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content }
        return YtService(balancer, main, legs, rank)
    }
}
