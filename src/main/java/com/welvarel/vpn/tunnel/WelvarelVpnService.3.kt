package com.welvarel.vpn.tunnel

import android.net.ConnectivityManager
import android.net.Network
import android.net.VpnService
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import chars.CharClasses
import com.welvarel.vpn.auto.AutoFiles
import engine.ActiveRoute
import app.tunnel.ConnectRequest
import engine.ConnectionMonitor
import engine.ExpiringMemory
import app.tunnel.HealthSnapshot
import engine.LteHints
import engine.LteServer
import engine.LteStatus
import engine.LteWatcher
import app.tunnel.NetState
import engine.NetStateReader
import engine.NetworkCandidate
import engine.NetworkCheckTask
import engine.NetworkFilters
import engine.NetworkHolder
import engine.ProxyServer
import engine.ServerCacheHolder
import engine.ServerEntry
import engine.ServerSelector
import app.tunnel.ServiceRestartRunner
import engine.ServiceTask
import app.tunnel.SocketProtector
import engine.SsidHolder
import app.tunnel.TunnelConfig
import engine.TunnelEngine
import app.tunnel.TunnelEventListener
import app.tunnel.TunnelState
import engine.WifiAutoEvent
import events.EventSink
import exec.SerialExecutor
import foreground.ForegroundStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import store.BridgeMemory
import store.ServerKeys
import text.NameNormalizer
import tracking.WhitelistTracker
import ui.ServerType
import ui.formatBytes
import ui.serverType
import work.WorkScheduler
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class WelvarelVpnService : VpnService(), TunnelEventListener {
    @Volatile
    var executor: ExecutorService? = null
    @Volatile
    var connectStartMs: Long = 0L
    @Volatile
    var watchdogStartMs: Long = 0L
    @Volatile
    var activeRoute: String? = null
    @Volatile
    var activeServerHost: String? = null
    @Volatile
    var activeConfigKey: String? = null
    @Volatile
    var switchSinceMs: Long = 0L
    @Volatile
    var guardEnabled: Boolean? = null
    @Volatile
    var switchJob: Job? = null
    @Volatile
    var checkJob: Job? = null
    @Volatile
    var autoSwitchSinceMs: Long = 0L
    @Volatile
    var notificationShown: Boolean? = null
    @Volatile
    var trafficRate: Pair<Long, Long>? = null
    @Volatile
    var lastAutoKey: String? = null
    @Volatile
    var autoWhitelisted: Boolean = false
    lateinit var monitor: ConnectionMonitor
    lateinit var tunnelEngine: TunnelEngine
    @Volatile
    var protector: SocketProtector? = null
    @Volatile
    var proxyServer: ProxyServer? = null
    @Volatile
    var watchdogJob: Job? = null
    @Volatile
    var activeEndpoint: String? = null
    @Volatile
    var currentSsid: String? = null
    @Volatile
    var networkType: ActiveRoute? = null
    @Volatile
    var whitelistKey: String? = null
    @Volatile
    var activeHandle: Long = 0L
    var wakeLock: PowerManager.WakeLock? = null
    @Volatile
    var activeStartTime: Long = 0L
    var tunnelActive: Boolean = false
    @Volatile
    var networkState: LteServer? = null
    @Volatile
    var forcedLte: Boolean = false
    var restartJob: Job? = null
    @Volatile
    var generation: Int = 0
    @Volatile
    var cellularBlocked: Boolean = false
    @Volatile
    var lteJob: Job? = null
    @Volatile
    var autoActive: Boolean = false
    @Volatile
    var networkHandle: Long = 0L
    @Volatile
    var lteWatcher: LteWatcher? = null
    @Volatile
    var boostSinceMs: Long = 0L
    val serviceScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val instanceId: String
    @Volatile
    var pinnedServer: String?
    @Volatile
    var state: HealthSnapshot
    val serialExecutor: SerialExecutor
    val cellularLock: AtomicBoolean
    @Volatile
    var activeNetworkId: String?
    @Volatile
    var skippedNetworks: Set<String>
    val stateLock: Any
    val eventSink: EventSink
    val workScheduler: WorkScheduler
    val whitelistTracker: WhitelistTracker

    fun startForegroundNotification() {
        // A STOPPED state is never shown; the notification shows STARTING instead.
        val notificationState = state.takeUnless { it.state == TunnelState.STOPPED }
            ?: HealthSnapshot(TunnelState.STARTING)
        val notification = buildNotification(notificationState)
        // Below Android 14 no foreground type is chosen here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification)
        } else if (notificationShown != false) {
            // VpnService.prepare returns null only when consent is already granted; an exception
            // counts as no consent and falls back to special use.
            val canFg = runCatching { prepare(this) == null }.getOrDefault(false)
            if (canFg) {
                val result = runCatching {
                    ForegroundStarter.startSystemExempted(this, notification)
                }
                // Only the first attempt is reported.
                if (notificationShown == null) {
                    val typeName = if (result.isFailure) "special_use" else "system_exempted"
                    logEvent("foreground_type",
                        "type" to typeName,
                        "error" to result.exceptionOrNull()?.javaClass?.simpleName)
                }
                notificationShown = result.isSuccess
                if (result.isFailure) {
                    ForegroundStarter.startSpecialUse(this, notification)
                }
            } else {
                ForegroundStarter.startSpecialUse(this, notification)
            }
        } else {
            ForegroundStarter.startSpecialUse(this, notification)
        }
        tunnelActive = true
        updateRecovery()
    }

    fun connect(url: String, network: String?, reason: String, forceRestart: Boolean) {
        // An empty persisted selection makes current differ from a null network, so keyChanged is
        // true.
        var current = activeNetworkId
        if (current.isNullOrBlank()) {
            current = BridgeMemory(this).selectedServer().orEmpty()
        }
        // Bridge memory is kept for "system" reconnects and for a first selection with no previous
        // server.
        if (reason != "system" && current.isNotBlank() && current != network) {
            val bridge = BridgeMemory(this)
            if (bridge.bridgeMemory().isNotEmpty()) {
                bridge.setBridgeMemory(emptySet())
                logEvent("bridge_memory",
                    "action" to "released",
                    "reason" to "server_changed",
                    "forget" to true
                )
            }
        }
        val selected: TunnelConfig
        synchronized(stateLock) {
            activeRoute = url
            activeNetworkId = network
            // Pending switch and check jobs are cancelled so they cannot act on the old selection.
            switchJob?.cancel(null)
            checkJob?.cancel(null)
            switchSinceMs = 0L
            val isSystem = reason == "system"
            // A "system" reconnect keeps the skipped networks and the auto switch time.
            if (!isSystem) {
                skippedNetworks = emptySet()
            }
            if (!isSystem && current != network) {
                autoSwitchSinceMs = 0L
            }
            // The selection is unchanged, or it is the cached LTE server with remembered LTE networks.
            val full = current == network ||
                (!network.isNullOrBlank() &&
                    serverType(network) == ServerType.Mobile &&
                    current == runCatching { ServerCacheHolder.cachedLte(this)?.name }.getOrNull() &&
                    BridgeMemory(this).lteMemory().isNotEmpty())
            // Explicit changes to another server drop the LTE memory; access_sync and auto_
            // reasons keep it.
            if (!isSystem && !full &&
                !reason.startsWith("access_sync") && !reason.startsWith("auto_")) {
                val bridge = BridgeMemory(this)
                if (bridge.lteMemory().isNotEmpty()) {
                    bridge.setLteMemory(emptySet())
                }
            }
            // Leaving while bound to the LTE network for another Mobile server remembers the
            // network key for six hours; networkHandle is cleared in every case.
            if (!isSystem && !full && networkHandle != 0L &&
                !reason.startsWith("access_sync") && !reason.startsWith("auto_")) {
                if (!network.isNullOrBlank() && serverType(network) == ServerType.Mobile) {
                    val lteNetwork = NetworkHolder.lteNetwork
                    if (lteNetwork != null && networkHandle == lteNetwork.networkHandle) {
                        currentNetworkKey()?.let { key ->
                            val bridge = BridgeMemory(this)
                            val set = ExpiringMemory.remember(bridge.lteStayMemory(), key, System.currentTimeMillis(), 6 * 3600_000L)
                            bridge.prefs.edit().putStringSet("lte_stay_memory", set).apply()
                        }
                        logEvent("lte_leave", "action" to "reselected", "selected" to network)
                    }
                }
                networkHandle = 0L
            }
            guardEnabled = BridgeMemory(this).isLteGuardEnabled()
            val activeNetwork = getCurrentNetwork()
            val keyChanged = current != network
            applyWhitelistChange(!isSystem, keyChanged)
            selected = selectNetwork(url, network, activeNetwork, true)
            applyConfig(selected, "connect:$reason", false)
            monitor.submit(ConnectRequest(selected.config, reason, forceRestart))
            // With an LTE binding, the current network is applied right away instead of waiting
            // for a change event.
            if (selected.lteBinding != null && activeNetwork != null) {
                handleNetworkChanged(activeNetwork)
            }
            if (selected.lteBinding != null) {
                launchMonitorJob()
            }
        }
        // Runs outside stateLock; a Mobile server with the guard on but no binding gets the
        // restart runner.
        if (selected.lteBinding == null) {
            val selectedServer = activeNetworkId
            if (!selectedServer.isNullOrBlank() &&
                serverType(selectedServer) == ServerType.Mobile &&
                BridgeMemory(this).isLteGuardEnabled()) {
                serviceScope.launch(Dispatchers.IO, block = ServiceRestartRunner(this, null))
            }
        }
    }

    /**
     * Tunneled and bypass bytes in both directions.
     */
    fun getTotalTraffic(): Long =
        NetworkHolder.rxBytes.get() + NetworkHolder.txBytes.get() +
            NetworkHolder.bypassRxBytes.get() + NetworkHolder.bypassTxBytes.get()

    fun getFilteredNetworks(): List<*> {
        val entries = BridgeMemory(this).savedNetworks()
        // No LTE network, or a failing filter, returns the saved list unfiltered.
        val lte = NetworkHolder.lteNetwork ?: return entries
        return runCatching {
            NetworkFilters.filter(entries, NetworkCandidate(0, lte))
        }.getOrDefault(entries)
    }

    fun isSoftNetSwitchEnabled(): Boolean {
        val host = activeServerHost
        // Requires this instance to own the SSID holder and any host to match the active config
        // key; the preference defaults to on.
        return activeEndpoint != null && currentSsid != null &&
            SsidHolder.ownerId == instanceId &&
            (host == null || host == activeConfigKey) &&
            BridgeMemory(this).prefs.getBoolean("soft_net_switch", true)
    }

    fun getCurrentNetwork(): NetState? {
        // The LTE network is preferred; otherwise the active network, unless it is a VPN. Any
        // failure returns null.
        var network: Network? = NetworkHolder.lteNetwork
        if (network == null) {
            network = runCatching {
                val cm = getSystemService(ConnectivityManager::class.java)
                val net = cm.activeNetwork
                if (net != null) {
                    val caps = cm.getNetworkCapabilities(net)
                    // Transport 4 is a VPN, which would be this tunnel itself.
                    if (caps == null || caps.hasTransport(4)) null else net
                } else {
                    null
                }
            }.getOrNull()
        }
        return runCatching {
            NetStateReader.read(this, network, null)
        }.getOrNull()
    }

    fun formatSpeedText(snapshot: HealthSnapshot): String? {
        if (snapshot.state != TunnelState.HEALTHY || !BridgeMemory(this).showSpeed()) return null
        val speed = trafficRate ?: return null
        // trafficRate holds up first and down second; negative rates show as zero and decimal
        // points as commas.
        val down = speed.second.coerceAtLeast(0L)
        val up = speed.first.coerceAtLeast(0L)
        return "↓ ${formatBytes(down).replace('.', ',')}   ↑ ${formatBytes(up).replace('.', ',')}"
    }

    fun launchMonitorJob() {
        // At most one check job from this method runs at a time.
        checkJob?.cancel(null)
        checkJob = serviceScope.launch(block = NetworkCheckTask(this, null))
    }

    fun startAutoConnect(requestedKey: String?, requestedRegion: String?, serverHost: String?, intentAction: String?) {
        // Set before the attempt, so it holds even when starting fails; failures are logged, not
        // thrown.
        lastAutoKey = requestedRegion
        val result = runCatching {
            val gotActive = AutoFiles.get(this).isActive()
            val c = getMetrics()
            val cached = if (gotActive) ServerCacheHolder.cachedLte(this) else null
            val manual = cached != null && ((serverHost != null && cached.host == serverHost) || (ServerKeys.isAutomatic(pinnedServer) && (activeServerHost == null || activeServerHost == serverHost)))
            c.start(requestedKey, requestedRegion, intentAction, manual, autoActive && (serverHost == null || serverHost == activeServerHost))
            // autoWhitelisted is cleared once metrics stop running.
            if (autoWhitelisted && !getMetrics().isRunning()) {
                autoWhitelisted = false
            }
        }
        result.exceptionOrNull()?.let {
            logEvent("auto", "action" to "start_failed", "error" to it.toString())
        }
    }

    fun applyWhitelistSelection(requestedServerName: Long, configKey: String, triggerType: String, isManual: Boolean) {
        val isCellularTrigger = triggerType == "hint"
        // Only the "hint" trigger resolves routes. Each hint is matched by exact name, then alias
        // ignoring case, then normalized name, then canonical form; unmatched hints are dropped
        // and duplicates keep the first.
        val routeList = if (isCellularTrigger) {
            val hints = LteHints.load(this).names
            val entries = ServerCacheHolder.servers(this)
            hints.mapNotNull { str ->
                val key = str.trim()
                if (key.isEmpty()) return@mapNotNull null
                entries.firstOrNull { it.name == key }
                    ?: entries.firstOrNull { entry -> entry.aliases.any { it.equals(key, ignoreCase = true) } }
                    ?: entries.firstOrNull { NameNormalizer.normalize(it.name) == NameNormalizer.normalize(key) }
                    ?: LteHints.canonical(key)
                        .takeIf { derived -> derived.isNotEmpty() && key.all { c -> c.isLetterOrDigit() || CharClasses.isAllowedSymbol(c) || c == '#' } }
                        ?.let { derived -> entries.firstOrNull { LteHints.canonical(it.name) == derived } }
            }.distinctBy { it.name }
        } else {
            emptyList<ServerEntry>()
        }.map { LteServer(it.name, it.host, "") }
        // Falls back to the cached server when no hint resolved or the trigger is not "hint".
        val targetCellular = routeList.firstOrNull() ?: loadServerCache()
        val bridge = BridgeMemory(this)
        // The remember TTL comes from the metrics config when enabled, else 6 * 3600_000 ms =
        // 21,600,000 ms, six hours.
        val restartDelay = if (getMetrics().isEnabled()) getMetrics().config().rememberTtlMs else 6 * 3600_000L
        // A "memory" trigger came from this memory and a "hint" trigger has its own list, so
        // neither renews the entry.
        if (triggerType != "memory" && !isCellularTrigger) {
            val updatedRoutes = ExpiringMemory.remember(bridge.whitelistMemory(), configKey, System.currentTimeMillis(), restartDelay)
            bridge.prefs.edit().putStringSet("whitelist_memory", updatedRoutes).apply()
        }

        var restartForeground = false
        synchronized(stateLock) {
            // Returns without change when there is no active route or a whitelist is already
            // active; the whitelist memory above has already been saved by then.
            val activeKey = activeRoute ?: return
            if (networkType != null) return
            val hasTraffic = getMetrics().isEnabled()

            val whitelistKind = when {
                // A hint forces LTE when there is a target or traffic metrics are on; with neither
                // it changes nothing.
                isCellularTrigger && (targetCellular != null || hasTraffic) -> {
                    forcedLte = true
                    cellularBlocked = true
                    ActiveRoute.LTE
                }
                isCellularTrigger -> return
                else -> resolveWhitelistKind(activeNetworkId, targetCellular).let {
                    if (it == ActiveRoute.NO_LTE && hasTraffic) ActiveRoute.LTE else it
                } ?: if (requestedServerName == networkHandle && hasTraffic) ActiveRoute.LTE else null
            }
            // No whitelist kind for the handle the tunnel is bound to means leaving the LTE
            // whitelist: the network key is forgotten and the tunnel reconnects.
            if (whitelistKind == null && requestedServerName == networkHandle) {
                networkHandle = 0L
                val memory = BridgeMemory(this)
                currentNetworkKey()?.let { key ->
                    memory.setLteMemory(ExpiringMemory.forget(memory.lteMemory(), key, System.currentTimeMillis()))
                }
                logEvent("lte_leave",
                    "action" to "back_to_lte_whitelist",
                    "trigger" to triggerType,
                    "selected" to activeNetworkId
                )
                reconnect("whitelist_lte_back", isManual, false)
                return
            }
            // With no kind, the network is only skipped and reselected while an LTE selection is
            // pending, recorded as "net:<handle>".
            if (whitelistKind == null) {
                if (LteStatus.selection.state.value != null) {
                    skippedNetworks = skippedNetworks + "net:$requestedServerName"
                    logEvent("whitelist_selected_lte",
                        "trigger" to triggerType,
                        "key" to configKey,
                        "selected" to activeNetworkId
                    )
                    switchJob?.cancel(null)
                    switchSinceMs = 0L
                    val lteNetwork = findConfig(activeNetworkId, false)
                        ?: TunnelConfig(activeKey, activeNetworkId, null)
                    applyConfig(lteNetwork, "whitelist", true)
                    monitor.reselect(lteNetwork.config, "whitelist")
                    if (isManual || lteNetwork.restartRequired) {
                        monitor.submit(WifiAutoEvent("WHITELIST"))
                    }
                    launchMonitorJob()
                }
                return
            }
            val kind: ActiveRoute = whitelistKind
            networkType = kind
            whitelistKey = configKey
            activeHandle = requestedServerName
            activeStartTime = SystemClock.elapsedRealtime()
            networkState = targetCellular
            if (!isCellularTrigger) {
                whitelistTracker.record(SystemClock.elapsedRealtime(), configKey)
            }
            logEvent("whitelist_on",
                "kind" to kind.label,
                "trigger" to triggerType,
                "key" to configKey,
                "selected" to activeNetworkId,
                "lte" to targetCellular?.name,
                "has_lte" to (targetCellular != null)
            )
            // If metrics are already running, no reconnect is needed and autoWhitelisted marks
            // that.
            if (kind == ActiveRoute.LTE) {
                if (hasTraffic && getMetrics().isRunning()) {
                    autoWhitelisted = true
                } else {
                    reconnect("whitelist_on", isManual, isCellularTrigger)
                }
                restartForeground = isCellularTrigger && autoWhitelisted
            }
            // A "memory" trigger passes 1 and true, every other trigger 2 and false.
            restartSchedule(if (triggerType == "memory") 1 else 2, triggerType == "memory")
            if (isCellularTrigger) {
                // With no resolved hints, the single target, if any, is the only candidate.
                val lteCandidates = if (routeList.isEmpty()) listOfNotNull(targetCellular) else routeList
                val needsRefresh = autoWhitelisted
                val epoch = generation
                lteJob?.cancel(null)
                lteJob = serviceScope.launch(
                    Dispatchers.IO,
                    block = ServerSelector(needsRefresh, lteCandidates, this@WelvarelVpnService, epoch, null)
                )
            }
        }
        // Runs outside stateLock; the service task is queued only when there is no endpoint or the
        // tunnel is in BACKOFF.
        if (restartForeground && (activeEndpoint == null || state.state == TunnelState.BACKOFF)) {
            serialExecutor.execute(ServiceTask(this, 0))
        }
        refreshState()
    }

}
