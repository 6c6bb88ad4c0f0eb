package com.welvarel.vpn.tunnel

import android.net.VpnService
import android.os.PowerManager
import android.os.SystemClock
import app.cache.WifiAutoCacheEntry
import app.failover.ConfigHolder
import app.route.ActiveRoute
import app.settings.PreferenceStore
import app.tunnel.AutoServerInfo
import app.tunnel.BalancerGroup
import app.tunnel.BalancerTarget
import app.tunnel.ConnectionMonitor
import app.tunnel.CoreController
import app.tunnel.DnsResolverCheck
import app.tunnel.EngineController
import app.tunnel.FailedOutcome
import app.tunnel.GeoAssets
import app.tunnel.HealthSnapshot
import app.tunnel.NetworkType
import app.tunnel.PreparedConfig
import app.tunnel.ProxyController
import app.tunnel.ProxyCredentials
import app.tunnel.QuickTileUpdater
import app.tunnel.ReloadHandoff
import app.tunnel.ResolvedTarget
import app.tunnel.RouteSupport
import app.tunnel.RunState
import app.tunnel.ServerCache
import app.tunnel.TaskRunner
import app.tunnel.TunnelConfig
import app.tunnel.TunnelEventListener
import app.tunnel.TunnelOkReporter
import app.tunnel.TunnelState
import app.tunnel.TunnelTeardown
import app.tunnel.VpnServiceBinder
import app.tunnel.VpnStateHolder
import app.tunnel.WhitelistUiState
import app.tunnel.XrayBridge
import app.tunnel.XrayConfigBuilder
import app.vpn.ui.ServerType
import app.vpn.ui.categoryOf
import app.vpn.ui2.VpnWidgetController
import hev.htproxy.TProxyService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class WelvarelVpnService : VpnService(), TunnelEventListener {

    @Volatile var activeConfig: String? = null
    @Volatile var executor: ExecutorService? = null
    @Volatile var healthyAt: Long = 0L
    @Volatile var hintStartMs: Long = 0L
    @Volatile var failureCount: Int = 0
    var connectRequested: Boolean = false
    @Volatile var credentials: ProxyCredentials? = null
    @Volatile var activeConfigKey: String? = null
    @Volatile var gatewayAddress: String? = null
    var hintShown: Boolean = false
    @Volatile var lastHealthCheckMs: Long = 0L
    @Volatile var networkHandle: Long = 0L
    lateinit var probe: DnsResolverCheck
    lateinit var monitor: ConnectionMonitor
    @Volatile var balancer: BalancerGroup? = null
    @Volatile var balancerConfig: BalancerTarget? = null
    @Volatile var coreRunning: Boolean = false
    @Volatile var fallbackConfig: Job? = null
    @Volatile var connectivityInfo: ReloadHandoff? = null
    @Volatile var lastReconnectAt: Long = 0L
    @Volatile var activeEndpoint: String? = null
    @Volatile var clientId: String? = null
    @Volatile var networkType: NetworkType? = null
    @Volatile var hostName: String? = null
    @Volatile var whitelistKey: String? = null
    @Volatile var currentSsid: String? = null
    var wakeLock: PowerManager.WakeLock? = null
    @Volatile var activeStartTime: Long = 0L
    var tunnelActive: Boolean = false
    @Volatile var networkState: AutoServerInfo? = null
    @Volatile var errorMessage: String? = null
    @Volatile var watchdogJob: Job? = null
    @Volatile var authorized: Boolean = false
    @Volatile var gatewayRoute: Pair<*, *>? = null
    @Volatile var dnsReady: Long = 0L
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var lastNetworkId: Int = 0
    @Volatile var state: HealthSnapshot
    val mirrorBinder: VpnServiceBinder
    val running: AtomicBoolean = AtomicBoolean()
    val reloadScheduled: AtomicBoolean = AtomicBoolean()
    val stateLock: Any = Any()
    val clock: ConfigHolder
    val scheduler: ActiveRoute

    /**
     * After a reload, pins the balancer to the first candidate that was not tried on the
     * current network within the last 15 minutes and is not reported as dead.
     */
    fun autoFailover(from: String, target: ResolvedTarget?) {
        val config = balancerConfig ?: return
        val now = ProxyController.getBalancerState(config.balancer)
        // Only when no override is set yet.
        if (now == null || now.overrideTag.length > 0) return
        val currentKey = getNetworkKey()
        val nowMs = System.currentTimeMillis()
        // The tried-node history is kept per network key.
        if (currentKey != clock.networkKey) {
            clock.triedAt.clear()
            clock.networkKey = currentKey
        }
        // Entries older than 15 minutes (900000 ms) are dropped first, so a node tried 16 minutes
        // ago on this network becomes eligible again.
        clock.triedAt.entries.removeAll { nowMs - it.value > 15 * 60 * 1000L }
        // The node just left is recorded before the exclusion set is taken, so it can never be
        // picked as its own replacement.
        clock.triedAt[from] = nowMs
        val excluded = clock.triedAt.keys.toSet()
        val scores = target?.alive ?: emptyMap<String, Boolean>()
        // Bridge nodes are considered only when the bridge balancer shares this balancer's tag and
        // the network key is known.
        val isGroup = balancer?.tag == config.balancer && currentKey != null
        val candidates = if (isGroup) config.bridgeNodes else config.nodes
        // Only an explicit false in the alive map rules a node out; nodes the target has no report
        // on still count as candidates.
        val picked = candidates.firstOrNull { it !in excluded && (scores[it] != false) }

        val pending = picked?.let { ReloadHandoff(lastHealthCheckMs, it, RouteSupport.isBridgeTag(it), excluded, currentKey) }
        if (pending == null) {
            logEvent(
                "auto_failover",
                "action" to "after_reload_none",
                "balancer" to config.balancer,
                "from" to from,
                "skipped" to excluded.joinToString(",")
            )
            return
        }

        val fixed = if (EngineController.isRustEngine()) {
            CoreController.overrideBalancer(config.balancer, pending.pinned)
        } else {
            XrayBridge.overrideBalancer(config.balancer, pending.pinned)
        }
        logEvent(
            "auto_failover",
            "action" to "pinned_after_reload",
            "balancer" to config.balancer,
            "from" to from,
            "to" to pending.pinned,
            "bridge" to pending.bridge,
            "skipped" to excluded.joinToString(","),
            "ok" to fixed
        )
        // The handoff is remembered only when the engine accepted the override.
        if (fixed) connectivityInfo = pending
    }

    /**
     * Pins the bridge balancer to the bridge remembered for the current network,
     * falling back to the first bridge when the remembered one is no longer listed.
     */
    fun restoreBridgeMemory(stage: String) {
        val config = balancer ?: return
        val metrics = getMetrics().session
        // Bridge memory is skipped only when the session's routing turns it off for this same
        // balancer.
        if (metrics != null && config.tag == metrics.balancer && !metrics.settings.routing.bridgeMemory) return
        val key = getNetworkKey() ?: return
        val bridge = RouteSupport.findRoute(PreferenceStore(this).getBridgeMemory(), key, System.currentTimeMillis()) ?: return
        // Needs a non-empty bridge list; first() throws on an empty one.
        val pinned = bridge.bridge.takeIf { it in config.bridges } ?: config.bridges.first()
        val applied = if (EngineController.isRustEngine()) {
            CoreController.overrideBalancer(config.tag, pinned)
        } else {
            XrayBridge.overrideBalancer(config.tag, pinned)
        }
        logEvent(
            "bridge_memory",
            "action" to "pinned",
            "stage" to stage,
            "key" to key,
            "balancer" to config.tag,
            "bridge" to pinned,
            "since" to bridge.since,
            "until" to bridge.until,
            "ok" to applied
        )
    }

    /**
     * Builds the Wi-Fi auto config on the running proxy port with the current credentials.
     * Returns null when there are no credentials, no port, or the build fails.
     */
    fun prepareWifiAuto(tag: String): PreparedConfig? {
        val creds = credentials ?: return null
        // failureCount is read as the proxy port here; zero or below means no port, so nothing is
        // built.
        val port = failureCount.takeIf { it > 0 } ?: return null
        return try {
            val outbounds = filterProxyOutbounds(tag)
            val dir = GeoAssets.geoDir(this).absolutePath
            val networks = getFilteredNetworks()
            XrayConfigBuilder.buildConfig(
                outbounds,
                port, dir, networks, probe.probeTargets,
                creds, PreferenceStore(this).prefs.getBoolean("ad_filter", false), getRoutingRules()
            )
        } catch (e: Exception) {
            logEvent(
                "wifi_auto", "action" to "prepare_failed",
                "error" to "${e.javaClass.simpleName}:${e.message}"
            )
            null
        }
    }

    fun startMonitor(): Pair<*, *>? {
        val cfg = activeConfig ?: return null
        // Only the caller that flips the flag from false to true submits a TaskRunner, so at most
        // one is queued while the flag stays set.
        if (running.compareAndSet(false, true)) {
            val launched = runCatching {
                (executor ?: synchronized(this) {
                    executor ?: Executors.newSingleThreadExecutor { runnable -> Thread(runnable) }.also { executor = it }
                }).execute(TaskRunner(this, cfg))
            }
            // Allow a later retry when the task could not be submitted.
            if (launched.isFailure) running.set(false)
        }
        // Returned whether or not a task was started.
        return gatewayRoute
    }

    override fun onStateChanged(snapshot: HealthSnapshot) {
        if (snapshot.isHealthy) {
            coreRunning = true
        }
        if (snapshot.state == TunnelState.HEALTHY) healthyAt = 0L

        // Compared against the previous snapshot before it is overwritten; a change in either
        // state or pathVerified counts.
        val desiredFlipped = !(state.state == snapshot.state && state.pathVerified == snapshot.pathVerified)
        state = snapshot
        VpnStateHolder.setConfig(snapshot)
        val nowElapsed = SystemClock.elapsedRealtime()
        synchronized(stateLock) {
            if (!snapshot.desiredConnected) {
                connectRequested = false
                cancelLteHint()
            } else {
                // The hint timer restarts only on a fresh connect request or a new network epoch,
                // not on repeated snapshots within one epoch.
                val canonicalStart = !(connectRequested && snapshot.networkEpoch == lastNetworkId)
                connectRequested = true
                lastNetworkId = snapshot.networkEpoch
                if (canonicalStart) startLteHint(nowElapsed)

                // Logged once a success falls after the hint start; cancelling right after keeps
                // it to one entry per hint.
                if (hintStartMs != 0L && snapshot.isHealthy && snapshot.lastSuccessAt >= hintStartMs) {
                    val protectedMs = nowElapsed - hintStartMs
                    val hintValue = gatewayAddress ?: if (hintShown) "shown" else "none"
                    logEvent(
                        "lte_hint_attempt",
                        "protected_ms" to protectedMs,
                        "hint" to hintValue,
                        "running" to currentSsid
                    )
                    cancelLteHint()
                }
            }
        }
        updateLteHint()

        if (snapshot.desiredConnected) onNetworkChanged() else resetState()

        if (snapshot.desiredConnected && networkType == null) {
            // Only a failed probe on both checks, in any letter case, triggers the LTE auto check.
            if (snapshot.lastProbeResult.startsWith("t_fail_u_fail", ignoreCase = true)) {
                checkLteAuto("probe", false)
            }
        }

        // Successes from before this start are ignored, so an earlier probe result is not reported
        // again.
        if (networkType == NetworkType.MANUAL && snapshot.lastProbeResult.startsWith("t_ok", ignoreCase = true) && snapshot.lastSuccessAt > activeStartTime) {
            serviceScope.launch { TunnelOkReporter(this@WelvarelVpnService).invoke() }
        }

        if (desiredFlipped) {
            updateRecovery()
            QuickTileUpdater.requestTileUpdate(this)
            runCatching { VpnWidgetController.notifyServerChanged(this) }
        }

        if (snapshot.state == TunnelState.NEEDS_ACTION) {
            val reason = snapshot.reason
            VpnStateHolder.setNetwork(FailedOutcome(reason))
            // These four reasons turn the tunnel off for good: desired-connected is cleared and
            // the reason stored before shutdown, and the early return skips the status
            // notification.
            if (reason.startsWith("VPN_PERMISSION") || reason.startsWith("NO_CONFIG") || reason.startsWith("CONFIG_INVALID") || reason.startsWith("SUBSCRIPTION_EXPIRED")) {
                val storeObj = PreferenceStore(this)
                storeObj.setDesiredConnected(false)
                storeObj.setLastStopReason("needs_action:$reason")
                shutdown()
                monitor.submitReason("needs_action:$reason")
                return
            }
        }

        if (snapshot.state != TunnelState.STOPPED) {
            // The status notification is refreshed only while the tunnel is active and not
            // stopped.
            if (tunnelActive) notifyStatus(snapshot)
        }
    }

    fun refreshStatus() {
        val t = networkType
        VpnStateHolder.uOkState.value = if (t != null) WhitelistUiState(t, networkState?.title) else null
        updateLteHint()
        onNetworkChanged()
        serviceScope.launch { TunnelTeardown(this@WelvarelVpnService).invoke() }
    }

    /**
     * Checks under the tunnel mutex that both the core and tun2socks are running;
     * a running core with a dead tun2socks is logged.
     */
    suspend fun checkTunnelRunning(): RunState = TunnelConfig.mutex.withLock {
        // Marks the check in progress while the mutex is held; finally clears it even when the
        // check throws.
        TunnelConfig.serverHost = "is_running"
        try {
            val coreRunning = if (EngineController.isRustEngine()) {
                CoreController.handle != 0L
            } else {
                val s = XrayBridge.callLibXray(null, "getXrayState")
                // A missing key reads as not running; a non-boolean value throws and the check
                // returns UNKNOWN.
                s?.get("running")?.jsonPrimitive?.boolean ?: false
            }
            val tunnelRunning = if (EngineController.isRustEngine()) {
                CoreController.tunFd >= 0
            } else {
                // A failing native call is treated as tun2socks not running.
                runCatching { TProxyService.TProxyIsRunning() }.getOrDefault(false)
            }
            if (coreRunning && !tunnelRunning) {
                logEvent("tun2socks", "action" to "dead", "core_running" to true)
            }
            // RUNNING needs both the core and the tun side; any other mix is STOPPED.
            if (coreRunning && tunnelRunning) RunState.RUNNING else RunState.STOPPED
        } catch (e: Exception) {
            RunState.UNKNOWN
        } finally {
            TunnelConfig.serverHost = null
        }
    }

    /**
     * Loads the cached auto server and keeps it only when it is not a mobile server and
     * a config can be built from it; the result is stored in [memoryLimitState].
     */
    fun probeWifiNetwork(nowElapsed: Long): AutoServerInfo? {
        val started = SystemClock.elapsedRealtime()
        val auto = ServerCache.loadAutoServer(this)
        var outcome = if (auto == null) "unreadable" else "ok"
        val kept = when {
            auto == null -> null
            // A blank title skips the category check, so it is treated as not mobile.
            auto.title.isBlank() || categoryOf(auto.title) != ServerType.Mobile -> {
                if (!XrayConfigBuilder.isValidConfig(auto.config)) {
                    outcome = "unusable"
                    null
                } else {
                    // Test build with throwaway credentials on port 1080.
                    val r = runCatching {
                        XrayConfigBuilder.buildConfig(
                            auto.config, 1080, GeoAssets.geoDir(this).absolutePath,
                            PreferenceStore(this).getFilteredRules(), probe.probeTargets,
                            SecureRandom().let { random ->
                                ProxyCredentials(
                                    Base64.getUrlEncoder().withoutPadding()
                                        .encodeToString(ByteArray(32).also { random.nextBytes(it) }),
                                    Base64.getUrlEncoder().withoutPadding()
                                        .encodeToString(ByteArray(32).also { random.nextBytes(it) })
                                )
                            }, false, emptyMap()
                        )
                    }
                    r.onFailure { outcome = "prepare:${it.javaClass.simpleName}" }
                    if (r.isSuccess) auto else null
                }
            }
            else -> { outcome = "auto_is_mobile"; null }
        }
        // Stored even when nothing was kept, so a failed load is cached with its time as well; the
        // companion field is shared by every service instance.
        memoryLimitState = WifiAutoCacheEntry(nowElapsed, kept)
        logEvent(
            "wifi_auto_cache",
            "result" to outcome,
            "elapsed_ms" to (SystemClock.elapsedRealtime() - started)
        )
        return kept
    }

    companion object {
        @Volatile
        var memoryLimitState: WifiAutoCacheEntry? = null
    }
}
