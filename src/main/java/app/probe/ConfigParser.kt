/*
 * Turns JSON into AutoPool objects from two sources. One is a core config, where node tags are
 * collected by matching balancer selector prefixes against outbound tags. The other is a snapshot,
 * where nodes, countries, hints, rank and tuning parameters are read field by field. Both paths
 * parse text with AutoPool.lazyPool, treat malformed or wrongly shaped JSON as absent, and return
 * null when nothing usable remains. countryName and countryFlag turn a node's country code into a
 * Russian display name and an emoji flag. parseConfig fills only nodes, countries and rank, while
 * parseSnapshot also reads params, texts, the yt service and the LTE host order.
 */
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

    /**
     * Returns null when the receiver is not an object, the key is missing, the value is an array
     * or object, or it is JSON null; numbers and booleans come back as their literal text, so 5
     * gives "5".
     */
    private fun JsonElement.getStringValue(key: String): String? =
        (this as? JsonObject)?.get(key)?.let { v ->
            val b = v as? JsonPrimitive ?: return@let null
            // JsonNull is itself a JsonPrimitive, so without this check a JSON null would come
            // back as the text "null".
            b.content.takeIf { v !is JsonNull }
        }

    /** Страны основных и мостовых узлов пула в виде [AutoCountry]. */
    fun uniqueCountries(nodes: List<AutoNode>): List<AutoCountry> =
        nodes.filter { (it.tier == LinkType.MAIN || it.tier == LinkType.BRIDGE) && it.country.isNotBlank() }
            .map { AutoCountry(it.country, it.countryName, it.flag) }
            .distinctBy { it.code }

    /**
     * A blank code maps to an empty name, so nodes without a country show no name.
     */
    fun countryName(code: String): String {
        if (code.isBlank()) return ""
        if (code == "US") return "США"
        // Русское название страны из данных локали; без названия остаётся код.
        val ru = runCatching { java.util.Locale.Builder().setRegion(code).build() }.getOrNull()
            ?.getDisplayCountry(java.util.Locale.forLanguageTag("ru"))
            ?.takeIf { it.isNotBlank() && !it.equals(code, ignoreCase = true) }
        // Capitalises the first letter of the locale name. When Locale.Builder rejects a malformed
        // region, runCatching turns the exception into null and the code itself is returned.
        return ru?.replaceFirstChar { it.uppercase() } ?: code
    }

    fun countryFlag(code: String): String {
        // Only exactly two uppercase ASCII letters produce a flag; "de" or "DEU" give an empty
        // string.
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
        // Each letter is shifted into the Unicode regional indicator range that starts at U+1F1E6,
        // and two such symbols render as a flag. For example, "FR" gives U+1F1EB then U+1F1F7.
        // toChars is needed because these code points lie above the BMP and need surrogate pairs.
        val a = Character.toChars(0x1F1E6 + (code[0] - 'A'))
        val b = Character.toChars(0x1F1E6 + (code[1] - 'A'))
        return String(a) + String(b)
    }

    /** Собрать пул из core-конфига по тегу балансера авто-селектора. */
    fun parseConfig(coreJson: String, selectorTag: String?): AutoPool? {
        if (selectorTag.isNullOrBlank()) return null
        // Invalid JSON or a non-object root yields null instead of an exception.
        val root = runCatching { AutoPool.lazyPool.parseToJsonElement(coreJson) }.getOrNull() as? JsonObject ?: return null
        val routing = root["routing"] as? JsonObject
        val balancers = (routing?.get("balancers") as? JsonArray) ?: emptyList()
        val obs = balancers.mapNotNull { it as? JsonObject }
        val outbounds = (root["outbounds"] as? JsonArray) ?: emptyList()
        // Outbound tags, deduplicated in file order, are the candidates that every selector prefix
        // is matched against.
        val tags = outbounds.mapNotNull { (it as? JsonObject)?.getStringValue("tag") }.distinct()

        // состав пула — из балансера авто-селектора; без него режим не включается.
        val mainSel = selectorTags(selectorTag, obs)
        if (mainSel.isEmpty()) return null

        val byTag = LinkedHashMap<String, AutoNode>()

        // The call order matters because addGroup skips tags it already holds. A tag matched by
        // the main selector keeps its keyword-derived tier even if an AUTO_BRIDGE, AUTO_CDN or
        // AUTO_LTE prefix also matches it.
        addGroup(tags, byTag, mainSel, null)
        addGroup(tags, byTag, selectorTags("AUTO_BRIDGE", obs), LinkType.BRIDGE)
        addGroup(tags, byTag, selectorTags("AUTO_CDN", obs), LinkType.CDN)
        addGroup(tags, byTag, selectorTags("AUTO_LTE", obs), LinkType.LTE)
        // Selectors that match no outbound tag leave the map empty, and then there is no pool.
        if (byTag.isEmpty()) return null

        val nodes = byTag.values.toList()
        val uniq = uniqueCountries(nodes)
        // The arguments are positional: version 0 and rev 0, countries, no hints, and a rank made
        // of MAIN and BRIDGE ids in insertion order. Then come default params and messages, false
        // where parseSnapshot passes true, no yt service and no LTE hosts.
        return AutoPool(
            0,
            0L,
            nodes,
            ArrayList(uniq),
            emptyList(),
            ArrayList(nodes.filter { it.tier == LinkType.MAIN || it.tier == LinkType.BRIDGE }.map { it.id }),
            AutoParams(),
            ServerSwitchMessages(),
            false,
            null,
            emptyList(),
        )
    }

    /** Добавить узлы по префиксам тегов; уже известные теги пропускаются. */
    fun addGroup(tags: List<String>, byTag: LinkedHashMap<String, AutoNode>, sel: List<String>, fixed: LinkType?) {
        // Each selector entry acts as a prefix, and matches are gathered in selector order and
        // then deduplicated. For example, selector ["de", "nl"] with tags "de-1", "nl-1", "de-2"
        // gives de-1, de-2, nl-1.
        val tagList = sel.flatMap { s -> tags.filter { it.startsWith(s) } }.distinct()
        for (tag in tagList) {
            if (tag in byTag) continue
            // For the main group (fixed is null), keywords in the lowercased tag set the tier,
            // checked in this order. So "cdn-bridge" is BRIDGE, "Mobile-CDN" is LTE and a tag with
            // none of the words is MAIN.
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
                    // Parts are tried from the end, and a part counts only if it has exactly two
                    // letters and its uppercase form is in the set held by AutoPool.lazyScope. For
                    // example, "de-2" skips "2" and gives DE if the set has it; with no valid part
                    // the code is empty.
                    if (part.length == 2 && part.all { it.isLetter() } &&
                        c in (AutoPool.lazyScope.value as Set<*>) && c != "SM") c else null
                }.orEmpty()
            // The tag fills the id, prefix, name and exit positions. The other fields take fixed
            // starting values: GREEN health, null alive, entry, ep and proto, priority 0, not shed
            // and weight 1.0.
            byTag[tag] = AutoNode(
                tag,
                tier,
                tag,
                tag,
                code,
                countryName(code),
                countryFlag(code),
                tag,
                ServerHealth.GREEN,
                null,
                null,
                null,
                null,
                0,
                false,
                1.0,
            )
        }
    }

    /**
     * Uses the first balancer whose tag equals balancerTag. A missing balancer or selector array
     * yields an empty list, and object, array or null entries are dropped.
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
        val root = runCatching { AutoPool.lazyPool.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: return null
        val nodesJ = (root["nodes"] as? JsonArray) ?: emptyList()
        // Nodes that are not objects or lack an id are dropped silently, without failing the
        // snapshot.
        val nodes = nodesJ.mapNotNull { el ->
            val o = el as? JsonObject ?: return@mapNotNull null
            val id = o.getStringValue("id") ?: return@mapNotNull null
            // The tier text is lowercased and must equal some LinkType key; an unknown or missing
            // tier drops the node.
            val tier = LinkType.entries
                .find { lt -> lt.key == o.getStringValue("tier")?.lowercase() } ?: return@mapNotNull null
            // A missing country becomes an empty code, for which countryName and countryFlag both
            // return "".
            val country = o.getStringValue("country")?.uppercase().orEmpty()
            // The name falls back to tag and then id, and exit falls back to id. A load other than
            // yellow or red, including a missing one, means GREEN, and alive stays null unless it
            // is a real boolean. Prio is parsed as a number, truncated and clamped, so "3.7" gives
            // 3 and "15" gives 9. A weight that is zero, negative or not a number becomes 1.0.
            AutoNode(
                id, tier,
                o.getStringValue("tag_prefix"),
                o.getStringValue("name") ?: o.getStringValue("tag") ?: id,
                country,
                o.getStringValue("country_name") ?: countryName(country),
                o.getStringValue("flag") ?: countryFlag(country),
                o.getStringValue("exit") ?: id,
                when (o.getStringValue("load")?.lowercase()) {
                    "yellow" -> ServerHealth.YELLOW
                    "red" -> ServerHealth.RED
                    else -> ServerHealth.GREEN
                },
                (o["alive"] as? JsonPrimitive)
                    ?.takeIf { it !is JsonNull }
                    ?.booleanOrNull,
                o.getStringValue("entry"),
                o.getStringValue("ep"),
                o.getStringValue("proto")?.lowercase(),
                (o["prio"] as? JsonPrimitive)?.content?.toDoubleOrNull()?.toInt()?.coerceIn(0, 9) ?: 0,
                (o["shed"] as? JsonPrimitive)?.booleanOrNull ?: false,
                (o["weight"] as? JsonPrimitive)?.content?.toDoubleOrNull()?.takeIf { it > 0.0 } ?: 1.0,
            )
        }
        // A snapshot without usable nodes is rejected whole, even if its other blocks are valid.
        if (nodes.isEmpty()) return null

        // The explicit country list wins only if at least one entry has a code; otherwise
        // countries come from the MAIN and BRIDGE nodes. A missing name or flag is computed from
        // the code.
        val countries = ((root["countries"] as? JsonArray) ?: emptyList()).mapNotNull { el ->
            val o = el as? JsonObject
            val code = o?.getStringValue("code")?.uppercase() ?: return@mapNotNull null
            AutoCountry(code,
                o.getStringValue("name") ?: countryName(code),
                o.getStringValue("flag") ?: countryFlag(code))
        }.takeIf { it.isNotEmpty() } ?: uniqueCountries(nodes)

        // Hints without a node are dropped. For "until", "120" is below 10^10 and so becomes
        // 120000 ms, and a 13-digit number is kept as is. Text that fits neither form, or a
        // missing value, becomes Long.MAX_VALUE.
        val hints = ((root["hints"] as? JsonArray) ?: emptyList()).mapNotNull { el ->
            val o = el as? JsonObject
            val node = o?.getStringValue("node") ?: return@mapNotNull null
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

        // Rank keeps primitive contents in order, duplicates included.
        val rank = ((root["rank"] as? JsonArray) ?: emptyList())
            .mapNotNull { (it as? JsonPrimitive)?.takeIf { j -> j !is JsonNull }?.content }
        // A missing or non-object params block gives AutoParams() with all defaults; inside the
        // block, d supplies each default.
        val params = (root["params"] as? JsonObject)?.let { o ->
            val d = AutoParams()
            // When the array is present, entries that are not two characters after trimming are
            // dropped, and the resulting set may be empty yet still replaces the default. Only a
            // missing or non-array value keeps d.probeFarCountries.
            val farCountries = (o["probe_far_countries"] as? JsonArray)
                ?.mapNotNull { el ->
                    (el as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                        ?.trim()?.uppercase()?.takeIf { it.length == 2 }
                }
                ?.toSet()
            val probeUrl = ConfigReadersKt.getHttpUrl(o, "probe_url", d.probeUrl)
            // Both probe timeouts have a floor of 5000 ms, so 3000 becomes 5000.
            val probeTimeout = ConfigReadersKt.getLong(o, "probe_timeout_ms", d.probeTimeoutMs).coerceAtLeast(5000L)
            val probeTimeoutFar = ConfigReadersKt.getLong(o, "probe_timeout_far_ms", d.probeTimeoutFarMs)
                .coerceAtLeast(5000L)
            val probeParallel = ConfigReadersKt.getInt(d.probeParallel, o, "probe_parallel").coerceIn(1, 3)
            val lastGoodMaxAge = ConfigReadersKt.getDurationSeconds(o, "last_good_max_age_s", d.lastGoodFreshMs)
            // Truncated to an int, then clamped, so 5 becomes 2 and -1 becomes 0.
            val startBgProbes = (ConfigReadersKt.getNumber(o, "start_bg_probes")?.toInt() ?: d.startBgProbes)
                .coerceIn(0, 2)
            // Only STALL_KEYS with positive numbers enter the map; absent or non-positive keys are
            // left out rather than defaulted.
            val weights = AutoParams.STALL_KEYS.mapNotNull { key ->
                ConfigReadersKt.getNumber(o, key)?.takeIf { it > 0.0 }?.let { key to it }
            }.toMap()
            val confirmStagger = ConfigReadersKt.getLong(o, "confirm_stagger_ms", d.confirmStaggerMs)
            val confirmGap = ConfigReadersKt.getMillisList(o, "confirm_gap_min", d.confirmGapMs)
            val badHold = ConfigReadersKt.getMillisList(o, "bad_hold_min", d.badHoldMs)
            val excludeReset = ConfigReadersKt.getDurationSeconds(o, "exclude_reset_s", d.strikeResetMs)
            val bridgeAfterMains = ConfigReadersKt.getInt(d.bridgeAfterMains, o, "bridge_after_mains").coerceIn(1, 10)
            val returnGap = ConfigReadersKt.getMillisList(o, "return_gap_min", d.returnGapMs)
            // Truncated to an int and clamped to 0..20; a missing key keeps d.dirtySignals.
            val dirtySignals = ConfigReadersKt.getNumber(o, "dirty_signals")?.let { it.toInt().coerceIn(0, 20) }
                ?: d.dirtySignals
            val dirtyWindow = ConfigReadersKt.getDurationMinutes(o, "dirty_window_min", d.dirtyWindowMs)
            val dirtyProbation = ConfigReadersKt.getDurationMinutes(o, "dirty_probation_min", d.dirtyProbationMs)
            val wlHold = ConfigReadersKt.getDurationMinutes(o, "wl_hold_min", d.wlHoldMs)
            // The override TTL is raised to at least 120.
            val overrideTtl = ConfigReadersKt.getInt(d.overrideTtlS, o, "override_ttl_s").coerceAtLeast(120)
            val idleKbps = ConfigReadersKt.getDouble(o, "idle_kbps", d.idleKbps)
            val idleWindow = ConfigReadersKt.getDurationSeconds(o, "idle_window_s", d.idleWindowMs)
            val learnBytes = ConfigReadersKt.getLong(o, "learn_bytes_per_min", d.learnBytes)
            val badSlowTtl = ConfigReadersKt.getDurationSeconds(o, "bad_slow_ttl_s", d.userBadSlowMs)
            val notifyGap = ConfigReadersKt.getDurationSeconds(o, "notify_gap_s", d.notifyGapMs)
            val countryBackCheck = ConfigReadersKt.getDurationSeconds(o, "country_back_check_s", d.countryBackMs)
            val countryStrict = ConfigReadersKt.getBoolean(o, "country_strict", d.countryStrict)
            val sparesCount = ConfigReadersKt.getInt(d.spares, o, "spares_count").coerceIn(1, 5)
            val badCooldown = ConfigReadersKt.getDurationSeconds(o, "bad_cooldown_s", d.badCooldownMs)
            val badBetterRatio = ConfigReadersKt.getDouble(o, "bad_better_ratio", d.badBetterRatio)
            val badDirectMinMbps = ConfigReadersKt.getDouble(o, "bad_direct_min_mbps", d.badDirectMinMbps)
            val speedUrl = ConfigReadersKt.getHttpUrl(o, "speed_url", d.speedUrl)
            val wlOpen = ConfigReadersKt.getHttpUrls(o, "wl_open")
            val wlAllowed = ConfigReadersKt.getHttpUrls(o, "wl_allowed")
            val historyMax = ConfigReadersKt.getInt(d.historySize, o, "history_max").coerceIn(10, 200)
            val memoryDays = ConfigReadersKt.getInt(d.memoryDays, o, "memory_days")
            val memoryNetworks = ConfigReadersKt.getInt(d.memoryNets, o, "memory_networks")
            val shadow = ConfigReadersKt.getBoolean(o, "shadow", d.shadow)
            // прямой адрес замера скорости принимается только как http(s)-ссылка
            val speedUrlDirect = (o["speed_url_direct"] as? JsonPrimitive)
                ?.takeIf { it !is JsonNull }?.content?.trim()
                ?.takeIf { it.startsWith("https://") || it.startsWith("http://") }
                .orEmpty()
            val syncDirectTimeout = ConfigReadersKt.getLong(o, "sync_direct_timeout_ms", d.syncDirectTimeoutMs)
            val autoCacheDays = ConfigReadersKt.getInt(d.autoCacheDays, o, "auto_cache_days")
            val circuitMaxSwitches = ConfigReadersKt.getInt(d.circuitMaxSwitchesH, o, "circuit_max_switches_h")
            val circuitHardFails = ConfigReadersKt.getInt(d.circuitHardFails, o, "circuit_hard_fails")
            val circuitHold = ConfigReadersKt.getDurationMinutes(o, "circuit_hold_min", d.circuitHoldMs)
            val probeUrls = ConfigReadersKt.getHttpUrls(o, "probe_urls")
            val probeUrlLight = ConfigReadersKt.getHttpUrl(o, "probe_url_light", d.probeUrlLight)
            val controlUrl = ConfigReadersKt.getHttpUrl(o, "control_url", d.controlUrl)
            val egressUrls = ConfigReadersKt.getHttpUrls(o, "egress_urls")
            // Truncated and clamped, so 8 becomes 16 and 100 becomes 64.
            val probeMinKb = ConfigReadersKt.getNumber(o, "probe_min_kb")?.let { it.toInt().coerceIn(16, 64) }
                ?: d.probeMinKb
            // A negative value keeps the default, and values above 900 are capped at 900.
            val speedMinKbSkip = ConfigReadersKt.getNumber(o, "speed_min_kb_skip")?.toInt()
                ?.takeIf { it >= 0 }?.coerceAtMost(900) ?: d.speedMinKbSkip
            // Seconds become milliseconds, so 1.5 gives 1500; zero or negative keeps the default.
            val speedBodyStall = ConfigReadersKt.getNumber(o, "speed_body_stall_s")
                ?.takeIf { it > 0.0 }?.let { (it * 1000).toLong() } ?: d.speedBodyStallMs

            // Missing or non-boolean means true. The SvcParams defaults below are literals written
            // here, not taken from d.
            val svcShadow = (o["svc_shadow"] as? JsonPrimitive)?.booleanOrNull ?: true
            val holdEl = o["yt_bad_hold_min"]
            // удержание задаётся списком минут или одним числом
            val holdMin = (holdEl as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.content?.toDoubleOrNull() }
                ?: (holdEl as? JsonPrimitive)?.content?.toDoubleOrNull()?.let { listOf(it) }
            // Non-positive minutes are dropped and the rest become milliseconds, so 0.5 gives
            // 30000. An empty result or missing key gives 10, 30 and 120 minutes.
            val ytBadHold = holdMin
                ?.filter { it > 0.0 }
                ?.map { (it * 60000L).toLong() }
                ?.takeIf { it.isNotEmpty() }
                ?: listOf(600000L, 1800000L, 7200000L)
            // The yt and svc values are not clamped: seconds are multiplied by 1000, minutes by
            // 60000, and both are truncated to Long.
            val ytSlowMbps = ConfigReadersKt.getNumber(o, "yt_slow_mbps") ?: 1.5
            val ytSlowWindow = ConfigReadersKt.getNumber(o, "yt_slow_window_s")?.let { (it * 1000).toLong() } ?: 20000L
            val ytSlowGap = ConfigReadersKt.getNumber(o, "yt_slow_gap_s")?.let { (it * 1000).toLong() } ?: 2000L
            val ytTrial = ConfigReadersKt.getNumber(o, "yt_trial_s")?.let { (it * 1000).toLong() } ?: 60000L
            val ytTrialRatio = ConfigReadersKt.getNumber(o, "yt_trial_ratio") ?: 2.0
            val ytTrialGap = ConfigReadersKt.getNumber(o, "yt_trial_gap_min")?.let { (it * 60000L).toLong() }
                ?: 1800000L
            val ytSlowHold = ConfigReadersKt.getNumber(o, "yt_slow_hold_min")?.let { (it * 60000L).toLong() }
                ?: 7200000L
            val svcDislikeHold = ConfigReadersKt.getNumber(o, "svc_dislike_hold_min")
                ?.let { (it * 60000L).toLong() } ?: 7200000L
            val svcRecent = ConfigReadersKt.getNumber(o, "svc_recent_min")?.let { (60000L * it).toLong() } ?: 300000L
            // The arguments are positional and must follow the SvcParams constructor order.
            val tuning = SvcParams(
                svcShadow, ytBadHold, ytSlowMbps, ytSlowWindow, ytSlowGap, ytTrial,
                ytTrialRatio, ytTrialGap, ytSlowHold, svcDislikeHold, svcRecent,
            )

            // A negative value keeps the default, and anything above 120 is capped.
            val stallF3Hold = ConfigReadersKt.getNumber(o, "stall_f3_hold_s")
                ?.takeIf { it >= 0.0 }?.coerceAtMost(120.0) ?: d.stallF3HoldS
            // Only exactly 0 or a value in 1..30 is taken; 0.5 or 40 fall back to the default
            // instead of being clamped.
            val stallDBridge = ConfigReadersKt.getNumber(o, "stall_d_bridge_s")
                ?.takeIf { it == 0.0 || it in 1.0..30.0 } ?: d.stallDBridgeS
            // Unlike the bridge stall, 0 is not accepted here, so only 1..30 is taken.
            val lteDialStall = ConfigReadersKt.getNumber(o, "lte_dial_stall_s")
                ?.takeIf { it in 1.0..30.0 } ?: d.lteDialStallS
            // Clamped to 5000..30000 ms.
            val lteProbeTimeout = ConfigReadersKt.getLong(o, "lte_probe_timeout_ms", d.lteProbeTimeoutMs)
                .coerceIn(5000L, 30000L)
            // Raised to at least 300000 ms, which is five minutes.
            val lteDirectCheck = ConfigReadersKt.getDurationMinutes(o, "lte_direct_check_min", d.lteDirectCheckMs)
                .coerceAtLeast(300000L)
            val lteOnlyWhenNeeded = ConfigReadersKt.getBoolean(o, "lte_only_when_needed", d.lteOnlyWhenNeeded)
            // Kept between five and ten minutes.
            val wlExitCheck = ConfigReadersKt.getDurationSeconds(o, "wl_exit_check_s", d.wlExitCheckMs)
                .coerceIn(300000L, 600000L)
            val rankStrict = ConfigReadersKt.getBoolean(o, "rank_strict", d.rankStrict)
            val di = d.improve
            // Each field falls back to d.improve; only the probe count is clamped, to 1..2.
            val improve = ImproveConfig(
                ConfigReadersKt.getBoolean(o, "improve_enabled", di.enabled),
                ConfigReadersKt.getDouble(o, "improve_min_mbps", di.minMbps),
                ConfigReadersKt.getLong(o, "improve_rtt_ms", di.maxRttMs),
                ConfigReadersKt.getDurationMinutes(o, "improve_gap_min", di.gapMs),
                ConfigReadersKt.getInt(di.probes, o, "improve_probes").coerceIn(1, 2),
                ConfigReadersKt.getLong(o, "improve_rtt_gain_ms", di.rttGainMs),
                ConfigReadersKt.getDouble(o, "improve_speed_ratio", di.speedRatio),
            )
            // The arguments are positional, so a new AutoParams field must be added here at the
            // same position. A null farCountries falls back to the default.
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
        // Only non-null primitive texts are kept; a missing block gives an empty map.
        val texts = parseTexts(root)
        val messages = ServerSwitchMessages(texts)
        val yt = parseYtService(root)
        // Hosts are trimmed, blank ones dropped, and order is kept.
        val lteOrder = ((root["lte_auto_hosts"] as? JsonArray) ?: emptyList())
            .mapNotNull { el ->
                (el as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.trim()?.takeIf { it.isNotEmpty() }
            }
        // v must be an integral number, so 2.5 or a missing value gives 1; rev defaults to 0. This
        // call passes true where parseConfig passes false.
        return AutoPool(
            (root["v"] as? JsonPrimitive)?.longOrNull?.toInt() ?: 1,
            (root["rev"] as? JsonPrimitive)?.longOrNull ?: 0L,
            nodes, ArrayList(countries), hints, ArrayList(rank),
            params, messages,
            true, yt, lteOrder,
        )
    }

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
        // The first service whose id is "yt" is used, and later ones are ignored.
        val svc = services.mapNotNull { it as? JsonObject }
            .firstOrNull { (it["id"] as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content == "yt" }
            ?: return null
        // When getTrimmedString gives null for balancer or main, there is no service.
        val balancer = ConfigUrlKt.getTrimmedString(svc, "balancer") ?: return null
        val main = ConfigUrlKt.getTrimmedString(svc, "main") ?: return null
        // A leg needs an id and a non-blank tag; the others are dropped, and each kept pair goes
        // to t5.j_2.
        val legs = ((svc["legs"] as? JsonArray) ?: emptyList()).mapNotNull { el ->
            val leg = el as? JsonObject ?: return@mapNotNull null
            val id = (leg["id"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                ?: return@mapNotNull null
            val tag = (leg["tag"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                ?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            t5.j_2(id, tag)
        }
        // Without any leg the service is absent, even if balancer and main are present.
        if (legs.isEmpty()) return null
        // The service rank may be empty; its entries keep their order.
        val rank = ((svc["rank"] as? JsonArray) ?: emptyList())
            .mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content }
        return YtService(balancer, main, ArrayList(legs), ArrayList(rank))
    }
}
