package com.welvarel.vpn.tunnel

import android.net.Network
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.SystemClock
import app.bridge.CoreBridge
import callback.ServiceCallback
import config.ConfigHolder
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lambdas.ServiceLambda
import nodes.PendingNodes
import okhttp3.OkHttpClient
import okhttp3.Request
import probe.ProbeRequest
import probe.Verdict
import route.ActiveRoute
import service.ConnectivityWatcher
import service.DnsProbe
import service.FallbackPlan
import service.HealthMonitor
import service.HealthState
import service.HostList
import service.HostSelection
import service.LteHint
import service.NetworkCallbackHandler
import service.NetworkSnapshot
import service.NoHost
import service.PacketPump
import service.RecoveryGuard
import service.SingleHost
import service.SocksRelay
import service.TrafficStats
import com.welvarel.vpn.tunnel.TunnelController
import app.tunnel.TunnelEventListener
import service.TunnelStatus
import service.loadSplitTunnelLists
import service.normalizeUrl
import state.SharedState
import sync.EpochLock
import t5.p_2

class WelvarelVpnService : VpnService(), TunnelEventListener {

    companion object {
        @Volatile
        var sharedState: SharedState? = null

        // Local, link-local and multicast ranges kept outside the tunnel; 172.19.0.0/16 is left out on purpose.
        val BYPASS_ROUTES: List<Pair<String, Int>> = listOf(
            "10.0.0.0" to 8,
            "192.168.0.0" to 16,
            "169.254.0.0" to 16,
            "172.16.0.0" to 15,
            "172.18.0.0" to 16,
            "172.20.0.0" to 14,
            "172.24.0.0" to 13,
            "224.0.0.0" to 4
        )

        val DEGRADED_STATES: Set<HealthState> = setOf(
            HealthState.SUSPECT,
            HealthState.RECOVERING,
            HealthState.BACKOFF,
            HealthState.WAIT_EXTERNAL
        )

        /**
         * An empty host list gives null, the same as NoHost.
         */
        fun firstHost(selection: HostSelection): String? = when (selection) {
            is SingleHost -> selection.host
            is HostList -> selection.hosts.firstOrNull()
            NoHost -> null
        }
    }

    @Volatile var lastServerHost: String? = null
    @Volatile var lastNetworkName: String? = null
    @Volatile var pendingServerHost: String? = null
    @Volatile var executor: ExecutorService? = null
    @Volatile var coreRunning: Boolean = false
    @Volatile var connectStartedAt: Long = 0L
    @Volatile var fallbackJob: Job? = null
    @Volatile var lastConnectedAt: Long = 0L
    @Volatile var lastDnsError: String? = null
    @Volatile var currentServerLabel: String? = null
    @Volatile var targetConfigId: String? = null
    @Volatile var lastHintAt: Long = 0L
    @Volatile var failureCount: Int = 0
    var activeNetworkShown: Boolean = false
    @Volatile var healthMonitor: HealthMonitor? = null
    @Volatile var lastNotificationText: String? = null
    @Volatile var lastRouteMode: String? = null
    @Volatile var appliedConfigId: String? = null
    var notificationShown: Boolean = false
    @Volatile var configAppliedAt: Long = 0L
    @Volatile var dnsReady: Boolean = false
    @Volatile var lastDnsResult: Boolean? = null
    @Volatile var lastReloadAt: Long = 0L
    @Volatile var lastProbeResult: Boolean? = null
    @Volatile var stabilityJob: Job? = null
    @Volatile var configJob: Job? = null
    @Volatile var lteTunnelRequired: Boolean = false
    @Volatile var dispatchJob: Job? = null
    @Volatile var lastRecoveryAt: Long = 0L
    @Volatile var lastReachability: Boolean? = null
    @Volatile var lastAutoSwitchHost: String? = null
    @Volatile var pendingTriple: p_2? = null
    @Volatile var pendingSwitch: Pair<*, *>? = null
    @Volatile var lastInterfaceName: String? = null
    @Volatile var lastInterfaceAddress: String? = null
    var retryJob: Job? = null
    @Volatile var lteAutoSwitch: Boolean = false
    var tunnelController: TunnelController? = null
    var packetPump: PacketPump? = null
    var socksRelay: SocksRelay? = null
    @Volatile var dnsProbe: DnsProbe? = null
    var tunInterface: ParcelFileDescriptor? = null
    @Volatile var connectivityWatcher: ConnectivityWatcher? = null
    @Volatile var tunnelActive: Boolean = false
    @Volatile var dnsProbeJob: Job? = null
    @Volatile var lastErrorMessage: String? = null
    @Volatile var networkSnapshot: NetworkSnapshot? = null
    @Volatile var connectEpoch: Long = 0L
    @Volatile var lastNetChangeMs: Long = 0L
    @Volatile var currentSlotKey: String? = null
    @Volatile var lastNetworkType: String? = null
    @Volatile var lteHint: LteHint? = null
    @Volatile var activeConfString: String? = null
    @Volatile var lteHintHost: String? = null
    @Volatile var lastHealthCheckMs: Long = 0L
    var wakeLock: PowerManager.WakeLock? = null
    @Volatile var stableStartedMs: Long = 0L
    var wakeLockHeld: Boolean = false
    @Volatile var fallbackPlan: FallbackPlan? = null
    @Volatile var networkReady: Boolean = false
    var notificationUpdateJob: Job? = null
    @Volatile var networkEpoch: Int = 0
    var watchdogJob: Job? = null
    var healthProbeJob: Job? = null
    @Volatile var networkStableJob: Job? = null
    @Volatile var lastFailureReason: String? = null
    @Volatile var activeRouteJob: Job? = null
    var receiverRegistered: Boolean = false
    @Volatile var lteHintJob: Job? = null
    @Volatile var lastStatsAt: Long = 0L
    @Volatile var lteHintEnabled: Boolean = false
    @Volatile var reconnectJob: Job? = null
    @Volatile var lastDataCheckAt: Long = 0L
    @Volatile var suppressTransient: Boolean = false
    @Volatile var authorized: Boolean = false
    @Volatile var pendingLteAt: Long = 0L
    @Volatile var lastLogEntry: Pair<*, *>? = null
    @Volatile var statsJob: Job? = null
    @Volatile var trafficStats: TrafficStats? = null
    @Volatile var lastFallbackAt: Long = 0L

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The result is "s" plus the first six characters of a random UUID, seven characters in total.
     */
    val instanceId: String = "s" + UUID.randomUUID().toString().take(6)

    @Volatile var networkId: String = ""
    @Volatile var status: TunnelStatus = TunnelStatus()
    val connectEpochMutex = EpochLock(instanceId)
    val serviceCallback = ServiceCallback(1, this)
    val networkCallbackHandler = NetworkCallbackHandler(this)
    val running = AtomicBoolean(false)
    @Volatile var lastError: String = ""
    @Volatile var pendingResult: Any = emptySet<Any>()
    val stateLock = Any()
    val stopping = AtomicBoolean(false)
    val coreBridge = CoreBridge(this)
    val lazyState = lazy(ServiceLambda(8, this))
    val primaryConfig = ConfigHolder(10)
    val secondaryConfig = ConfigHolder(11)
    @Volatile var lastDiagnostics: String = ""
    val activeRoute = ActiveRoute(2)
    val pendingNodes = PendingNodes(1)
    @Volatile var lastTraffic: Pair<Long, Long> = 0L to 0L
    val fallbackLock = Any()
    val statsLock = Any()
    var lastNetworkId: Int = -1
    @Volatile var retryLimit: Int = 25
    val recoveryGuard = RecoveryGuard()

    // Polls every 500 ms until the applied config matches the target and the status is fresh enough.
    private suspend fun awaitConfigApplied(since: Long, timeoutMs: Long): Boolean {
        // Uptime excludes deep sleep, so the timeout stretches while the device sleeps. With
        // timeoutMs of 0 the condition is still checked once before returning false.
        val deadline = SystemClock.uptimeMillis() + timeoutMs
        while (true) {
            // A null target never matches, and the status must be no older than both since and
            // configAppliedAt. For example, since=1000 and configAppliedAt=1500 require updatedAt
            // >= 1500.
            if (targetConfigId != null && appliedConfigId == targetConfigId &&
                status.updatedAt >= maxOf(since, configAppliedAt)
            ) {
                return true
            }
            if (SystemClock.uptimeMillis() >= deadline) {
                return false
            }
            delay(500L)
        }
    }

    /**
     * Joins with no separator, and a null element becomes the text "null". For example, [a, null,
     * 1] gives "anull1".
     */
    private fun joinParts(list: List<Any?>): String =
        list.joinToString("") { it.toString() }

    private fun isReachable(client: OkHttpClient, url: String): Boolean =
        runCatching {
            val request = Request.Builder()
                .url(normalizeUrl(url))
                .header("User-Agent", "Mozilla/5.0 (Linux; Android)")
                .build()
            // Any 2xx or 3xx code counts as reachable, so 302 gives true and 404 gives false. use
            // closes the response, and any exception, including a malformed URL, yields false.
            client.newCall(request).execute().use { it.code in 200 until 400 }
        }.getOrDefault(false)

    private suspend fun checkLteHint(network: Network) {
        val epoch = networkEpoch
        if (lteHint == null || !lteHintEnabled) {
            return
        }
        // The lists are loaded outside runCatching, so a failure while loading them propagates to
        // the caller rather than becoming a null verdict.
        val lists = loadSplitTunnelLists(this)
        val verdict = runCatching {
            val checker = routeChecker()
            val allowed = lists.allowed
            val open = lists.open
            val config = checker.currentConfig()
            // Lists carried by the checker's own config take precedence; the stored split-tunnel
            // lists are used only when it has none.
            val request = if (config.hasOwnLists()) {
                ProbeRequest(config.control, config.allowed, config.open)
            } else {
                ProbeRequest(config.control, allowed, open)
            }
            checker.classify(request)
        }.getOrNull()
        // A failed classification leaves verdict null, which counts as not whitelisted and can
        // still lead to a switch.
        val whitelisted = verdict == Verdict.WHITELIST
        logEvent(
            "lte_hint_signs",
            "verdict" to verdict?.name?.lowercase(),
            "whitelist" to whitelisted,
            "by_auto" to lteAutoSwitch
        )
        // The epoch captured on entry is compared again here, so a verdict computed while the
        // network changed is dropped instead of acting on the new network.
        if (!whitelisted && networkEpoch == epoch && lteHint != null) {
            // Any earlier hint job is cancelled even when auto-switch is off, so a stale pending
            // switch never fires after a non-whitelisted verdict.
            lteHintJob?.cancel(null)
            if (lteAutoSwitch) {
                lteHintJob = serviceScope.launch(Dispatchers.IO) {
                    // The epoch is checked a third time inside the job, because the switch runs
                    // later on the IO dispatcher and the network may have changed again by then.
                    if (networkEpoch == epoch) {
                        bindNetwork(network, "lte_hint", "by_auto")
                    }
                }
            }
        }
    }

    /**
     * Runs the same classification as checkLteHint but never binds a network and always logs
     * by_auto as false.
     */
    private suspend fun refreshLteHint() {
        val epoch = networkEpoch
        if (lteHint == null || !lteHintEnabled) {
            return
        }
        val lists = loadSplitTunnelLists(this)
        val verdict = runCatching {
            val checker = routeChecker()
            val allowed = lists.allowed
            val open = lists.open
            val config = checker.currentConfig()
            val request = if (config.hasOwnLists()) {
                ProbeRequest(config.control, config.allowed, config.open)
            } else {
                ProbeRequest(config.control, allowed, open)
            }
            checker.classify(request)
        }.getOrNull()
        val whitelisted = verdict == Verdict.WHITELIST
        logEvent(
            "lte_hint_signs",
            "verdict" to verdict?.name?.lowercase(),
            "whitelist" to whitelisted,
            "by_auto" to false
        )
        // This only ever sets the flag to true; nothing in this method clears it, even on a later
        // whitelisted verdict.
        if (networkEpoch == epoch && lteHint != null && !whitelisted) {
            lteTunnelRequired = true
        }
    }
}
