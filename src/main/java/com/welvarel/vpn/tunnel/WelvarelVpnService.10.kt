package com.welvarel.vpn.tunnel

import U5.D_2
import U5.O_2
import android.content.ComponentCallbacks2
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import app.cache.CacheEntry
import app.config.ConfigHolder
import app.connection.ConnectionEpoch
import app.routing.ActiveRoute
import app.settings.ConfigurableCallback
import app.settings.PreferenceStore
import app.settings.TaskRunnable
import app.tracker.StateBroadcastReceiver
import app.tunnel.AutoServerInfo
import app.tunnel.BalancerTarget
import app.tunnel.Balancer
import app.tunnel.CoreController
import app.tunnel.DnsResolverCheck
import app.tunnel.EngineController
import app.tunnel.HealthSnapshot
import app.tunnel.NetworkMonitor
import app.tunnel.ProxyController
import app.tunnel.ReloadRequested
import app.tunnel.RouteSupport
import app.tunnel.RoutePlanner
import app.tunnel.ServerCache
import app.tunnel.SocketProtector
import app.tunnel.Target
import app.tunnel.TunnelConfig
import app.tunnel.TunnelEventListener
import app.tunnel.TunnelHealthMonitor
import app.tunnel.TunnelState
import app.tunnel.UrgentSwitch
import app.tunnel.VpnStateHolder
import app.tunnel.XrayBridge
import app.tunnel.XrayConfigBuilder
import app.ui.home.SubscriptionChecks
import com.welvarel.core.SmCore
import com.welvarel.vpn.api.SubscriptionInfo
import hev.htproxy.TProxyService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import t5.p_2
import y0.z_2

class WelvarelVpnService : VpnService(), TunnelEventListener {

    companion object {
        private const val TAG = "TunnelService"
        private const val RELOAD_REASON_TUN_PROBE_FAILED_CONFIRMED = "TUN_PROBE_FAILED_CONFIRMED"

        /**
         * Kept in the companion, so the cached auto-server lookup outlives a single service
         * instance and is keyed by the auto-file stamp it was read for.
         */
        @Volatile private var autoCacheMissState: CacheEntry<AutoServerInfo?>? = null
    }

    private val serviceScope = D_2.c(z_2.d(D_2.e(), O_2.a))
    private lateinit var instanceId: String
    private lateinit var probe: DnsResolverCheck
    private lateinit var monitor: TunnelHealthMonitor
    private var callback: NetworkMonitor? = null
    @Volatile private var balancer: Target? = null
    private var tunDescriptor: ParcelFileDescriptor? = null
    @Volatile private var balancerConfig: BalancerTarget? = null
    @Volatile private var activeConfig: String? = null
    @Volatile private var lastFailure: String? = null
    @Volatile private var lastConfig: String? = null
    @Volatile private var lastBadRecord: String? = null
    @Volatile private var healthyAt: Long = 0L
    @Volatile private var activeEndpoint: String? = null
    @Volatile private var activeConfigKey: String? = null
    @Volatile private var lastChoice: String? = null
    @Volatile private var lastHealthCheckMs: Long = 0L
    @Volatile private var networkHandle: Long = 0L
    @Volatile private var switchJob: Job? = null
    @Volatile private var connectStartMs: Long = 0L
    @Volatile private var clientId: String? = null
    @Volatile private var activeServerHost: String? = null
    @Volatile private var hostName: String? = null
    @Volatile private var whitelistKey: String? = null
    @Volatile private var activeRoute: String? = null
    private var wakeLock: PowerManager.WakeLock? = null
    @Volatile private var hintCache: p_2? = null
    @Volatile private var networkState: AutoServerInfo? = null
    @Volatile private var tunRestartJob: Job? = null
    private var connectJob: Job? = null
    @Volatile private var lastChange = 0L
    @Volatile private var activeNetworkId: String? = null
    @Volatile private var connectStartedAt = 0L
    @Volatile private var lastReconnectAt = 0L
    private val autoCacheMissProbeScheduled = AtomicBoolean(false)
    private lateinit var clock: ConfigHolder
    private lateinit var scheduler: ActiveRoute
    private lateinit var connectionEpoch: ConnectionEpoch
    private lateinit var configStore: StateBroadcastReceiver
    @Volatile private var state = HealthSnapshot.INITIAL
    override fun onTaskRemoved(rootIntent: Intent?) {
        logEvent(
            "task_removed",
            "tunnel_active" to VpnStateHolder.isConnected,
            "state" to state.state,
        )
        super.onTaskRemoved(rootIntent)
        // Restore only when the monitor has fully stopped, so a tunnel that is still up is not
        // started twice.
        if (monitor.state != TunnelState.STOPPED) return
        // Any failure while reading preferences or restoring is logged and swallowed, so removing
        // the task never crashes the service.
        runCatching {
            val store = PreferenceStore(this)
            if (!store.isDesiredConnected || store.isSubscriptionBlocked) return@runCatching
            val sub = store.subscription
            // A missing subscription does not block the restore; only a present but inactive one
            // does.
            if (sub != null && !SubscriptionChecks.isActive(sub)) return@runCatching
            restoreAfterKill(store)
        }.onFailure { e ->
            logEvent("task_removed_restore_failed", "error" to e.javaClass.simpleName)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // UI_HIDDEN is excluded because it only means the UI went to the background, not that
        // memory is short.
        if (level < ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
            level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        ) return
        val now = SystemClock.elapsedRealtime()
        // Trims at most once per 60 s, measured on the monotonic elapsedRealtime clock; zero means
        // no trim has run yet.
        if (lastChange != 0L &&
            now - lastChange < 60_000L
        ) return
        lastChange = now
        val completion = ConfigurableCallback(level, 2, this)
        if (EngineController.isRustEngine()) {
            // The native trim runs on the calling thread; other engines free memory on a separate
            // daemon thread.
            completion.report(runCatching { SmCore.nativeTrimMemory() }.isSuccess)
            return
        }
        Thread(TaskRunnable(1, completion), "sm-go-free").apply { isDaemon = true }.start()
    }

    private fun applyConfig(newHost: String, preferFastRoute: Boolean, urgent: Boolean) {
        val host = activeServerHost ?: return
        val choice = selectNetwork(host, activeNetworkId, getCurrentNetwork(), allowProbe = false)
        // An unchanged route skips the cancel, reload and monitor restart below.
        if (choice.config == activeRoute) {
            applySameConfig(choice, newHost)
            return
        }
        // Cancel the pending switch and clear the network handle before applying, so a stale
        // switch cannot override the new choice.
        switchJob?.cancel(null)
        networkHandle = 0L
        applyChoice(choice, newHost, allowReload = true)
        if (urgent) monitor.dispatch(UrgentSwitch(choice.config))
        else {
            monitor.submitConfigChange(choice.config, newHost)
            if (preferFastRoute) monitor.dispatch(ReloadRequested("WHITELIST"))
        }
        launchMonitorJob()
    }

    private fun releaseWakeLock() {
        // Read before releasing so the log reflects whether a lock was actually held.
        val wasHeld = wakeLock?.isHeld == true
        runCatching { wakeLock?.takeIf { it.isHeld }?.release() }
        wakeLock = null
        if (wasHeld) logEvent("wake_lock", "action" to "release")
    }

    // Cached per auto-file stamp; without allowProbe a miss only schedules a background probe.
    private fun resolveNetworkState(allowProbe: Boolean): AutoServerInfo? {
        val stamp = ServerCache.getAutoFileStamp(this)
        val snapshot = autoCacheMissState
        if (snapshot != null && snapshot.stamp == stamp) return snapshot.value
        // A zero stamp is cached as a miss with no value.
        if (stamp == 0L) {
            autoCacheMissState = CacheEntry(0L, null)
            return null
        }
        if (!allowProbe) {
            // compareAndSet lets only one background probe run at a time; finally clears the flag
            // even if the probe throws.
            if (autoCacheMissProbeScheduled.compareAndSet(false, true)) {
                serviceScope.launch(Dispatchers.IO) {
                    try {
                        resolveNetworkState(allowProbe = true)
                    } finally {
                        autoCacheMissProbeScheduled.set(false)
                    }
                }
            }
            // While the probe runs, the caller gets the previous cached value, which may belong to
            // an older stamp, or null.
            return snapshot?.value
        }
        return probeWifiNetwork(stamp)
    }

    /**
     * Runs under the shared tunnel mutex, so it never overlaps resetConnections; serverHost marks
     * the operation in progress and is cleared in finally on every exit.
     */
    private suspend fun reloadCore(reason: String): Boolean = TunnelConfig.mutex.withLock {
        TunnelConfig.serverHost = "reload_core"
        try {
            // Only a confirmed probe failure records healthyAt and the current network handle;
            // every other reason clears healthyAt.
            if (reason == RELOAD_REASON_TUN_PROBE_FAILED_CONFIRMED) {
                checkReloadFailure()
                healthyAt = SystemClock.elapsedRealtime()
                connectStartMs = SocketProtector.network?.networkHandle ?: 0L
            } else {
                healthyAt = 0L
            }
            // Nothing is reloaded when there is no recorded failure or the tunnel config belongs
            // to another instance.
            if (lastFailure == null || TunnelConfig.serverAddress != instanceId) return false
            val rr = activeRoute
            // On a route change with no prepared config, the route is remembered in hostName, a
            // miss is cached and a background probe is started; the reload still continues with
            // the previous endpoint.
            val wifiPrepared = if (rr != null && rr != activeConfigKey) {
                prepareWifiAuto(rr)?.also {
                    activeEndpoint = it.json
                    activeConfigKey = rr
                    hostName = null
                } ?: run {
                    hostName = rr
                    autoCacheMissState = CacheEntry(ServerCache.getAutoFileStamp(this), null)
                    serviceScope.launch {
                        probeWifiNetwork(ServerCache.getAutoFileStamp(this@WelvarelVpnService))
                    }
                    null
                }
            } else null
            val activeConfig = activeEndpoint ?: return false
            // Balancer state is read only for a confirmed probe failure, so rescueTag is null for
            // every other reason.
            val balancerState = balancerConfig?.takeIf {
                reason == RELOAD_REASON_TUN_PROBE_FAILED_CONFIRMED
            }?.let {
                ProxyController.getBalancerState(it.balancer)
            }
            // Pick the balancer override (or its first target) before the core is stopped.
            val rescueTag = balancerState?.let {
                it.override.ifEmpty { it.targets.firstOrNull().orEmpty() }
                    .takeIf { tag -> tag.isNotEmpty() }
            }
            logEvent("core", "action" to "reload_stopping")
            try {
                if (EngineController.isRustEngine()) {
                    synchronized(CoreController) {
                        CoreController.config = null
                        CoreController.stop()
                    }
                } else {
                    XrayBridge.callLibXray(null, "stopXray")
                }
                EngineController.setRunning(null)
            } catch (e: Throwable) {
                Log.w(TAG, "Ядро остановилось с ошибкой", e)
            }
            val closed = SocketProtector.closeStaleSockets(false)
            logEvent("core", "action" to "sockets_shutdown", "sockets" to closed)
            try {
                ProxyController.startCore(probeOutbounds(activeConfig))
            } catch (e: Exception) {
                logEvent("core", "action" to "reload_failed",
                    "error" to "${e.javaClass.simpleName}:${e.message}")
                return false
            }
            // The Wi-Fi choice fields are applied only after startCore succeeds, so a failed start
            // leaves the previous route state intact.
            lastChoice = activeConfigKey
            lastHealthCheckMs = SystemClock.elapsedRealtime()
            if (wifiPrepared != null) {
                probe.enabled = wifiPrepared.route.probeEnabled()
                probe.state = wifiPrepared.endpoint
                this.activeConfig = XrayConfigBuilder.joinOutboundTags(wifiPrepared.json)
                val rt = wifiPrepared.route as? Balancer
                balancer = RouteSupport.parseRouting(wifiPrepared.json, rt?.tag)
                balancerConfig = RoutePlanner.planRoute(wifiPrepared.json, rt?.tag)
                this.lastConfig = rt?.tag
                lastBadRecord = extractDomain(wifiPrepared.route)
                logEvent("wifi_auto", "action" to "core_on_choice",
                    "server_endpoint" to wifiPrepared.endpoint.address())
            }
            startAutoConnect(activeConfig, this.lastConfig, activeConfigKey, clientId)
            restoreBridgeMemory("reload")
            // Re-apply the balancer choice taken before the reload.
            if (rescueTag != null) autoFailover(rescueTag, balancerState)
            // The reload only counts as successful if the TUN side is running again.
            val tunUp = if (EngineController.isRustEngine()) {
                CoreController.tunFd >= 0
            } else {
                runCatching { TProxyService.TProxyIsRunning() }.getOrDefault(false)
            }
            val result = if (tunUp) "reloaded" else "reload_failed"
            logEvent("core", "action" to result, "tun2socks" to tunUp)
            tunUp
        } finally {
            TunnelConfig.serverHost = null
        }
    }

    private fun getNetworkKey(): String? {
        val info = getCurrentNetwork() ?: return null
        // A cellular tag is added only for CELLULAR, so the key separates cellular contexts while
        // other transports use just the transport and network key.
        val tag = if (info.transport == "CELLULAR") getCellularTag() else null
        return RouteSupport.endpointKey(info.transport, tag, info.key)
    }

    private suspend fun resetConnections(reason: String): Boolean = TunnelConfig.mutex.withLock {
        TunnelConfig.serverHost = "reset_connections"
        try {
            // When soft switching is disabled, returns false without touching any socket.
            if (!isSoftNetSwitchEnabled()) return false
            val closed = SocketProtector.closeStaleSockets(EngineController.isRustEngine())
            logEvent(
                "core",
                "action" to "soft_reset",
                "reason" to reason,
                "sockets" to closed,
            )
            return true
        } finally {
            TunnelConfig.serverHost = null
        }
    }

}
