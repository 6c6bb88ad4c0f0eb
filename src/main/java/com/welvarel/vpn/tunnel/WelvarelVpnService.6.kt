package com.welvarel.vpn.tunnel

import android.net.Network
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import cache.ProbeThrottle
import com.welvarel.vpn.auto.loadPool
import com.welvarel.vpn.auto.loadPrefs
import app.settings.DiagnosticLog
import app.settings.PreferenceStore
import common.cleanServerTitle
import common.notifyAccountWork
import config.ConfigHolder
import app.tunnel.AutoServerInfo
import app.tunnel.Choice
import app.tunnel.ConnectedState
import core.Connecting
import core.DetourSession
import app.tunnel.DetourState
import app.tunnel.HealthSnapshot
import core.NetworkMemory
import core.NetworkTracker
import app.tunnel.ReloadRequested
import app.tunnel.ServerCache
import app.tunnel.SocketProtector
import app.tunnel.TunnelEndpoint
import core.TunnelEngine
import app.tunnel.TunnelEventListener
import app.tunnel.TunnelHealthMonitor
import core.TunnelSession
import app.tunnel.TunnelState
import app.tunnel.UnderlayChanged
import app.tunnel.UnderlayLost
import app.tunnel.UnderlaySelected
import app.tunnel.UnderlaySuspendedState
import app.tunnel.VpnStateHolder
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nodes.NodeKind
import nodes.nodeKindOf
import app.probe.AutoPool
import sync.ConnectionEpoch

class WelvarelVpnService : VpnService(), TunnelEventListener {

    @Volatile var connectPending = false
    @Volatile var lteStayJob: Job? = null
    @Volatile var lteStayNode: String? = null
    @Volatile var balancerConfig: String? = null
    @Volatile var activeRoute: String? = null
    @Volatile var retryJob: Job? = null
    @Volatile var pausedNetworkHandle = 0L
    lateinit var vpn: TunnelEngine
    lateinit var monitor: TunnelHealthMonitor
    lateinit var networks: NetworkTracker

    var tunDescriptor: ParcelFileDescriptor? = null

    @Volatile var session: TunnelSession? = null
    @Volatile var foregroundStarted = false
    @Volatile var refreshJob: Job? = null
    @Volatile var lastStopReason: String? = null
    @Volatile var detour: DetourSession? = null
    @Volatile var detourNetworkHandle = 0L
    @Volatile var autoServerInfo: AutoServerInfo? = null
    var tunnelJob: Job? = null
    var connectJob: Job? = null
    @Volatile var probeJob: Job? = null
    @Volatile var networkReady = false
    @Volatile var lteLeaveNetworkHandle = 0L
    @Volatile var dnsJob: Job? = null

    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Start time plus a random UUID, so two instances started in the same millisecond still
     * differ.
     */
    val instanceId = "${System.currentTimeMillis()}:${UUID.randomUUID()}"

    @Volatile var currentProfile = ""

    val connectionEpoch = ConnectionEpoch()

    val stopping = AtomicBoolean()

    @Volatile var activeNetworkId: String? = null

    val stateLock = Any()

    val configHolder = ConfigHolder()

    val probeThrottle = ProbeThrottle()

    // Network handle and elapsed time of the last probe request.
    @Volatile var lastLogEntry: Pair<Long, Long> = 0L to 0L

    val lockLte = Any()

    fun clearPendingLte() {
        dnsJob?.cancel(); dnsJob = null
        lteStayJob?.cancel(); lteStayJob = null
        // Only a pending LTE prompt resets the status, and only when it is still ASK, so AUTO is
        // left alone.
        if (connectPending) {
            connectPending = false
            if (VpnStateHolder.statusStateFlow.value == DetourState.ASK) VpnStateHolder.setStatus(DetourState.NONE)
            serviceScope.launch { vpn.onStopRequest() }
        }
    }

    fun leaveLte(source: String) {
        // Check-and-clear under the lock so only one of the button and the automatic path
        // proceeds.
        val node = synchronized(lockLte) {
            if (!connectPending) return
            connectPending = false
            lteStayJob?.cancel()
            lteStayJob = null
            lteStayNode
        }
        // Without an underlying network this returns with connectPending already cleared and no
        // reconnect.
        val network = SocketProtector.network ?: return
        val networkHandle = network.networkHandle
        logEvent(
            "lte_leave",
            Pair("action", if (source == "button") "switch" else "auto_leave"),
            Pair("node", node),
            Pair("selected", activeNetworkId),
        )
        runCatching {
            nodeStats().record(if (source == "button") "lte_hint_switch" else "lte_auto_leave", node)
        }
        lteLeaveNetworkHandle = networkHandle
        val key = currentNetworkKey()
        if (key != null) {
            val store = PreferenceStore(this)
            // Remember the leave for this network for six hours.
            store.setLteLeaveMemory(
                NetworkMemory.remember(store.getLteLeaveMemory(), key, System.currentTimeMillis(), 21_600_000L)
            )
        }
        synchronized(stateLock) {
            reconnect("lte_leave", true, source == "button")
        }
        if (VpnStateHolder.statusStateFlow.value == DetourState.ASK) VpnStateHolder.setStatus(DetourState.NONE)
        updateNotification()
        serviceScope.launch { vpn.onStopRequest() }
    }

    fun resolveAutoServer(): Pair<AutoPool, String>? = runCatching {
        val loaded = ServerCache.loadAutoServer(this) ?: return null
        val config = loaded.config
        val prefs = loadPrefs(this)
        // Pool source order: the loaded pool when serverFlag is set, then parsing the config when
        // configPool is set, else null.
        val pool = (if (prefs.serverFlag) loadPool(this) else null)
            ?: (if (prefs.configPool) AutoPool.parseConfig(config, "AUTO") else null)
            ?: return null
        pool to config
    }.getOrNull()

    fun requestNetworkProbe(reason: String, activeTunnel: Boolean) {
        // Only one probe runs at a time; a request during a running probe is dropped.
        if (probeJob?.isActive == true) return
        val network = SocketProtector.network ?: return
        val now = SystemClock.elapsedRealtime()
        val (last, lastAt) = lastLogEntry
        // With no active tunnel, a repeat for the same network handle within 60 s is dropped
        // before the key-based throttle runs.
        if (!activeTunnel && last == network.networkHandle && now - lastAt < 60_000L) return
        lastLogEntry = network.networkHandle to now
        val key = networkKey(network, null)
        if (!activeTunnel) {
            // At most one probe per network key a minute.
            synchronized(probeThrottle) {
                val previous = probeThrottle.lastProbe[key]
                if (previous != null && now - previous < 60_000L) return
                probeThrottle.lastProbe[key] = now
            }
        }
        probeJob = serviceScope.launch(Dispatchers.IO) {
            vpn.probeNetwork(network, reason, key)
        }
    }

    fun readCarrierOperator(): String? = try {
        val telephony = getSystemService(TelephonyManager::class.java)
        if (telephony == null) null
        else {
            // Prefers the default data subscription; without one it falls back to the default
            // telephony manager.
            val defaultDataSubscription = SubscriptionManager.getDefaultDataSubscriptionId()
            val operator = if (defaultDataSubscription != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                telephony.createForSubscriptionId(defaultDataSubscription)
            } else {
                telephony
            }.networkOperator
            operator
        }
    } catch (_: Throwable) {
        null
    }

    override fun onSampleReady(elapsedMs: Long, suspended: Boolean) {
        monitor.dispatch(UnderlaySuspendedState(elapsedMs, suspended))
    }

    fun applyChoice(choice: Choice, reason: String, restartForMode: Boolean) {
        // Captured before the new choice overwrites the auto server, so the change log below can
        // compare.
        val oldAutoServer = VpnStateHolder.autoServer.value
        // Logged only on a real change, and before networkReady is overwritten.
        if (choice.lteAuto != networkReady) {
            logEvent(
                "lte_auto",
                Pair("action", if (choice.lteAuto) "on" else "off"),
                Pair("reason", reason),
                Pair("selected", activeNetworkId),
            )
        }
        networkReady = choice.lteAuto
        VpnStateHolder.setStatus(if (choice.detourAuto) DetourState.AUTO
            else if (connectPending) DetourState.ASK else DetourState.NONE)
        activeRoute = choice.host
        currentProfile = choice.activeServerTitle
        VpnStateHolder.mutableAutoServer.value = choice.autoServer
        VpnStateHolder.mutableConnectionOk.value = choice.connectionOk
        if (oldAutoServer != choice.autoServer) {
            logEvent(
                "wifi_auto",
                Pair("action", if (choice.autoServer != null) "to_auto" else "to_selected"),
                Pair("reason", reason),
                Pair("selected", activeNetworkId),
                Pair("running", choice.activeServerTitle),
            )
        }
        val runningTitle = choice.activeServerTitle
        serviceScope.launch {
            vpn.applyChoice(choice, restartForMode, runningTitle)
        }
    }

    override fun onEndpointChecked(endpoint: TunnelEndpoint, availableWan: Boolean) {
        val network = networks.selectedNetwork?.network
        // Only an endpoint on the currently selected network handle re-triggers availability.
        if (network != null && network.networkHandle == endpoint.network) {
            onNetworkAvailable(
                network,
                endpoint.address,
                "caps",
                true)
        }
        monitor.dispatch(UnderlayChanged(endpoint, availableWan))
    }

    fun maybeRestartForMode(choice: Choice, reason: String) {
        // Returns with no effect when nothing in the choice differs from the current state.
        if (choice.activeServerTitle == currentProfile &&
            choice.lteAuto == networkReady &&
            choice.autoServer == VpnStateHolder.autoServer.value &&
            choice.connectionOk == VpnStateHolder.connectionOk.value &&
            choice.detourAuto == (VpnStateHolder.statusStateFlow.value == DetourState.AUTO)
        ) return
        // Computed before applyChoice, which overwrites networkReady and would make this always
        // false.
        val restart = choice.lteAuto != networkReady
        applyChoice(choice, reason, restartForMode = true)
        logEvent("lte_auto", Pair("action", "mode_change"), Pair("reason", reason), Pair("lte_auto", choice.lteAuto), Pair("restart", restart))
        if (restart) {
            monitor.dispatch(ReloadRequested("WIFI_AUTO"))
        }
    }

    override fun onTimeout(probeFamilySuspension: Long) {
        // Clears the protected network first, then tells the system the tunnel has no underlying
        // network.
        SocketProtector.network = null
        // Failures from the platform call are swallowed so the loss event below is still
        // dispatched.
        runCatching { setUnderlyingNetworks(emptyArray()) }
        monitor.dispatch(UnderlayLost(probeFamilySuspension))
    }

    fun statusLine(snapshot: HealthSnapshot): String = when (snapshot.state) {
        TunnelState.CONNECTED -> if (!PreferenceStore(this).isOwnAppRouted()) "Нет приложений для VPN"
            else {
                val title = currentProfile.takeUnless { it.isBlank() }?.cleanServerTitle(generic = false)
                if (title != null && !title.isBlank()) "Защищено · $title" else "Защищено"
            }
        TunnelState.BACKOFF, TunnelState.DISCONNECTED -> {
            // Rounded down to whole seconds and clamped at zero, e.g. 4 500 ms left shows 4.
            val wait = ((snapshot.nextRetryAt - SystemClock.elapsedRealtime()) / 1000)
                .coerceAtLeast(0L)
            // The countdown appears only in BACKOFF with time left; DISCONNECTED always shows the
            // plain text.
            if (snapshot.state == TunnelState.BACKOFF && wait > 0L)
                "Переподключение через $wait с"
            else
                "Переподключение…"
        }
        else -> snapshot.statusText()
    }

    override fun onEndpointFailed(endpoint: TunnelEndpoint, address: String) {
        val network = networks.selectedNetwork?.network
        SocketProtector.network = network
        runCatching { setUnderlyingNetworks(if (network != null) arrayOf(network) else emptyArray()) }
        if (network != null) {
            // A paused or left handle only applies while the same network stays selected; any
            // other network clears it.
            if (pausedNetworkHandle != 0L && network.networkHandle != pausedNetworkHandle) {
                pausedNetworkHandle = 0L
            }
            if (lteLeaveNetworkHandle != 0L && network.networkHandle != lteLeaveNetworkHandle) {
                lteLeaveNetworkHandle = 0L
            }
            // A detour is bound to one network handle, so a different network ends it.
            if (detour != null && network.networkHandle != detourNetworkHandle) {
                stopDetour("network_changed", null, false, false)
            }
            // The detour is restored from memory only when the selected node is not mobile or an
            // auto server is active.
            if (detour == null && balancerConfig != null) {
                val selected = activeNetworkId
                if (selected == null || selected.isBlank() || nodeKindOf(selected) != NodeKind.Mobile ||
                    VpnStateHolder.autoServer.value != null
                ) {
                    val key = networkKey(network, endpoint.address)
                    if (NetworkMemory.isRemembered(PreferenceStore(this).getDetourMemory(), key, System.currentTimeMillis())) {
                        startDetour(network.networkHandle, key, "memory", false)
                    }
                }
            }
        }
        onNetworkAvailable(network, endpoint.address, "network", false)
        monitor.dispatch(UnderlaySelected(endpoint, address))
    }

    /**
     * Runs when the system restarts the service without an intent. It stops without sticky restart
     * when no connection is wanted or no config exists at all. Otherwise it stays sticky, either
     * connecting from the saved config or retrying until the config becomes readable.
     */
    fun handleResurrection(store: PreferenceStore): Int {
        val checkpoint = DiagnosticLog.readCheckpoint()
        logEvent(
            "service_resurrection",
            Pair("null_intent", true),
            Pair("previous_state", checkpoint["state"]),
            Pair("previous_process", checkpoint["process"]),
            Pair("process_instance", DiagnosticLog.processInstance),
            Pair("same_boot", DiagnosticLog.isCurrentBoot(checkpoint["boot"] as String?)?.toString() ?: "unknown"),
            Pair("desired_connected", store.isDesiredConnected()),
        )
        if (!store.isDesiredConnected()) {
            logEvent(
                "service_resurrection_ignored",
                Pair("reason", store.getLastStopReason() ?: "not_desired"),
            )
            stopSelf(); return START_NOT_STICKY
        }
        currentProfile = store.getActiveServerTitle().orEmpty()
        val cfg = store.getLastServerConfig()
        if (!cfg.isNullOrBlank()) {
            startForegroundNotification()
            if (VpnStateHolder.networkState.value !is ConnectedState) VpnStateHolder.setNetwork(Connecting)
            // The epoch bump and connect share the lock so a concurrent attempt cannot interleave
            // between them.
            synchronized(connectionEpoch.lock) {
                connectionEpoch.value++
                connect(cfg, store.getActiveServerTitle().orEmpty(), "system", false)
            }
            return START_STICKY
        }
        if (!store.hasStoredConfig()) {
            // Connection is wanted but there is no config to start from: the user has to act.
            logEvent(
                "needs_action",
                Pair("reason", "NO_CONFIG"),
                Pair("source", "resurrection"),
                Pair("ask_ui", true),
            )
            notifyAccountWork(this, "need_connect", "resurrection_no_config", 0L)
            stopSelf(); return START_NOT_STICKY
        }
        // A config is stored but cannot be read yet: stay in the foreground and retry.
        startForegroundNotification()
        onStateChanged(HealthSnapshot(TunnelState.STARTING, true, "STORAGE_UNAVAILABLE"))
        logEvent(
            "storage_unavailable",
            Pair("store", "app_secrets"),
            Pair("action", "retry_config"),
            Pair("retry_in_s", 60L),
            Pair("retries", 10),
        )
        // Bumping the epoch makes any older retry loop see a mismatch and exit; the new value is
        // this loop's token.
        val attempt = synchronized(connectionEpoch.lock) {
            connectionEpoch.value++
            connectionEpoch.value
        }
        connectJob?.cancel()
        connectJob = serviceScope.launch {
            val retryStore = PreferenceStore(this@WelvarelVpnService)
            var attempts = 0
            // At most 10 tries, 60 s apart, so roughly ten minutes before giving up.
            while (attempt == connectionEpoch.value && attempts < 10) {
                delay(60_000)
                // Re-checked after the sleep because another connect may have bumped the epoch
                // while this loop waited.
                if (attempt != connectionEpoch.value) return@launch
                attempts++
                val config = retryStore.getLastServerConfig()
                if (!config.isNullOrBlank()) {
                    connect(config, retryStore.getActiveServerTitle().orEmpty(), "system", false)
                    return@launch
                }
            }
            // Gives up only if this loop still owns the epoch and used all 10 tries, not when it
            // was superseded.
            if (attempt == connectionEpoch.value && attempts >= 10) {
                logEvent("needs_action", Pair("reason", "STORAGE_UNAVAILABLE"), Pair("source", "resurrection_retry"))
                notifyAccountWork(this@WelvarelVpnService, "need_connect", "resurrection_storage_failed", 0L)
                stopSelf()
            }
        }
        return START_STICKY
    }
}
