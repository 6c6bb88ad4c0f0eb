package com.welvarel.vpn.tunnel

import app.bridge.CoreBridge
import app.probe.AutoNode
import app.probe.AutoParams
import app.probe.Close
import app.probe.CoreConfigs
import app.probe.Event
import app.probe.LinkType
import app.probe.SelectInput
import app.probe.MeasuredSpeed
import app.probe.NoPick
import app.probe.Picked
import app.probe.SkippedSpeed
import app.probe.SpeedProbe
import app.probe.ShotResult
import app.probe.StallMonitor
import app.probe.SwitchReason
import app.probe.TtlOverride
import app.tunnel.OutboundConfig
import app.tunnel.TunnelTickLoop
import app.tunnel.XrayBridge
import app.util2.MiscHelpers
import com.welvarel.vpn.auto.AutoFiles
import com.welvarel.vpn.auto.AutoJournal
import com.welvarel.vpn.auto.JournalReports
import com.welvarel.vpn.auto.NetworkMemory
import com.welvarel.vpn.auto.NetworkMemoryOps
import com.welvarel.vpn.auto.YtNet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Auto mode of the tunnel: the session of the auto pool (pool, core config, balancer and the
 * outbound of each node), the node the balancer is held on, probes of nodes through the core,
 * switches between nodes and the auto banner the UI reads. The service keeps one
 * (autoController(), getMetrics()).
 */
class TunnelController(service: WelvarelVpnService) {

    companion object {
        /** Codec of the auto files and of the banner; keys a newer file adds are skipped. */
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }

        @JvmField
        val jsonCodec: Json = json

        @JvmField
        val cachedLazy: Json = json

        /** The auto banner as the auto screens collect it (encoded, AutoControllerUiParser reads it); null while auto mode is off. */
        @JvmField
        val autoUi: MutableStateFlow<String?> = MutableStateFlow(null)

        /** reportProbeResult as the Java callers call it (the mask of defaulted parameters; all are given). */
        @JvmStatic
        fun reportProbeResultWithDefaults(controller: TunnelController, node: AutoNode, rttMs: Long?, label: String?, mask: Int) =
            controller.reportProbeResult(node, rttMs, label)
    }

    val serviceRef: Lazy<WelvarelVpnService> = lazyOf(service)

    /** Auto events go to the service's event log under "auto" (or "core"). */
    @JvmField
    val analytics = CoreBridge(service)

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val stateLock = Any()

    /** The running auto session; null while the tunnel runs no auto balancer. */
    @Volatile
    @JvmField
    var session: OutboundConfig? = null

    /** A node the user picked; the auto switch leaves it alone. */
    @Volatile var pinnedNode: AutoNode? = null
    @Volatile var pendingSwitch: AutoNode? = null
    @Volatile var switching = false
    @Volatile var running = false
    @Volatile var needsRecovery = false
    @Volatile var lastLive: Long? = null
    @Volatile var lastLiveNode: String? = null
    @Volatile var liveSnapshot: String? = null

    /**
     * The session's watchdog (the tick loop that re-probes the current node); null while no auto
     * session runs. A bad-server report checks the auto node while it runs, else the network.
     */
    val watchdog: Job? get() = tickJob
    @Volatile var watchdogJob: Job? = null
    @Volatile var activeJob: Job? = null
    @Volatile var ui: AutoController.Ui? = null

    /** Until when (wall clock) the balancer override of the last switch holds; null for a sticky one. */
    @Volatile var overrideUntil: Long? = null

    /** The banner as it is now (the service stores it when it stops). */
    val autoUi: AutoController.Ui? get() = ui

    @Volatile private var current: AutoNode? = null
    @Volatile private var tickJob: Job? = null

    // node id -> until when (wall clock) it stays out of the candidates after a failure
    private val badUntil = HashMap<String, Long>()

    // node id -> failures in a row; each picks the next step of the pool's bad-hold ladder
    private val strikes = HashMap<String, Int>()

    // node id -> wall time of its last probe
    private val lastChecked = HashMap<String, Long>()

    fun config(): AutoParams = session?.settings?.params ?: AutoParams()

    fun isEnabled(): Boolean = session != null

    fun isRunning(): Boolean = running

    fun currentNode(): AutoNode? = current

    fun currentNodeId(): String? = current?.id

    fun activeNodeId(): String? = current?.id

    fun currentNodeTag(): String? = current?.id

    /** The pool's nodes that have an outbound in the core config, less those in [exclude]. */
    fun nodeList(exclude: Set<String>): List<AutoNode> {
        val s = session ?: return emptyList()
        val outbounds = s.outbounds as Map<*, *>
        return (s.settings.nodes as List<*>).filterIsInstance<AutoNode>()
            .filter { it.id !in exclude && outbounds.containsKey(it.id) }
    }

    /**
     * Starts auto mode on a core config that routes through [balancerTag]. Without a config, a
     * balancer or an auto pool, auto mode stays off.
     */
    fun start(coreJson: String?, balancerTag: String?, ownerId: String?, manual: Boolean, autoActive: Boolean) {
        synchronized(stateLock) {
            reset(false)
            if (coreJson == null || balancerTag == null) return
            val pool = AutoFiles.loadPool(serviceRef.value) ?: return
            if (!CoreConfigs.hasBalancerTag(coreJson, balancerTag)) return
            val s = OutboundConfig(pool, balancerTag, coreJson, CoreConfigs.parseOutbounds(pool, coreJson))
            session = s
            running = true
            ui = AutoController.Ui(
                true, s.settings.params.shadow, pool.fromServer, null, null, null,
                SwitchReason.START.id, System.currentTimeMillis(), null, null, false, autoActive,
            )
            analytics.applyAutoFields(
                "action" to "start",
                "owner" to ownerId,
                "manual" to manual,
                "nodes" to (s.outbounds as Map<*, *>).size,
            )
            // The balancer is held on the user's node when it is in the config, else on the node
            // the user last got on this network (the memory's pick, 6 h fresh), else on the node of
            // a selection pass over the chosen countries, with its banner (a country fallback, or
            // "country_down" when they have no node left).
            val remembered = currentNet()?.getUserPickIfFresh(System.currentTimeMillis())
            val first = pinnedNode?.takeIf { (s.outbounds as Map<*, *>).containsKey(it.id) }
                ?: candidates().firstOrNull { it.id == remembered }
                ?: when (val pass = MiscHelpers.selectNextRoute(buildQuery(emptySet<Any>()))) {
                    is Picked -> pass.plan.also { updateUi(it, false) }.current
                    else -> null.also { updateUi(null, (pass as NoPick).countryDown) }
                }
            if (first == null) refreshUi() else switchNode(first, SwitchReason.START)
            tickJob = scope.launch { TunnelTickLoop(this@TunnelController).run(this) }
        }
    }

    /**
     * A new subscription config for a running session: when it keeps every node on the same
     * outbound, the session takes it without a reconnect and true is returned.
     */
    fun deferConfig(config: String): Boolean {
        val s = session ?: return false
        if (!CoreConfigs.hasBalancerTag(config, s.balancer)) return false
        val outbounds = CoreConfigs.parseOutbounds(s.settings, config)
        if (outbounds != s.outbounds) return false
        session = OutboundConfig(s.settings, s.balancer, config, outbounds)
        return true
    }

    /** Stops the session's work: probes, the tick loop, the bad-server check. */
    fun cancelJobs() {
        scope.coroutineContext.cancelChildren()
        tickJob = null
        activeJob = null
        watchdogJob = null
    }

    fun reset(clearUi: Boolean) {
        synchronized(stateLock) {
            tickJob?.cancel()
            tickJob = null
            session = null
            current = null
            running = false
            synchronized(badUntil) {
                badUntil.clear()
                strikes.clear()
            }
            synchronized(lastChecked) { lastChecked.clear() }
            if (clearUi) {
                ui = null
                refreshUi()
            }
        }
    }

    fun refreshUi() {
        Companion.autoUi.value = ui?.let { json.encodeToString(AutoController.Ui.serializer(), it) }
    }

    fun recordEvent(kind: String, node: String?) {
        analytics.applyAutoFields("action" to kind, "node" to node)
    }

    /** Candidates in pool order: main nodes first, then bridges, each not held out after a failure. */
    private fun candidates(): List<AutoNode> {
        val now = System.currentTimeMillis()
        val s = session ?: return emptyList()
        val nodes = nodeList(emptySet()).filter {
            synchronized(badUntil) { badUntil[it.id] ?: 0L } <= now && !s.settings.isBlocked(now, it.id)
        }
        return nodes.filter { it.tier == LinkType.MAIN } + nodes.filter { it.tier != LinkType.MAIN }
    }

    /** Points the balancer at [node]'s outbound; the banner shows the node and why. */
    fun switchNode(
        node: AutoNode,
        reason: SwitchReason,
        bypassImproveCooldown: Boolean = false,
        sticky: Boolean = false,
    ): Boolean {
        val s = session ?: return false
        val tag = s.getOutbounds()[node.id]?.let { (it as app.probe.NodeEndpoint).tag } ?: return false
        switching = true
        try {
            val params = s.settings.params
            if (!CoreBridge.overrideBalancerTtl(if (sticky) 0 else params.overrideTtlS, s.balancer, tag)) {
                analytics.applyAutoFields("action" to "switch_failed", "to" to node.id, "why" to reason.id)
                return false
            }
            val from = current
            // Every switch, the first pick of a session too (START), is an entry of the journal the
            // history screen lists.
            val event = JournalReports.makeEvent(System.currentTimeMillis(), from, node, reason, params.shadow, from?.id, null)
            synchronized(pendingJournal) { pendingJournal.add(event) }
            current = node
            pendingSwitch = null
            overrideUntil = if (sticky) null else System.currentTimeMillis() + params.overrideTtlS * 1000L
            ui = (ui ?: AutoController.Ui()).let {
                AutoController.Ui.copy(it, it.shadow, it.fromServer, node.id, node.name, node.flag, reason.id,
                    System.currentTimeMillis(), it.banner, it.bannerCountry, it.whitelistLte, it.lteAuto, 0)
            }
            refreshUi()
            analytics.applyAutoFields(
                "action" to "switch",
                "from" to from?.id,
                "to" to node.id,
                "why" to reason.id,
                "bypass_improve_cooldown" to bypassImproveCooldown,
            )
            flushJournal(false)
            return true
        } finally {
            switching = false
        }
    }

    /**
     * Takes [node] out of the candidates for the pool's bad hold and moves the balancer to the
     * next candidate.
     */
    fun cutNode(node: AutoNode) {
        val ladder = config().badHoldMs
        synchronized(badUntil) {
            val n = (strikes[node.id] ?: 0) + 1
            strikes[node.id] = n
            val hold = if (ladder.isEmpty()) 0L else ladder[minOf(n, ladder.size) - 1]
            badUntil[node.id] = System.currentTimeMillis() + hold
        }
        recordEvent("cut", node.id)
        // The memory of this network keeps the failure too (NetRecorder: strikes on the pool's
        // ladder; a pick of the current node no longer stands).
        serviceRef.value.getNetworkKey()?.let { key ->
            val now = System.currentTimeMillis()
            saveMemory(NetworkMemoryOps.updateNet(loadMemoryBook(), key, now, app.probe.NetRecorder(uuidOf(node.id) ?: node.id, now, config(), current?.id)))
        }
        if (current?.id != node.id) return
        val next = candidates().firstOrNull { it.id != node.id } ?: return
        switchNode(next, SwitchReason.HARD_FAIL)
    }

    /** One probe of [url] through [node]'s outbound in the session's core config (ProbeRequestCoroutine). */
    suspend fun dialNode(node: AutoNode, url: String, timeoutMs: Long, quick: Boolean): ShotResult {
        val s = session ?: return ShotResult(null, quick, null, null)
        val endpoint = s.getOutbounds()[node.id] as app.probe.NodeEndpoint? ?: return ShotResult(null, quick, null, null)
        val r = app.tunnel.ProbeRequestCoroutine(s.coreJson, endpoint, this, config(), url, timeoutMs) as ShotResult
        synchronized(lastChecked) { lastChecked[node.id] = System.currentTimeMillis() }
        if (r.rttMs != null) synchronized(badUntil) { strikes.remove(node.id) }
        if (r.rttMs != null && node.id == current?.id) bestRtt = r.rttMs
        return r
    }

    /** RTT of [node] on the pool's probe URL; null when it did not answer. */
    suspend fun probeOkLatency(node: AutoNode): Long? {
        val params = config()
        return dialNode(node, params.probeUrl, params.probeTimeoutMs, true).rttMs
    }

    /** Checks [node]; the result is its RTT, or null when it did not answer. */
    suspend fun checkNode(node: AutoNode): Any? = probeOkLatency(node)

    /**
     * Once a second: when the current node was last probed longer ago than the first step of the
     * pool's confirm-gap ladder, it is probed again, and a node that does not answer is cut.
     */
    suspend fun tick() {
        if (!running || switching) return
        val node = current ?: return
        val params = config()
        val gap = params.confirmGapMs.firstOrNull() ?: return
        val last = synchronized(lastChecked) { lastChecked[node.id] } ?: 0L
        if (System.currentTimeMillis() - last < gap) return
        if (checkNode(node) == null) cutNode(node)
    }

    /**
     * A signal about [node]: it is probed on the pool's probe URL, [sign] ("health", "wl_no", or
     * null for a plain check) going to the auto log with the answer; true when it answered.
     */
    suspend fun signalNode(node: AutoNode, sign: String?): Boolean {
        val ok = probeOkLatency(node) != null
        analytics.applyAutoFields("action" to "signal_result", "node" to node.id, "sign" to sign, "ok" to ok)
        return ok
    }

    /** Sends a signal about [node]: a node that does not answer it is cut. */
    suspend fun sendSignal(node: AutoNode, sign: String) {
        if (!signalNode(node, sign)) cutNode(node)
    }

    /** Starts the running session again on its own config and balancer; [reason] goes to the auto log. */
    fun restart(reason: String) {
        val s = session ?: return
        recordEvent("restart_$reason", current?.id)
        start(s.coreJson, s.balancer, null, false, ui?.lteAuto == true)
    }

    /**
     * The user called the current node bad: the candidates (the evaluated moves' [targets] first,
     * then the pool's other nodes) are probed in turn and the balancer goes to the first that
     * answers. The outcome is what the bad-server dialog shows: "manual" while the user's own node
     * is held, "only" without another node, "switched" with the new node, "best" when none answered
     * but the current one does, "network" when nothing answers.
     */
    suspend fun chooseEgress(
        force: Boolean,
        network: Pair<*, *>?,
        node: AutoNode?,
        targets: List<String>,
        route: Pair<*, *>?,
    ): AutoController.BadResult {
        fun result(outcome: String, to: AutoNode?) =
            AutoController.BadResult("done", outcome, to?.countryName, null, null, to?.id, System.currentTimeMillis(), emptyList<String>())
        analytics.applyAutoFields(
            "action" to "bad_check",
            "node" to node?.id,
            "force" to force,
            "network" to network?.first,
            "route" to route?.second,
        )
        pinnedNode?.let { return result("manual", it) }
        val others = nodeList(setOfNotNull(node?.id))
        if (others.isEmpty()) return result("only", node)
        val ordered = targets.mapNotNull { id -> others.firstOrNull { it.id == id } } +
            others.filter { it.id !in targets }
        for (candidate in ordered) {
            if (probeOkLatency(candidate) == null) continue
            if (switchNode(candidate, SwitchReason.USER_BAD)) return result("switched", candidate)
        }
        val currentAnswers = node != null && probeOkLatency(node) != null
        return result(if (currentAnswers) "best" else "network", node)
    }

    /** The service monitor (YouTube legs) of the running session; null while it has none. */
    @Volatile var currentState: StallMonitor? = null

    // network key -> what the service monitor last kept for that network
    private val svcNets = HashMap<String, YtNet>()

    /** Runs what the service monitor asked for: TTL overrides on its balancer, closes, events. */
    fun applyStallActions(acts: List<*>) {
        val balancer = currentState?.hostGroup?.balancer
        for (act in acts) {
            when (act) {
                is TtlOverride -> if (balancer != null) CoreBridge.overrideBalancerTtl(act.ttlSeconds, balancer, act.tag)
                is Close -> if (app.tunnel.CoreController.handle != 0L) {
                    com.welvarel.core.SmCore.INSTANCE.nativeStallCloseTag(app.tunnel.CoreController.handle, act.tag)
                }
                is Event -> analytics.applyAutoFields("action" to act.type, "from" to act.from, "to" to act.to, "why" to act.why, "mbps" to act.mbps)
            }
        }
    }

    /** Keeps the monitor's state for the current network, so a later monitor there starts from it. */
    fun finalizeTunnelAsset(state: StallMonitor) {
        val key = serviceRef.value.getNetworkKey() ?: return
        synchronized(svcNets) { svcNets[key] = state.network }
    }

    /** Memory key of a node in the session (SelectInput.resolveId); null without a session. */
    fun uuidOf(nodeId: String): String? {
        val s = session ?: return null
        return SelectInput(s.settings, s.outbounds as Map<*, *>, null, System.currentTimeMillis(), emptySet<String>(),
            false, false, emptySet<String>(), null, "").resolveId(nodeId)
    }

    /** The network memory (auto/memory.json); an empty book when missing or unreadable. */
    fun loadMemoryBook(): NetworkMemory.Book {
        val text = AutoFiles.readText(AutoFiles.autoFile(serviceRef.value, "memory.json"))
            ?: return NetworkMemory.Book(emptyMap())
        return try {
            AutoFiles.json.decodeFromString(NetworkMemory.Book.`$serializer`.INSTANCE, text)
        } catch (e: Exception) {
            NetworkMemory.Book(emptyMap())
        }
    }

    fun saveMemory(book: NetworkMemory.Book) {
        AutoFiles.writeAtomic(
            AutoFiles.autoFile(serviceRef.value, "memory.json"),
            AutoFiles.json.encodeToString(NetworkMemory.Book.`$serializer`.INSTANCE, book),
        )
    }

    /** What the memory keeps for the current network; null when the network has no key or no entry. */
    fun currentNet(): NetworkMemory.Net? {
        val key = serviceRef.value.getNetworkKey() ?: return null
        return loadMemoryBook().nets[key]
    }

    /** Drops the bridge the memory keeps for the current network. */
    fun clearBridgeMark() {
        val key = serviceRef.value.getNetworkKey() ?: return
        saveMemory(NetworkMemoryOps.resetNetwork(loadMemoryBook(), key, System.currentTimeMillis()))
    }

    /** Display name of a session node; the id itself when the pool has no such node. */
    fun resolveNodeName(id: String): String = session?.settings?.findNode(id)?.name ?: id

    /** A node whose probe failed: held out of the candidates for the pool's bad hold, no switch. */
    fun recordNode(node: AutoNode) {
        val ladder = config().badHoldMs
        synchronized(badUntil) {
            val n = (strikes[node.id] ?: 0) + 1
            strikes[node.id] = n
            val hold = if (ladder.isEmpty()) 0L else ladder[minOf(n, ladder.size) - 1]
            badUntil[node.id] = System.currentTimeMillis() + hold
        }
        recordEvent("probe_fail", node.id)
    }

    /** A switch from a node sync pass: the tags it came from and failed on go to the auto log. */
    fun switchNode(node: AutoNode, reason: SwitchReason, isProven: Boolean, fromTag: String?, failedTag: String?): Boolean {
        analytics.applyAutoFields("action" to "sync", "to" to node.id, "from" to fromTag, "failed" to failedTag, "proven" to isProven)
        return switchNode(node, reason)
    }

    /** Set while auto mode runs degraded; a whitelist rejection then starts no recovery. */
    @Volatile var degraded = false

    /** The job that brings a bridge in; a whitelist rejection starts no recovery while it runs. */
    @Volatile var bridgeJob: Job? = null

    /**
     * Runs [block] as the session's active job, in place of the one before, for [reason]; a
     * failure of the block goes to the log as work_failed (WorkFailureReporter).
     */
    fun scheduleProbe(reason: String, block: suspend (CoroutineScope) -> Unit) {
        recordEvent("probe_$reason", current?.id)
        activeJob?.cancel()
        activeJob = scope.launch { app.tunnel.WorkFailureReporter(reason, this@TunnelController) { block(this) }.run() }
    }

    /**
     * While the tunnel sits on LTE: the id of the first main node that answers the pool's probe
     * through the core, [preferred] tried first; null when none answers.
     */
    suspend fun findDirectNode(preferred: String?): String? {
        val params = config()
        val mains = candidates().filter { it.tier == LinkType.MAIN }
        for (node in mains.filter { it.id == preferred } + mains.filter { it.id != preferred }) {
            if (dialNode(node, params.probeUrl, params.lteProbeTimeoutMs, true).rttMs != null) return node.id
        }
        return null
    }

    // journal entries not yet written to history.json
    private val pendingJournal = ArrayList<AutoJournal.Event>()

    /** "shadow" while the pool's auto mode only watches and switches nothing, else "active". */
    fun currentMode(): String = if (config().shadow) "shadow" else "active"

    /**
     * A hop from [from] to [to] for [reason] as the journal and the event log keep it; the
     * balancer is left as it is.
     */
    fun applyHop(from: AutoNode?, to: AutoNode, reason: SwitchReason) {
        val event = JournalReports.makeEvent(System.currentTimeMillis(), from, to, reason, config().shadow, current?.id, null)
        synchronized(pendingJournal) { pendingJournal.add(event) }
        analytics.applyAutoFields("action" to "hop", "from" to from?.id, "to" to to.id, "why" to reason.id)
    }

    /**
     * Appends the waiting journal entries to history.json, which keeps the pool's history size.
     * Without [force] nothing is written while no entry waits.
     */
    fun flushJournal(force: Boolean) {
        val events = synchronized(pendingJournal) { ArrayList(pendingJournal).also { pendingJournal.clear() } }
        if (events.isEmpty() && !force) return
        val ctx = serviceRef.value
        synchronized(pendingJournal) {
            val kept = ((AutoFiles.loadHistory(ctx).events as List<*>).filterIsInstance<AutoJournal.Event>() + events)
                .takeLast(config().historySize)
            @Suppress("UNCHECKED_CAST")
            val serializer = AutoJournal.History.`$serializer`.INSTANCE as KSerializer<AutoJournal.History>
            AutoFiles.writeAtomic(AutoFiles.autoFile(ctx, "history.json"), AutoFiles.json.encodeToString(serializer, AutoJournal.History(kept)))
        }
    }

    /**
     * RTT of the last answered probe of the node that was current then (a switch does not clear
     * it); null until one has answered.
     */
    @Volatile var bestRtt: Long? = null

    /** The user's auto choices (countries ...), as the auto screens save them. */
    val prefs: AutoFiles.Prefs get() = AutoFiles.loadPrefs(serviceRef.value)

    /**
     * What one selection pass over the session's pool needs, less [exclude] (the current network's
     * memory holds out the nodes that failed there): the chosen countries, other countries once
     * the user allowed them ([circuitOn]); null without a session.
     */
    fun buildQuery(exclude: Set<*>): SelectInput? {
        val s = session ?: return null
        return SelectInput(s.settings, s.outbounds as Map<*, *>, currentNet(), System.currentTimeMillis(),
            (prefs.countries as List<*>?)?.toSet(), circuitOn, false, exclude, current?.id, "")
    }

    /**
     * Download speed through [tag] of [coreJson] on the pool's speed URL ([direct]: its direct
     * URL); Skipped when the core gives no measure.
     */
    fun runSpeedTest(coreJson: String, tag: String, nodeId: String, params: AutoParams, direct: Boolean): SpeedProbe {
        val url = if (direct) params.speedUrlDirect else params.speedUrl
        val r = XrayBridge.measureSpeed(coreJson, tag, params.speedMinKbSkip * 1024L, url, params.speedBodyStallMs)
        analytics.applyAutoFields("action" to "speed", "node" to nodeId, "mbps" to r?.mbps, "error" to r?.error)
        return when {
            r == null -> SkippedSpeed("unavailable")
            r.error != null -> SkippedSpeed(r.error)
            else -> MeasuredSpeed(r.mbps)
        }
    }

    /** The current node's standing on this network: [streak] is its failures in a row. */
    class NetStanding(@JvmField val streak: Int)

    fun getNetState(): NetStanding = NetStanding(synchronized(badUntil) { current?.let { strikes[it.id] } } ?: 0)

    /** Moves the balancer to the first bridge candidate; [why] goes to the auto log. */
    fun returnToBridge(why: String): Boolean {
        val bridge = candidates().firstOrNull { it.tier == LinkType.BRIDGE } ?: return false
        analytics.applyAutoFields("action" to "bridge_return", "to" to bridge.id, "why" to why)
        return switchNode(bridge, SwitchReason.BRIDGE_IN)
    }

    /**
     * One probe of [url] (the pool's probe URL of [params] when blank) through the current node,
     * [timeoutMs] as given; a failure without a current node or when the probe throws.
     */
    suspend fun probe(params: AutoParams, url: String, timeoutMs: Long, quick: Boolean): Result<ShotResult> =
        runCatching {
            val node = current ?: error("no current node")
            dialNode(node, url.ifBlank { params.probeUrl }, timeoutMs, quick)
        }

    /**
     * On after the user allowed nodes of other countries (service action AUTO, op "allow_other"),
     * before the selection pass that follows.
     */
    @Volatile
    @JvmField
    var circuitOn = false

    /**
     * The banner after a selection pass: a plan that left the chosen countries shows
     * "country_fallback" with the country it is on; no plan shows "country_down" when the chosen
     * countries have no node left, else no notice.
     */
    fun updateUi(plan: app.probe.Plan?, countryDown: Boolean) {
        val fallback = plan != null && plan.countryFallback
        val banner = if (plan != null) (if (fallback) "country_fallback" else null) else if (countryDown) "country_down" else null
        ui = (ui ?: AutoController.Ui()).let {
            AutoController.Ui.copy(it, it.shadow, it.fromServer, it.node, it.nodeName, it.flag, it.why, it.at,
                banner, if (fallback) plan!!.current.countryName else null, it.whitelistLte, it.lteAuto, 0)
        }
    }

    /**
     * The auto settings changed (service action AUTO, op "prefs"): when the chosen countries no
     * longer hold the current node, the balancer moves to the first candidate in them (reason
     * COUNTRY_FILTER); the banner is published again either way.
     */
    fun onPrefsChanged() {
        val countries = (prefs.countries as List<*>?)?.filterIsInstance<String>().orEmpty()
        val node = current
        if (countries.isNotEmpty() && node != null && node.country !in countries) {
            candidates().firstOrNull { it.country in countries }?.let { switchNode(it, SwitchReason.COUNTRY_FILTER) }
        }
        refreshUi()
    }

    /**
     * The outcome of a full probe of [node] ([label]: the proxy it went through): an answer
     * ([rttMs]) clears its failures, no answer holds it out as recordNode does.
     */
    fun reportProbeResult(node: AutoNode, rttMs: Long?, label: String?) {
        synchronized(lastChecked) { lastChecked[node.id] = System.currentTimeMillis() }
        if (rttMs == null) {
            recordNode(node)
            return
        }
        synchronized(badUntil) { strikes.remove(node.id) }
        if (node.id == current?.id) bestRtt = rttMs
        analytics.applyAutoFields("action" to "probe_ok", "node" to node.id, "rtt" to rttMs, "via" to label)
    }
}
