package com.welvarel.vpn.tunnel

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Network
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.SystemClock
import app.probe.AutoParams
import com.welvarel.vpn.auto.AutoFiles
import counters.HostsRefresher
import helpers.ServiceHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.settings.PreferenceStore
import support.ServiceSupport
import app.tunnel.AutoServerInfo
import app.tunnel.BalancerTarget
import app.tunnel.ConnectedState
import app.tunnel.CpuSample
import app.tunnel.DetourState
import app.tunnel.DnsResolverCheck
import app.tunnel.EngineController
import app.tunnel.GeoAssets
import vpncore.LteHintState
import app.tunnel.NetworkDescriber
import app.tunnel.NetworkMonitor
import app.tunnel.NetworkType
import app.tunnel.PreparedConfig
import app.tunnel.ProxyController
import app.tunnel.ProxyCredentials
import app.tunnel.QuickTileUpdater
import app.tunnel.ReadyCheck
import app.tunnel.SocketProtector
import vpncore.StoppedState
import app.tunnel.Traffic
import app.tunnel.TunnelEventListener
import app.tunnel.TunnelHealthMonitor
import vpncore.TunnelOwnership
import app.tunnel.VpnStateHolder
import app.tunnel.WhitelistUtils
import app.tunnel.XrayConfigBuilder
import app.vpn.ui2.VpnWidgetController

/**
 * Foreground VPN service. Owns the tun descriptor and stops the tunnel.
 */
class WelvarelVpnService : VpnService(), TunnelEventListener {

    /**
     * When null, tunnelInfo ignores the session sample and does not restart the monitor.
     */
    @Volatile
    var activeConfig: String? = null

    @Volatile
    var lteHintShown = false

    @Volatile
    var lteAutoSwitchJob: Job? = null

    @Volatile
    var lteHintNode: String? = null

    @Volatile
    var lastErrorMessage: String? = null

    @Volatile
    var autoWhitelisted = false

    lateinit var probe: DnsResolverCheck

    lateinit var healthMonitor: TunnelHealthMonitor

    lateinit var readyCheck: ReadyCheck

    @Volatile
    var detourState: DetourState? = null

    /** tun fd */
    var tunDescriptor: ParcelFileDescriptor? = null

    @Volatile
    var balancer: BalancerTarget? = null

    @Volatile
    var coreRunning = false

    @Volatile
    var configJob: Job? = null

    @Volatile
    var pendingResult: String? = null

    @Volatile
    var connectStartedAt = 0L

    @Volatile
    var lastReconnectAt = 0L

    @Volatile
    var probarResult: String? = null

    @Volatile
    var networkType: NetworkType? = null

    @Volatile
    var lastNetworkKey: String? = null

    @Volatile
    var whitelistKey: String? = null

    var wakeLock: PowerManager.WakeLock? = null

    var tunnelActive = false

    @Volatile
    var networkState: AutoServerInfo? = null

    /**
     * Compared with the netGen passed to applyAutoServer to reject work for a network that has
     * been replaced.
     */
    @Volatile
    var generation = 0

    var watchdogJob: Job? = null

    @Volatile
    var whitelistWaitJob: Job? = null

    @Volatile
    var lastFallbackMs = 0L

    @Volatile
    var authorized = false

    @Volatile
    var tunnelSession: Traffic? = null

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val instanceId: String

    @Volatile
    var currentServerTag: String? = null

    @Volatile
    var selectedServer: String? = null

    @Volatile
    var lastFailure: Any? = null

    /**
     * Guards generation, networkType and networkState together in applyAutoServer.
     */
    val stateLock2: Any

    val reloadScheduled = AtomicBoolean(false)

    val support: ServiceSupport

    val helper: ServiceHelper

    val keyStore: HostsRefresher

    /**
     * Guards lteHintShown, lteHintNode and lteAutoSwitchJob as one unit.
     */
    val lteLock: Any

    companion object {
        private const val ACTION_PULSE = "com.welvarel.vpn.PULSE"
        private const val ACTION_RESTORE_GUARD = "com.welvarel.vpn.RESTORE_GUARD"

        /**
         * Polls while the mode stays on profile and the same network handle is live; the first
         * wait is armedNetId ms, later ones come from the loaded params. It ends after showing a
         * hint, after a "wl" exit, or when either condition changes.
         */
        suspend fun handleLteLeave(service: WelvarelVpnService, profile: String, network: Long, armedNetId: Long) {
            with(service) {
                // Example: a hit sets the streak to 1 and waits 300 s; a second hit at least 300 s
                // later makes it 2 and triggers a leave. Any miss in between resets it to 0.
                var waitMs = armedNetId
                // hits in a row where a direct node was found; a hit only counts again after five minutes
                val lastLteMissLogAt = CpuSample()
                while (true) {
                    delay(waitMs)
                    if (currentMode() != profile) return
                    val live = NetworkMonitor.network
                    if (live == null || live.networkHandle != network) return
                    // A missing or unreadable pool falls back to default AutoParams, so the loop
                    // never stops on a read error.
                    val gp = runCatching { AutoFiles.loadPool(service)?.params }.getOrNull() ?: AutoParams()
                    val checkMs = gp.lteDirectCheckMs
                    if (profile == "lte") {
                        val operator = operatorKey()
                        // On "lte", a whitelisted operator or a screen-off device skips the probe
                        // for this round and waits checkMs.
                        if (operator != null && WhitelistUtils.whitelistGet(
                                PreferenceStore(service).lteWhitelist(),
                                operator,
                                System.currentTimeMillis()
                            )
                        ) {
                            waitMs = checkMs
                            continue
                        }
                        if (!isInteractive()) {
                            waitMs = checkMs
                            continue
                        }
                    }
                    val farNode = runCatching {
                        autoController().findDirectNode(
                            if (autoController().pinnedNode != null) null else pendingRoute()
                        )
                    }.getOrNull()
                    val now = SystemClock.elapsedRealtime()
                    var leave = false
                    if (farNode == null) {
                        lastLteMissLogAt.threadId = 0
                    } else {
                        val streak = lastLteMissLogAt.threadId
                        if (streak <= 0 || now - lastLteMissLogAt.cpuTicks >= 300_000L) {
                            lastLteMissLogAt.threadId = streak + 1
                            lastLteMissLogAt.cpuTicks = now
                            leave = lastLteMissLogAt.threadId >= 2
                        }
                    }
                    logEvent(
                        "lte_leave",
                        "action" to "check",
                        "kind" to profile,
                        "ok" to (farNode != null),
                        "node" to farNode,
                        "streak" to lastLteMissLogAt.threadId
                    )
                    // The probe can take time; the mode is checked again so a result from the old
                    // mode is not acted on.
                    if (currentMode() != profile) return
                    if (!leave) {
                        waitMs = if (farNode != null) 300_000L else gp.lteDirectCheckMs
                        continue
                    }
                    if (profile != "wl") {
                        val autoSwitch = gp.autoSwitch
                        // The mode is checked again under lteLock so the hint fields and the
                        // auto-switch job change together. The previous job is cancelled, so at
                        // most one auto-switch runs.
                        synchronized(lteLock) {
                            if (currentMode() != "lte") return
                            lteHintShown = true
                            lteHintNode = farNode
                            VpnStateHolder.setLteHint(LteHintState.ASK)
                            lteAutoSwitchJob?.cancel()
                            // Without autoSwitch no job is started and the hint waits for the
                            // user.
                            lteAutoSwitchJob = if (!autoSwitch) {
                                null
                            } else {
                                scope.launch(Dispatchers.IO) { autoLeaveLte() }
                            }
                        }
                        logEvent(
                            "lte_leave",
                            "action" to "shown",
                            "node" to farNode,
                            "selected" to selectedServer,
                            "auto_switch" to autoSwitch
                        )
                        runCatching { autoController().recordEvent("lte_hint_shown", farNode) }
                        scope.launch { showLteHint() }
                        return
                    }
                    // On "wl", the node is left unless keyStore says to hold this whitelist key;
                    // while holding, the poll continues at checkMs.
                    if (!keyStore.shouldHold(SystemClock.elapsedRealtime(), whitelistKey)) {
                        autoController().recordEvent("lte_auto_leave", farNode)
                        logEvent("lte_leave", "action" to "wl_exit", "node" to farNode)
                        switchTo("direct_ok", farNode, true, true)
                        return
                    }
                    logEvent("lte_leave", "action" to "wl_hold", "node" to farNode)
                    waitMs = checkMs
                }
            }
        }

        /**
         * A sample from the session counts only while a config is active and is at most 5 s old;
         * otherwise the tun counters are read and stamped now. Example: a 3 s old sample is
         * returned, but because it is older than 2.5 s the monitor is restarted too.
         */
        fun tunnelInfo(service: WelvarelVpnService): Traffic? {
            with(service) {
                val now = SystemClock.elapsedRealtime()
                val grpc = if (activeConfig == null) null else tunnelSession
                if (activeConfig != null) {
                    val lastFallback = lastFallbackMs
                    // Restarts are throttled to one per 2 s; lastFallbackMs == 0 means none yet.
                    if ((grpc == null || now - grpc.timestamp >= 2_500L) &&
                        (lastFallback == 0L || now - lastFallback >= 2_000L)
                    ) {
                        lastFallbackMs = now
                        startMonitor()
                    }
                }
                if (grpc != null && now - grpc.timestamp <= 5_000L) {
                    return grpc
                }
                val fallback = readTunStats() ?: return null
                return Traffic(fallback.first, fallback.second, now, false)
            }
        }

        fun applyAutoServer(
            service: WelvarelVpnService,
            live: AutoServerInfo,
            netGen: Int,
            profile: String
        ): Boolean {
            // The result is dropped if the network generation moved on since netGen was taken, if
            // the network is not LTE, or if the whitelist path took over. In those cases false is
            // returned and nothing is applied.
            synchronized(service.stateLock2) {
                if (service.generation != netGen ||
                    service.networkType != NetworkType.LTE || service.autoWhitelisted
                ) return false
                service.networkState = live
                service.applyConfig(profile, true, true)
            }
            // Called outside stateLock2, after the new state is applied.
            service.refreshStatus()
            return true
        }

        fun onWhitelistTrigger(
            service: WelvarelVpnService,
            network: Network,
            operator: String,
            trigger: String
        ) {
            with(service) {
                // This only acts while no network type is set.
                if (networkType != null) return
                val info = runCatching {
                    NetworkDescriber.readNetworkInfo(service, network, null)
                }.getOrNull()
                val transport = info?.transport
                val metered = info?.metered
                // Unmetered Wi-Fi or Ethernet needs three triggers. Anything else, including an
                // unreadable network, needs two.
                val need = if ((transport == "WIFI" || transport == "ETHERNET") && metered == false) {
                    3
                } else {
                    2
                }
                val now = SystemClock.elapsedRealtime()
                // triggers for the same key within three minutes add up until the needed count is reached
                val armed = synchronized(keyStore) {
                    val entry = keyStore.hits[operator]
                    var count = 1
                    if (entry != null && now - entry.second <= 180_000L) {
                        count = 1 + entry.first
                    }
                    if (count < need) {
                        keyStore.hits[operator] = Pair(count, now)
                        true
                    } else {
                        keyStore.hits.remove(operator)
                        false
                    }
                }
                if (!armed) {
                    whitelistWaitJob?.cancel()
                    applyWhitelistSelection(network.networkHandle, operator, trigger, true)
                    return
                }
                logEvent(
                    "whitelist_wait", "trigger" to trigger, "key" to operator,
                    "need" to need, "transport" to info?.transport
                )
                // Each armed trigger replaces the previous wait job, so only one recheck is
                // pending.
                whitelistWaitJob?.cancel()
                whitelistWaitJob = scope.launch(Dispatchers.IO) {
                    recheckWhitelist(trigger)
                }
            }
        }

        fun currentStateLabel(service: WelvarelVpnService): String {
            val s = VpnStateHolder.state.value
            return s::class.java.simpleName + ((s as? ConnectedState)?.serverTitle ?: "")
        }

        fun prepareConfig(service: WelvarelVpnService, socks: Int, creds: ProxyCredentials?, selector: String): PreparedConfig {
            with(service) {
                val pool = filterProxyOutbounds(selector)
                val gd = GeoAssets.geoDir(service).absolutePath
                val pr = getFilteredNetworks()
                // probe is lateinit; calling this before it is set throws
                // UninitializedPropertyAccessException.
                val selectorTag = probe.selectorTag
                val normal_bypass = PreferenceStore(service).prefs.getBoolean("ad_filter", false)
                val droppedTags = getRoutingRules()
                return XrayConfigBuilder.buildConfig(
                    pool, socks, gd, pr, selectorTag, creds, normal_bypass, droppedTags
                )
            }
        }
    }

    fun closeTunDescriptor() {
        val fd = tunDescriptor ?: return
        // An unreadable fd gives -1, which never counts as in use, so the descriptor is closed.
        val ptr = runCatching { fd.fd }.getOrDefault(-1)
        // the fd is still held by a running tun2socks: closing it now would break the engine
        val inUse = if (EngineController.usesNativeTun()) ptr >= 0 && SocketProtector.tunFd == ptr
        else ProxyController.tun2socks.run { ptr >= 0 && ptr == tunFd && isRunning() }
        if (inUse) {
            logEvent("tun_close_deferred", "fd" to ptr, "reason" to "tun2socks_running")
            return
        }
        // Close errors are ignored and the field is cleared either way.
        runCatching { fd.close() }
        tunDescriptor = null
    }

    fun isInteractive(): Boolean =
        runCatching { getSystemService(PowerManager::class.java).isInteractive }.getOrDefault(true)

    fun stopTunnel(reason: String) {
        // These first steps and the wake-lock release run even for a superseded instance. Only the
        // owner goes on to reset shared state.
        coreRunning = false
        closeTunDescriptor()
        // only the instance that owns the tunnel may finalize it; a superseded
        // owner must not tear down the active instance's tunnel.
        val ownerNow = TunnelOwnership.activeOwner
        // Having no recorded owner counts as owning.
        val isOwner = ownerNow == null || ownerNow == instanceId
        logEvent("service_stop",
            "reason" to reason,
            "cleanup_owner" to instanceId,
            "active_owner" to (ownerNow ?: "none"),
            "terminal_commit" to isOwner)
        releaseWakeLock()
        if (!isOwner) return
        configJob?.cancel(); configJob = null
        val controller = autoController()
        controller.pendingSwitch = null
        controller.switching = false
        controller.cancelJobs()
        controller.lastLive = null
        controller.lastLiveNode = null
        controller.reset(true)
        controller.pinnedNode = null
        controller.liveSnapshot = null
        AutoFiles.file(controller.serviceRef.value as WelvarelVpnService, "live.json").delete()
        ProxyController.lastPollAt = 0L
        getSystemService(AlarmManager::class.java)?.runCatching {
            // cancel matches only a PendingIntent with the same request code and intent action, so
            // the codes 7 and 8 and both actions must stay in step with where the alarms are set.
            cancel(PendingIntent.getBroadcast(
                this@WelvarelVpnService, 7,
                Intent(this@WelvarelVpnService, PulseReceiver::class.java).setAction(ACTION_PULSE),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ))
        }
        getSystemService(AlarmManager::class.java)?.runCatching {
            cancel(PendingIntent.getBroadcast(
                this@WelvarelVpnService, 8,
                Intent(this@WelvarelVpnService, PulseReceiver::class.java).setAction(ACTION_RESTORE_GUARD),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ))
        }
        val store = PreferenceStore(this)
        // apply() writes asynchronously; the in-memory value changes at once.
        store.prefs.edit().putBoolean("tunnel_running", false).apply()
        store.clearActiveServer()
        store.setConnectedAt(0L)
        VpnStateHolder.publish(StoppedState) // publish the stopped state
        QuickTileUpdater.update(this) // quick settings tile: offline
        runCatching { VpnWidgetController.send(this, "com.welvarel.vpn.action.TUNNEL_STOPPED") }
        // The foreground notification is removed only if this instance marked the tunnel active.
        // The flag is cleared before updateRecovery runs.
        if (tunnelActive) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            tunnelActive = false; updateRecovery()
        }
        // Called last, after all state is published as stopped.
        stopSelf()
    }
}
