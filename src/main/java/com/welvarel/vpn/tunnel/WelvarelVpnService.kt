/*
 * Runs the VPN as a foreground Android service that owns the tun interface and drives a proxy core
 * plus tun2socks on a loopback SOCKS port with random credentials. Start commands arrive in
 * onStartCommand, which applies settings from the intent bundle, checks the subscription and then
 * connects, disconnects, pulses or handles a hint, auto or whitelist action; connect turns the
 * selection into a Choice through chooseServer and submits it to the TunnelHealthMonitor made in
 * onCreate. startTunnel, reloadCore, resetTunnel and checkTunnelRunning do the native work under
 * TunnelConfig.mutex, with TunnelConfig.serverHost naming the call in flight. Network callbacks
 * update the underlying network and may switch to an LTE whitelist config, the Wi-Fi auto server
 * or a remembered bridge, while stateLock, stateLock2, lteStayLock and hintLock keep related
 * fields changing together. Teardown runs through shutdown, stopTunnel and onDestroy, and only the
 * instance recorded as owner stops the shared core.
 */
package com.welvarel.vpn.tunnel

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.Network
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.SystemClock
import android.security.NetworkSecurityPolicy
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import app.bridge.CoreBridge
import app.cooldown.ValueProvider
import app.tunnel.CacheEntry
import app.probe.AutoNode
import app.probe.AutoParams
import app.probe.AutoPool
import app.settings.AccessState
import app.settings.ConfigurableCallback
import app.settings.DiagnosticLog
import app.settings.MaintenanceCache
import app.settings.PreferenceStore
import app.settings.RoutingMode
import app.settings.TaskRunnable
import app.tunnel.ConnectionEpoch
import app.tracker.StateBroadcastReceiver
import app.tunnel.AutoServerInfo
import app.tunnel.CloseTunnelLambda
import app.tunnel.StopProxyJob
import app.tunnel.SessionRenewalLoop
import app.tunnel.HealthMonitorLoop
import app.tunnel.MonitorLoopTask
import app.tunnel.FailoverWatchdog
import app.tunnel.DelayedAutoStartTask
import app.tunnel.RateEstimator
import app.tunnel.SubscriptionWatchdog
import app.tunnel.TunnelConnectRunner
import app.tunnel.AutoPrefsSuspend
import app.tunnel.AutoUpdateTask
import app.settings.normalizeName
import app.settings.SubscriptionSync
import app.tv.TvDeviceUtil
import app.settings.TrafficUtils
import app.probe.LinkType
import app.tunnel.ServerSpec
import app.tunnel.LteFallbackState
import app.tunnel.LteHintLoader
import app.tunnel.Balancer
import app.tunnel.BalancerState
import app.tunnel.BalancerTarget
import app.tunnel.Choice
import app.tunnel.ConnectRequest
import app.tunnel.ConnectResult
import app.tunnel.ConnectedState
import app.tunnel.ConnectionState
import app.tunnel.Connecting
import app.tunnel.Disconnected
import app.tunnel.ControlMode
import app.tunnel.CoreController
import app.tunnel.CpuSample
import app.tunnel.CpuSpinGuard
import app.tunnel.DetourState
import app.tunnel.DnsResolverCheck
import app.tunnel.DnsResult
import app.tunnel.EchoMode
import app.tunnel.EngineController
import app.tunnel.FailedOutcome
import app.tunnel.GeoAssets
import app.tunnel.HealthIntervals
import app.tunnel.HealthSnapshot
import app.tunnel.NeedsActionResult
import app.tunnel.NetState
import app.tunnel.NetworkDescriber
import app.tunnel.NetworkHostResolver
import app.tunnel.NetworkMonitor
import app.tunnel.NetworkType
import app.tunnel.OkResult
import app.tunnel.PreparedConfig
import app.tunnel.ProxyController
import app.tunnel.ProxyCredentials
import app.tunnel.QuickTileUpdater
import app.tunnel.ReadyCheck
import app.tunnel.RecoverableResult
import app.tunnel.ReloadHandoff
import app.tunnel.ReloadRequested
import app.tunnel.RestoreGuard
import app.tunnel.RoutePlanner
import app.tunnel.RouteChecker
import app.tunnel.Descriptor
import app.tunnel.Outbound
import app.tunnel.RouteSupport
import app.tunnel.RunState
import app.tunnel.ScanResult
import app.tunnel.ServerCache
import app.tunnel.ServerConfig
import app.tunnel.ServiceRestartRunner
import app.tunnel.SocketProtector
import app.tunnel.Target
import app.tunnel.TaskRunner
import app.tunnel.ThreadCpuSampler
import app.tunnel.Traffic
import app.tunnel.TrafficStats2
import app.tunnel.TunnelConfig
import app.tunnel.TunnelEndpoint
import app.tunnel.TunnelEventListener
import app.tunnel.TunnelException
import app.tunnel.TunnelHealthMonitor
import app.tunnel.TunnelOkReporter
import app.tunnel.TunnelState
import app.tunnel.TunnelTeardown
import app.tunnel.UnderlayChanged
import app.tunnel.UnderlayLost
import app.tunnel.UnderlaySelected
import app.tunnel.UnderlaySuspendedState
import app.tunnel.UrgentSwitch
import app.tunnel.ValueFormatter
import app.tunnel.Verdict
import app.tunnel.VpnServiceBinder
import app.tunnel.VpnStateHolder
import app.tunnel.VolumeStallGate
import app.tunnel.WakeEvent
import app.tunnel.WhitelistUiState
import app.tunnel.WhitelistUtils
import app.tunnel.WifiAutoEvent
import app.tunnel.XrayBridge
import app.tunnel.XrayConfigBuilder
import app.ui.home.SubscriptionChecks
import app.util4.AppUtils
import app.vpn.ui.AnnouncementAudience
import app.vpn.ui.ServerListKt
import app.vpn.ui2.VpnWidgetController
import com.welvarel.core.SmCore
import com.welvarel.vpn.api.RoutingRulePayload
import com.welvarel.vpn.api.SubscriptionInfo
import com.welvarel.vpn.auto.AutoFiles
import com.welvarel.vpn.tunnel.TunnelController
import com.welvarel.vpn.ui.HomeActivity
import app.settings.notifyAccountWork
import app.tunnel.ServiceCallbacks
import app.tunnel.ConfigHolder
import app.tunnel.NetworkHolder
import app.tunnel.ProbeThrottle
import app.tunnel.StopSessionJob
import app.tunnel.StrikePin
import app.tunnel.StopTunnelJob
import app.tunnel.TunnelEventHandler
import app.tunnel.VpnStateStore
import app.tunnel.VpnStopSuspend
import app.tunnel.WhitelistTracker
import app.tunnel.WhitelistCheckJob
import app.tunnel.WhitelistCheckJob2
import app.tunnel.WifiAutoCheckTask
import app.tunnel.WifiCatchUpLoop
import app.tunnel.LtePickLoopCoroutine
import app.tunnel.ForegroundStarter
import hev.htproxy.TProxyService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import app.probe.UrlSet
import app.tunnel.HostList
import app.tunnel.HostSelection
import app.tunnel.PickConfig
import app.tunnel.NetworkSnapshot
import app.tunnel.NoHost
import app.tunnel.SingleHost
import t5.p_2
import java.io.File
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Volatile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Foreground VPN service that runs the tunnel engine. Owns the tun descriptor and stops the tunnel.
 */
class WelvarelVpnService : VpnService(), TunnelEventListener, ServiceCallbacks {

    /**
     * Constants, the LTE-leave polling loop and helpers that take the service as an explicit
     * argument. The auto-server cache entries declared here are static, so they outlive a single
     * service instance and are seen by the next one created in the same process.
     */
    companion object {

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

        val DEGRADED_STATES: Set<TunnelState> = setOf(
            TunnelState.SUSPECT,
            TunnelState.RECOVERING,
            TunnelState.BACKOFF,
            TunnelState.WAIT_EXTERNAL
        )

        /**
         * Reduces a HostSelection to one host: the host of a SingleHost, the first entry of a
         * HostList (null when that list is empty), and null for NoHost.
         */
        fun firstHost(selection: HostSelection): String? = when (selection) {
            is SingleHost -> selection.host
            is HostList -> selection.hosts.firstOrNull()
            NoHost -> null
        }

        /**
         * Action of the background pulse alarm. stopTunnel and the PULSE branch of onStartCommand
         * both cancel it through a broadcast PendingIntent with request code 7 and this action,
         * and a cancel only matches a PendingIntent built with the same request code and an equal
         * intent.
         */
        private const val ACTION_PULSE = "com.welvarel.vpn.PULSE"
        /**
         * Action of the restore-guard alarm; stopTunnel cancels it with request code 8 and this
         * action, the pair that has to match the PendingIntent that set it.
         */
        private const val ACTION_RESTORE_GUARD = "com.welvarel.vpn.RESTORE_GUARD"

        /**
         * Polls whether the tunnel may leave the LTE detour ("lte") or the auto-served whitelist
         * ("wl") for a direct node, for as long as selectNetworkTag still returns profile and the
         * live network handle still equals network. A leave needs two counted hits of
         * findDirectNode, the second at least 300000 ms after the first, and any miss resets the
         * count. In "lte" mode a leave opens the ask hint and ends the loop; in "wl" mode it ends
         * the whitelist unless keyStore still holds its key.
         */
        suspend fun handleLteLeave(service: WelvarelVpnService, profile: String, network: Long, armedNetId: Long) {
            with(service) {
                // armedNetId is only used as the first wait in milliseconds; onNetworkChanged
                // passes 60000 after a network switch and 300000 otherwise.
                var waitMs = armedNetId
                // hits in a row where a direct node was found; a hit only counts again after five minutes
                val lastLteMissLogAt = CpuSample()
                while (true) {
                    // The delay comes before every check, so nothing is tested at launch and the
                    // first check happens waitMs later.
                    delay(waitMs)
                    // A change of the wanted detour, for example the tunnel no longer being wanted
                    // or a whitelist turning on, ends the loop before it acts on stale state.
                    if (selectNetworkTag() != profile) return
                    val live = NetworkMonitor.network
                    // A missing or different network ends this loop; onNetworkChanged launches a
                    // new one bound to the new handle.
                    if (live == null || live.networkHandle != network) return
                    // Pool params that are missing or fail to load fall back to AutoParams
                    // defaults, so the check interval is always defined.
                    val gp = runCatching { AutoFiles.loadPool(service)?.params }.getOrNull() ?: AutoParams()
                    val checkMs = gp.lteDirectCheckMs
                    // Only the plain LTE detour pauses while the carrier's operator key is in the
                    // whitelist memory or the screen is off; "wl" skips both checks.
                    if (profile == "lte") {
                        val operator = readCarrierOperator()
                        // While the operator code is still an unexpired entry of the whitelist
                        // memory, no direct node is looked for and the loop waits the pool
                        // interval again.
                        if (operator != null && WhitelistUtils.containsKey(
                                PreferenceStore(service).getWhitelistMemory(),
                                operator,
                                System.currentTimeMillis()
                            )
                        ) {
                            waitMs = checkMs
                            continue
                        }
                        // With the screen off the check is postponed rather than counted as a
                        // miss, so the streak keeps its value across the pause.
                        if (!isInteractive()) {
                            waitMs = checkMs
                            continue
                        }
                    }
                    // While the auto controller has a pinned node, null is passed; otherwise the
                    // node the controller is about to switch to is passed as the hint. Any
                    // exception counts as no node found.
                    val farNode = runCatching {
                        autoController().findDirectNode(
                            if (autoController().pinnedNode != null) null else pendingRoute()
                        )
                    }.getOrNull()
                    val now = SystemClock.elapsedRealtime()
                    var leave = false
                    if (farNode == null) {
                        // A miss clears the streak, so the two hits needed for a leave must come
                        // without a miss between them.
                        lastLteMissLogAt.threadId = 0
                    } else {
                        val streak = lastLteMissLogAt.threadId
                        // A hit counts when it is the first (streak 0) or when at least 300000 ms
                        // passed since the last counted hit. For example hits at 0 s and 120 s
                        // both leave the streak at 1; a hit at 300 s makes it 2 and sets leave.
                        if (streak <= 0 || now - lastLteMissLogAt.cpuTicks >= 300_000L) {
                            lastLteMissLogAt.threadId = streak + 1
                            lastLteMissLogAt.cpuTicks = now
                            leave = lastLteMissLogAt.threadId >= 2
                        }
                    }
                    // Every check is logged with its result and current streak, whether or not the
                    // hit counted.
                    logEvent(
                        "lte_leave",
                        "action" to "check",
                        "kind" to profile,
                        "ok" to (farNode != null),
                        "node" to farNode,
                        "streak" to lastLteMissLogAt.threadId
                    )
                    // Checked again after the lookup, so a mode change that happened during
                    // findDirectNode stops the loop before any hint or exit is shown.
                    if (selectNetworkTag() != profile) return
                    if (!leave) {
                        // After a hit that did not lead to a leave the next check waits 300000 ms,
                        // the spacing a second hit needs to count; after a miss the pool interval
                        // is used.
                        waitMs = if (farNode != null) 300_000L else gp.lteDirectCheckMs
                        continue
                    }
                    // selectNetworkTag only returns "lte" or "wl", so this branch is the LTE
                    // detour: it opens the ask and ends the loop.
                    if (profile != "wl") {
                        val autoSwitch = lteAutoSwitch
                        // The mode is checked again under lteStayLock so the hint fields and the
                        // auto-switch job change together. The previous job is cancelled, so at
                        // most one auto-switch runs.
                        synchronized(lteStayLock) {
                            // Returning here leaves connectPending, lteStayNode and lteStayJob
                            // untouched when the mode changed between the check above and taking
                            // the lock.
                            if (selectNetworkTag() != "lte") return
                            // connectPending marks the ask as open; leaveLte, the LTE_LEAVE "stay"
                            // command and clearPendingLte read and clear it.
                            connectPending = true
                            // The node is kept so the later stay or switch answer can log and
                            // record which node offered the way out.
                            lteStayNode = farNode
                            VpnStateHolder.setStatus(DetourState.ASK)
                            lteStayJob?.cancel()
                            // With lteAutoSwitch off no job starts and the ask waits for the user;
                            // with it on DelayedAutoStartTask is launched on the IO dispatcher in
                            // scope.
                            lteStayJob = if (!autoSwitch) {
                                null
                            } else {
                                scope.launch(Dispatchers.IO) { DelayedAutoStartTask(service).run() }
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
                        // The notification and the mirrored status are redrawn in a separate
                        // coroutine, after the lock was released.
                        scope.launch { onLteHintChanged() }
                        return
                    }
                    // In "wl" mode the whitelist stays while keyStore still holds whitelistKey;
                    // otherwise it ends with reconnect and forget both set, so the selected server
                    // is applied again and the key is dropped from the whitelist memory.
                    if (!keyStore.shouldHold(SystemClock.elapsedRealtime(), whitelistKey)) {
                        autoController().recordEvent("lte_auto_leave", farNode)
                        logEvent("lte_leave", "action" to "wl_exit", "node" to farNode)
                        onWhitelistOff("direct_ok", farNode, true, true)
                        return
                    }
                    logEvent("lte_leave", "action" to "wl_hold", "node" to farNode)
                    // While the key is held the check repeats at the pool interval; the streak
                    // stays at 2 or more, and the next leave needs a hit counted at least 300000
                    // ms after the last one.
                    waitMs = checkMs
                }
            }
        }

        /**
         * Traffic numbers for the UI. A core sample in tunnelSession no older than 5000 ms is
         * returned as is; otherwise the tun counters are returned stamped with the current elapsed
         * time and false as the last argument, or null when there are none. While a config is
         * active and the sample is missing or at least 2500 ms old, startMonitor is asked for a
         * new one, at most once per 2000 ms as paced by lastFallbackMs.
         */
        @JvmStatic
        fun tunnelInfo(service: WelvarelVpnService): Traffic? {
            with(service) {
                val now = SystemClock.elapsedRealtime()
                // Without an active config any old session sample is ignored and neither refresh
                // nor return uses it.
                val grpc = if (activeConfig == null) null else tunnelSession
                if (activeConfig != null) {
                    val lastFallback = lastFallbackMs
                    if ((grpc == null || now - grpc.at >= 2_500L) &&
                        (lastFallback == 0L || now - lastFallback >= 2_000L)
                    ) {
                        lastFallbackMs = now
                        startMonitor()
                    }
                }
                // A sample between 2500 and 5000 ms old is still returned while a newer one has
                // been requested above.
                if (grpc != null && now - grpc.at <= 5_000L) {
                    return grpc
                }
                // readTunStats gives (tx bytes, rx bytes); null from it makes the whole call
                // return null.
                val fallback = readTunStats() ?: return null
                return Traffic(fallback.first, fallback.second, now, false)
            }
        }

        /**
         * Applies a live auto server to the LTE whitelist only when nothing changed since the
         * caller read netGen: same generation, kind still LTE and no auto-whitelist. It returns
         * false when stale, so a job started for an earlier whitelist cannot overwrite a newer
         * one; resetLteState increments generation, which is what makes the check effective.
         */
        fun applyAutoServer(
            service: WelvarelVpnService,
            live: AutoServerInfo,
            netGen: Int,
            profile: String
        ): Boolean {
            // stateLock2 is also taken by the WHITELIST_LTE command, so the kind check and
            // applyConfig here do not interleave with the button's change of the kind.
            synchronized(service.stateLock2) {
                if (service.generation != netGen ||
                    service.networkType != NetworkType.LTE || service.autoWhitelisted
                ) return false
                service.networkState = live
                service.applyConfig(profile, true, true)
            }
            // The status refresh runs after the lock was released; it launches coroutines and
            // calls onNetworkChanged, which takes lteStayLock.
            service.refreshStatus()
            return true
        }

        /**
         * Counts a whitelist sign for an operator key on network and applies the whitelist once
         * enough signs arrived, each within 180000 ms of the previous one: three on unmetered
         * Wi-Fi or Ethernet, two elsewhere. Until then WhitelistCheckJob2 is launched to look
         * again. Nothing happens while a whitelist kind is already set.
         */
        fun onWhitelistTrigger(
            service: WelvarelVpnService,
            network: Network,
            operator: String,
            trigger: String
        ) {
            with(service) {
                if (networkType != null) return
                val info = runCatching {
                    NetworkDescriber.readNetworkInfo(service, network, null)
                }.getOrNull()
                val transport = info?.transport
                val metered = info?.metered
                // For example metered Wi-Fi needs 2 signs and unmetered Wi-Fi 3; an unknown
                // transport, or a null metered value, also needs 2.
                val need = if ((transport == "WIFI" || transport == "ETHERNET") && metered == false) {
                    3
                } else {
                    2
                }
                val now = SystemClock.elapsedRealtime()
                // triggers for the same key within three minutes add up until the needed count is reached
                val armed = synchronized(keyStore) {
                    // Each entry holds (count, elapsed time of the last sign); an entry older than
                    // 180000 ms is treated as absent and the count restarts at 1.
                    val entry = keyStore.hits[operator]
                    var count = 1
                    if (entry != null && now - entry.second <= 180_000L) {
                        count = 1 + entry.first
                    }
                    // Below the bar the count is stored and armed stays true; reaching it removes
                    // the entry so the next session counts from zero. Example: need 2, a first
                    // sign stores (1, t); a second within three minutes gives 2, removes the entry
                    // and applies the whitelist.
                    if (count < need) {
                        keyStore.hits[operator] = Pair(count, now)
                        true
                    } else {
                        keyStore.hits.remove(operator)
                        false
                    }
                }
                if (!armed) {
                    // The pending wait job is cancelled before applying, so it cannot apply the
                    // same key a second time.
                    whitelistWaitJob?.cancel()
                    applyWhitelistSelection(network.networkHandle, operator, trigger, true)
                    return
                }
                logEvent(
                    "whitelist_wait", "trigger" to trigger, "key" to operator,
                    "need" to need, "transport" to info?.transport
                )
                // A new sign cancels the previous wait job before launching its own, so checks for
                // older signs do not pile up.
                whitelistWaitJob?.cancel()
                whitelistWaitJob = scope.launch(Dispatchers.IO) {
                    WhitelistCheckJob2(service, network, trigger, operator).invoke(this)
                }
            }
        }

        /** The last start error the service reported; null while none. */
        @JvmStatic
        fun currentErrorMessage(service: WelvarelVpnService): String? = service.lastErrorMessage

        /**
         * The simple class name of the current connection state, with the server title appended
         * when connected; the cast expects the flow to hold a ConnectionState.
         */
        fun currentStateLabel(service: WelvarelVpnService): String {
            val s = VpnStateHolder.networkState.value as ConnectionState
            return s::class.java.simpleName + ((s as? ConnectedState)?.serverTitle ?: "")
        }

        /**
         * Builds the core config for a start: outbounds from filterProxyOutbounds applied to the
         * selected config, the local SOCKS port and credentials, the geo data directory, the
         * filtered routing rules, the probe targets, the ad_filter setting and the server configs
         * named by SERVER: rules. Builder exceptions reach the caller; startTunnel catches them to
         * try the other known server.
         */
        fun prepareConfig(service: WelvarelVpnService, socks: Int, creds: ProxyCredentials, selector: String): PreparedConfig {
            with(service) {
                val pool = filterProxyOutbounds(selector)
                val gd = GeoAssets.geoDir(service).absolutePath
                val pr = getFilteredNetworks()
                val selectorTag = probe.probeTargets
                val normal_bypass = PreferenceStore(service).prefs.getBoolean("ad_filter", false)
                val droppedTags = routingServerAddresses()
                return XrayConfigBuilder.buildConfig(
                    pool, socks, gd, pr, selectorTag, creds, normal_bypass, droppedTags
                )
            }
        }

        /**
         * Wi-Fi auto server that probeWifiNetwork kept, stored with the stamp it was checked for;
         * pickAutoServer returns its value while that stamp equals the auto file's current stamp.
         */
        @JvmField
        @Volatile
        var memoryLimitState: CacheEntry<AutoServerInfo?>? = null

        private const val TAG_WAKE_LOCK = "wake_lock"
        private const val TAG_SERVER = "server_cache"
        private const val TAG_POWER_EVENT = "power_event"
        private const val TAG_WATCHDOG = "host_watchdog"
        private const val TAG_SERVICE_CREATE = "service_create"
        private const val TAG_SERVICE_DESTROY = "service_destroy"
        private const val TAG_PROBE_POLICY = "probe_target_policy"
        private const val TAG_VPN_REVOKED = "vpn_revoked"

        /**
         * File in filesDir holding the LTE server as encrypted JSON with title, config and hash
         * fields; loadServerCache is its only reader here.
         */
        private const val SERVER_LTE_FILE = "servers.lte"
        private const val FIELD_TITLE = "title"
        private const val FIELD_CONFIG = "config"
        private const val FIELD_HASH = "hash"

        private const val TAG = "TunnelService"
        /**
         * Reload reason that also runs checkReloadFailure, marks healthyAt and takes the balancer
         * rescue tag before the core stops.
         */
        private const val RELOAD_REASON_TUN_PROBE_FAILED_CONFIRMED = "TUN_PROBE_FAILED_CONFIRMED"

        /**
         * resolveNetworkState's result per auto-file stamp; a stamp of 0 is cached as no server
         * without probing.
         */
        @Volatile private var autoCacheMissState: CacheEntry<AutoServerInfo?>? = null

        // Automatic server choice recorded when a start falls back from an invalid config.
        @JvmField
        @Volatile
        var autoSelection: CacheEntry<AutoServerInfo?>? = null
    }

    @Volatile var lastServerHost: String? = null

    @Volatile var lastNetworkName: String? = null

    @Volatile var pendingServerHost: String? = null

    /**
     * Executor for TaskRunner, created lazily by startMonitor and shut down in onDestroy.
     */
    @Volatile var executor: ExecutorService? = null

    /**
     * Set by onStateChanged on a verified-healthy snapshot and cleared by stopTunnel; while it is
     * true, a failed startTunnel leaves tun2socks, the core and the held resources alone.
     */
    @Volatile var coreRunning: Boolean = false

    @Volatile
    var connectStartedAt: Long = 0

    @Volatile var fallbackJob: Job? = null

    @Volatile var lastConnectedAt: Long = 0L

    @Volatile var lastDnsError: String? = null

    @Volatile var currentServerLabel: String? = null

    /**
     * Config id a change waits for; awaitConfigApplied compares it with appliedConfigId and never
     * matches while it is null.
     */
    @Volatile var targetConfigId: String? = null

    @Volatile var lastHintAt: Long = 0L

    @Volatile var failureCount: Int = 0

    var activeNetworkShown: Boolean = false

    @Volatile var healthMonitor: TunnelHealthMonitor? = null

    @Volatile var lastNotificationText: String? = null

    @Volatile var lastRouteMode: String? = null

    @Volatile var appliedConfigId: String? = null

    /**
     * Outcome of the system-exempted foreground start on API 34 and up: null before the first try,
     * true after success, false after a failure, which sends later starts straight to special use.
     */
    @Volatile
    var notificationShown: Boolean? = null

    @Volatile var configAppliedAt: Long = 0L

    @Volatile
    private var dnsReady = 0L

    @Volatile var lastDnsResult: Boolean? = null

    @Volatile var lastReloadAt: Long = 0L

    @Volatile var lastProbeResult: Boolean? = null

    @Volatile var stabilityJob: Job? = null

    @Volatile
    var configJob: Job? = null

    /**
     * Set by refreshLteHint when the current network is classified as anything but a whitelist
     * while the hint config is present.
     */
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

    /**
     * Whether the LTE hint switches without asking: handleLteLeave launches DelayedAutoStartTask
     * and checkLteHint binds the network when it is set.
     */
    @Volatile var lteAutoSwitch: Boolean = false

    /**
     * The auto controller instance, created on first use by autoController.
     */
    var tunnelController: TunnelController? = null



    @Volatile var dnsProbe: DnsResolverCheck? = null

    var tunInterface: ParcelFileDescriptor? = null


    /**
     * True while the service runs in the foreground with its notification; notification redraws
     * and the foreground removal in stopTunnel only happen while it is set.
     */
    var tunnelActive = false

    @Volatile var dnsProbeJob: Job? = null

    @Volatile var lastErrorMessage: String? = null

    @Volatile var networkSnapshot: NetworkSnapshot? = null

    @Volatile var connectEpoch: Long = 0L

    @Volatile var lastNetChangeMs: Long = 0L

    @Volatile var currentSlotKey: String? = null

    @Volatile var lastNetworkType: String? = null

    /**
     * Hint config; checkLteHint and refreshLteHint return at once while it is null.
     */
    @Volatile var lteHint: PickConfig? = null

    @Volatile var activeConfString: String? = null

    @Volatile var lteHintHost: String? = null

    /**
     * Elapsed time of the last core reload; autoFailover passes it into the ReloadHandoff and
     * resetState clears it.
     */
    @Volatile
    var lastHealthCheckMs = 0L

    /**
     * Partial wake lock held while keep-awake is on; it is not reference counted, so one release
     * frees it however often acquire ran.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    @Volatile var stableStartedMs: Long = 0L

    var wakeLockHeld: Boolean = false

    @Volatile var fallbackPlan: LteFallbackState? = null

    /**
     * Whether the applied Choice was an LTE-auto one; applyChoice logs each flip and
     * maybeRestartForMode reloads the core when it changes.
     */
    @Volatile var networkReady = false

    var notificationUpdateJob: Job? = null

    /**
     * checkLteHint and refreshLteHint read it before and after the route check and drop a verdict
     * when it changed in between.
     */
    @Volatile var networkEpoch: Int = 0

    @Volatile var watchdogJob: Job? = null

    var healthProbeJob: Job? = null

    @Volatile var networkStableJob: Job? = null

    @Volatile var lastFailureReason: String? = null

    @Volatile var activeRouteJob: Job? = null

    /**
     * Set once powerReceiver registered, so onDestroy only unregisters a receiver that was
     * actually registered.
     */
    private var receiverRegistered = false

    @Volatile var lteHintJob: Job? = null

    @Volatile var lastStatsAt: Long = 0L

    @Volatile var lteHintEnabled: Boolean = false

    @Volatile var reconnectJob: Job? = null

    @Volatile var lastDataCheckAt: Long = 0L

    @Volatile var suppressTransient: Boolean = false

    @Volatile var authorized: Boolean = false

    @Volatile var pendingLteAt: Long = 0L

    // Network handle and elapsed time of the last probe request.
    @Volatile var lastLogEntry: Pair<Long, Long> = 0L to 0L
    // FailoverWatchdog's stall history for the current network key.
    val healthCheckBackoff = VolumeStallGate()
    // The flow tags of the last stall FailoverWatchdog logged as ignored.
    @Volatile var lastIgnoredStall: String? = null

    @Volatile var statsJob: Job? = null

    @Volatile var trafficStats: TrafficStats2? = null

    @Volatile var lastFallbackAt: Long = 0L

    /**
     * Scope of the service's own jobs; its SupervisorJob keeps one failing child from cancelling
     * the others. It is cancelled in onDestroy.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Identity hash of this instance in hex. It is written to TunnelConfig.serverName and
     * serverAddress and compared with ProxyController.activeOwner to tell the owning instance from
     * a superseded one.
     */
    val instanceId = Integer.toHexString(System.identityHashCode(this))

    @Volatile var networkId: String = ""




    /**
     * Set by startMonitor before it submits a TaskRunner; while it stays set, further calls submit
     * nothing.
     */
    val running: AtomicBoolean = AtomicBoolean()

    @Volatile var lastError: String = ""

    @Volatile var pendingResult: Any = emptySet<Any>()

    /**
     * Guards connect, whitelist selection and route switches, so activeRoute, activeNetworkId, the
     * Wi-Fi check handle and the jobs they start change as one unit.
     */
    private val stateLock = Any()

    val stopping = AtomicBoolean(false)

    val coreBridge = CoreBridge(this)




    @Volatile var lastDiagnostics: String = ""

    @Volatile var activeRoute: String? = null


    @Volatile var lastTraffic: Pair<Long, Long> = 0L to 0L

    val fallbackLock = Any()

    val statsLock = Any()

    var lastNetworkId: Int = 0

    @Volatile var retryLimit: Int = 25

    /**
     * Traffic rate estimator; stopVpn resets it while holding the estimator's own monitor.
     */
    val recoveryGuard = RateEstimator()

    /**
     * Non-null once startTunnel brought up a core; tunnelInfo and startMonitor only act while it
     * is set. reloadCore replaces it from a prepared Wi-Fi auto config.
     */
    @Volatile var activeConfig: String? = null

    /**
     * Set when the LTE whitelist is served by the running auto controller instead of a config
     * swap; selectNetworkTag then reports "wl".
     */
    @Volatile
    var autoWhitelisted: Boolean = false

    /**
     * Probe that checks the tunnel path. Its route and endpoint are set on every start and Wi-Fi
     * auto reload, and it is closed in onDestroy.
     */
    private lateinit var probe: DnsResolverCheck

    lateinit var readyCheck: ReadyCheck

    @Volatile
    var detourState: DetourState? = null

    /**
     * The established tun interface. A start or tun reset replaces it and closes the old one;
     * closeTunDescriptor only closes it while tun2socks does not use its fd.
     */
    var tunDescriptor: ParcelFileDescriptor? = null

    /**
     * Routing parsed from the running config for its balancer tag; restoreBridgeMemory and
     * autoFailover read its balancer name and bridge list.
     */
    @Volatile var balancer: Target? = null

    @Volatile
    var lastReconnectAt = 0L

    @Volatile
    var probarResult: String? = null

    /**
     * Kind of the active whitelist, or null when none is on; resetLteState clears it together with
     * the rest of the whitelist state.
     */
    @Volatile
    var networkType: NetworkType? = null

    @Volatile var lastNetworkKey: String? = null

    /**
     * Network key the whitelist was entered for; forgetting it from memory and the log entries use
     * it.
     */
    @Volatile
    var whitelistKey: String? = null

    /**
     * LTE server to run while the whitelist is on, chosen when the whitelist was entered.
     */
    @Volatile var networkState: AutoServerInfo? = null

    /**
     * Whitelist generation. resetLteState increments it, so jobs that captured an older value can
     * tell the whitelist they served has ended.
     */
    @Volatile
    var generation = 0

    @Volatile
    var whitelistWaitJob: Job? = null

    @Volatile
    var lastFallbackMs = 0L

    /**
     * Last traffic sample from the core with its time; startTunnel clears it on each start.
     */
    @Volatile
    var tunnelSession: Traffic? = null

    /**
     * Second scope, used for the LTE auto-switch job; it is cancelled in onDestroy together with
     * serviceScope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    var currentServerTag: String? = null

    @Volatile
    var selectedServer: String? = null

    @Volatile var lastFailure: String? = null

    val stateLock2 = Any()

    /**
     * Set while an AutoUpdateTask is pending, so pickAutoServer schedules only one at a time.
     */
    val reloadScheduled = AtomicBoolean(false)



    // A whitelist key is held for the pool's wlHoldMs after it was entered.
    val keyStore = WhitelistTracker { (runCatching { AutoFiles.loadPool(this)?.params }.getOrNull() ?: AutoParams()).wlHoldMs }

    @Volatile private var connectStartMs: Long = 0L

    @Volatile
    var watchdogStartMs: Long = 0L

    /**
     * The selected server config that route choices start from; applyConfig and onNetworkAvailable
     * return early while it is null.
     */
    @Volatile
    var activeServerHost: String? = null

    /**
     * Config the running core was built from; reloadCore only prepares a new one when activeRoute
     * differs from it.
     */
    @Volatile private var activeConfigKey: String? = null

    @Volatile
    var switchSinceMs: Long = 0L

    @Volatile
    var guardEnabled: Boolean? = null

    /**
     * WifiAutoCheckTask for a candidate network; every new route decision cancels it.
     */
    @Volatile
    var switchJob: Job? = null

    /**
     * WifiCatchUpLoop job; launchMonitorJob cancels the old one before starting a new one.
     */
    @Volatile
    var checkJob: Job? = null

    @Volatile
    var autoSwitchSinceMs: Long = 0L

    /**
     * Upload and download rates (first and second) for the notification speed line.
     */
    @Volatile
    var trafficRate: Pair<Long, Long>? = null

    @Volatile
    var lastAutoKey: String? = null

    /**
     * Health monitor created in onCreate; connects, stops, config changes and network events are
     * submitted or dispatched to it.
     */
    lateinit var monitor: TunnelHealthMonitor


    @Volatile
    var protector: SocketProtector? = null


    /**
     * Config json the core runs; reloadCore starts the core again with it and does nothing while
     * it is null.
     */
    @Volatile
    var activeEndpoint: String? = null

    /**
     * Server title from the last CONNECT; an access_sync CONNECT for the same title while
     * connected may be deferred by the auto controller.
     */
    @Volatile private var currentSsid: String? = null

    /**
     * Handle of the network the whitelist was entered on; onEndpointFailed ends the whitelist when
     * another network is selected.
     */
    @Volatile
    var activeHandle: Long = 0L

    /**
     * Elapsed time the whitelist started; 0 while none is on, which whitelistDurationMs reports as
     * 0.
     */
    @Volatile var activeStartTime: Long = 0L

    /**
     * Makes resolveWhitelistKind return LTE even when the cached LTE server is not the auto
     * choice; a user action through applyWhitelistChange clears it.
     */
    @Volatile var forcedLte: Boolean = false

    var restartJob: Job? = null

    /**
     * Set when a hint trigger forced the LTE whitelist. Such a whitelist ignores later selection
     * changes except a user change, and chooseServer does not serve its LTE server.
     */
    @Volatile var cellularBlocked = false

    @Volatile
    var lteJob: Job? = null

    @Volatile
    var autoActive: Boolean = false

    /**
     * Handle of the network a Wi-Fi auto check waits on; 0 when none is pending.
     */
    @Volatile
    var networkHandle: Long = 0L


    @Volatile
    var boostSinceMs: Long = 0L

    @Volatile
    var pinnedServer: String? = null

    /**
     * Last snapshot from the monitor; onStateChanged replaces it and the notification and hint
     * logic read it.
     */
    @Volatile var state = HealthSnapshot.INITIAL

    /**
     * Runs TunnelEventHandler work one task at a time, in submission order.
     */
    val serialExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    val cellularLock: AtomicBoolean = AtomicBoolean(false)

    @Volatile var activeNetworkId: String? = null

    @Volatile
    var skippedNetworks: Set<String> = emptySet()



    val whitelistTracker get() = keyStore

    /**
     * Together with lastNetworkKey and lastLteSelection, the network handle, route tag and LTE
     * selection the current handleLteLeave loop was started for; onNetworkChanged leaves the loop
     * alone while all three match.
     */
    @Volatile var lastNetworkChange = 0L

    /**
     * The running handleLteLeave loop, cancelled by clearPendingLte.
     */
    @Volatile var dnsJob: Job? = null



    /**
     * Last known wifi_auto_from_lte value; updateLteHint treats null as off and the SYNC command
     * only reacts to a change once it is non-null.
     */
    @Volatile private var autoSwitchEnabled: Boolean? = null

    /**
     * Whether the LTE hint is currently offered; each change is mirrored to
     * VpnStateHolder.budgetState.
     */
    @Volatile var lteEligible: Boolean = false

    /**
     * (selection, combined stamp, answer) of the last lte-auto eligibility check in checkLteAuto.
     */
    @Volatile var hintCache: Triple<String, Long, Boolean>? = null

    var hintShown = false

    /**
     * Elapsed time the hint timer started; 0 while it is stopped.
     */
    @Volatile var hintStartMs: Long = 0L

    val hintLock = Any()

    @Volatile var connectPending = false

    /**
     * Seconds the hint waits after the timer started before it may be offered.
     */
    @Volatile var lteDelaySeconds: Int = 0

    /**
     * Network last found in the LTE stay memory, so isKeptByMemory answers for it without reading
     * the memory again.
     */
    @Volatile var keptNetworkHandle = 0L

    @Volatile var lastLteSelection: String? = null

    /**
     * Guards connectPending, lteStayNode and lteStayJob as one unit.
     */
    private val lteStayLock = Any()

    /**
     * The user's answer to the shown hint, "tap" or "wait"; null until answered and cleared with
     * the timer.
     */
    @Volatile private var gatewayAddress: String? = null

    @Volatile var balancerConfig: BalancerTarget? = null

    @Volatile
    var dataAllowed: Boolean? = null

    /**
     * filterProxyOutbounds only adds outbounds to a config equal to this one.
     */
    @Volatile var lastConfigJson: String? = null

    var reloadJob: U5.B0_2? = null

    /**
     * Per-network record of the balancer targets autoFailover tried, with the wall time of each
     * try.
     */
    private val clock = ConfigHolder()

    /**
     * Auto-switch job started with the LTE-leave ask; at most one is kept, since each new ask
     * cancels the previous one under lteStayLock.
     */
    @Volatile var lteStayJob: Job? = null

    @Volatile var lteStayNode: String? = null

    @Volatile var pausedNetworkHandle = 0L

    /**
     * Network monitor created and registered in onCreate; onDestroy unregisters its callbacks and
     * quits its thread.
     */
    lateinit var networks: NetworkMonitor


    @Volatile var foregroundStarted = false

    @Volatile var refreshJob: Job? = null

    @Volatile var lastStopReason: String? = null

    @Volatile var autoServerInfo: AutoServerInfo? = null

    var tunnelJob: Job? = null

    var connectJob: Job? = null

    @Volatile var probeJob: Job? = null

    /**
     * Network on which the user left LTE; onEndpointFailed clears it once another network is
     * selected.
     */
    @Volatile var lteLeaveNetworkHandle = 0L

    /**
     * Title of the server the tunnel runs, shown in the notification after cleaning.
     */
    @Volatile var currentProfile = ""

    /**
     * Counter bumped under its lock for each connect, disconnect, stop or resurrection request;
     * the storage retry loop in handleResurrection ends once it moved on.
     */
    val connectionEpoch = ConnectionEpoch()

    val probeThrottle = ProbeThrottle()

    /**
     * Elapsed time of a reload after a confirmed probe failure; 0 when no such reload waits to be
     * judged by checkReloadFailure.
     */
    @Volatile var healthyAt: Long = 0L

    /**
     * Set while a connect is wanted; with lastNetworkId it tells onStateChanged whether a snapshot
     * starts a new hint timer.
     */
    var connectRequested: Boolean = false

    /**
     * SOCKS credentials of the running core; prepareWifiAuto builds reload configs with the same
     * ones.
     */
    @Volatile var credentials: ProxyCredentials? = null

    @Volatile var fallbackConfig: Job? = null

    /**
     * Handoff of the last balancer pin that autoFailover made, kept only when the engine accepted
     * the pin.
     */
    @Volatile var connectivityInfo: ReloadHandoff? = null

    @Volatile private var clientId: String? = null

    @Volatile var hostName: String? = null

    @Volatile var errorMessage: String? = null

    @Volatile var gatewayRoute: Pair<*, *>? = null

    private val mirrorBinder = VpnServiceBinder(this)

    /**
     * Config the core was last started or reloaded with; onNetworkAvailable restarts the catch-up
     * loop when it differs from activeRoute.
     */
    @Volatile var lastChoice: String? = null

    @Volatile private var destroyed = false

    private var hostWatchJob: Job? = null

    private var resumeJob: Job? = null

    private var sessionJob: Job? = null

    /**
     * Receiver for screen and power events, registered in onCreate and unregistered in onDestroy.
     */
    private val powerReceiver = StateBroadcastReceiver(1, this)

    @Volatile private var activeTarget: Target? = null

    /**
     * Tag of the outbound or balancer the running route points at; the "bad" auto command pairs it
     * with the running config.
     */
    @Volatile private var lastBadRecord: String? = null

    private var probeCallback: Job? = null

    private lateinit var networkMonitor: NetworkMonitor

    private lateinit var valueFormatter: ValueFormatter


    @Volatile private var lastConnectedKey: String? = null

    private var callback: NetworkMonitor? = null

    @Volatile private var lastConfig: String? = null

    @Volatile private var tunRestartJob: Job? = null

    /**
     * Elapsed time of the last memory trim; onTrimMemory acts at most once a minute, and shutdown
     * clears it.
     */
    @Volatile private var lastChange = 0L

    private val autoCacheMissProbeScheduled = AtomicBoolean(false)

    private lateinit var configStore: StateBroadcastReceiver

    @Volatile
    private var tunnelStatus: p_2? = null

    /**
     * tun2socks config written on the last start; resetTunnel reuses it and returns false while it
     * is null.
     */
    @Volatile
    private var tun2socksConfig: String? = null

    @Volatile
    private var socksPort: Int = 0

    @Volatile
    private var activeWhitelist: WhitelistUiState? = null

    @Volatile
    private var trafficTotals: Pair<Long, Long> = 0L to 0L

    @Volatile
    private var failureJob: Job? = null

    @Volatile
    private var fallbackNetworkKey: String? = null

    @Volatile
    private var fallbackReason: String? = null

    @Volatile
    private var lastNotifyKey: String? = null

    private val connectLock = Any()

    /**
     * Serializes shutdown, which onStateChanged, onRevoke, onDestroy and the pulse handler may
     * call from different threads.
     */
    private val shutdownLock = Any()

    @Volatile var lteProbePending = false

    @Volatile var badNetworkHandle: Long = 0L

    @Volatile var balancerTarget: BalancerTarget? = null

    @Volatile var reloadHandoff: ReloadHandoff? = null

    /**
     * LTE server chooseServer returns first while an LTE whitelist not forced by a hint is on.
     */
    @Volatile var lteServer: AutoServerInfo? = null

    @Volatile var autoSwitchArmed = false

    @Volatile var fallbackActive = false

    @Volatile var tunnelReady = false

    /**
     * Extra pins added to the stored wifi_auto_pins; a pinned network keeps the selected server
     * instead of switching to the Wi-Fi auto server.
     */
    @Volatile var extraWifiPins: Set<String> = emptySet()

    /**
     * One line of the diagnostic log: the event name and its fields.
     */
    fun logEvent(event: String, vararg fields: Pair<String, Any?>) {
        DiagnosticLog.logEvent(event, *fields)
    }

    /**
     * The auto-mode controller of this service, made on first use.
     */
    @Synchronized
    fun autoController(): TunnelController =
        tunnelController ?: TunnelController(this).also { tunnelController = it }

    /** The same controller, read for its session and auto metrics. */
    fun getMetrics(): TunnelController = autoController()

    /**
     * Re-arms the restore guard after the wanted state or the screen changed: while a connection is
     * wanted the guard alarm is set again, otherwise it is cancelled.
     */
    fun updateRecovery() {
        RestoreGuard.rescheduleGuard(this)
    }

    /**
     * The tun interface for a start. Local ranges stay outside it unless the system runs this VPN
     * in lockdown, where nothing may leave outside the tunnel.
     */
    fun establishTunnel(): ParcelFileDescriptor {
        // isLockdownEnabled exists from API 29; below that, or when reading it throws, the tunnel
        // is built as if lockdown were off.
        val lockdown = Build.VERSION.SDK_INT >= 29 && runCatching { isLockdownEnabled }.getOrDefault(false)
        return buildTunnel(!lockdown)
    }

    /**
     * Gives back what a failed start held: the tun descriptor and the wake lock.
     */
    fun releaseResources() {
        closeTunDescriptor()
        releaseWakeLock()
    }

    /** Starts the LTE hint timer at nowElapsed; no hint was shown or answered yet. */
    fun startLteHint(nowElapsed: Long) {
        hintStartMs = nowElapsed
        hintShown = false
        // Clearing the answer lets the LTE_HINT command accept a new tap or wait for the new
        // timer.
        gatewayAddress = null
    }

    /** Stops the LTE hint timer and forgets a shown or answered hint. */
    fun cancelLteHint() {
        hintStartMs = 0L
        hintShown = false
        gatewayAddress = null
    }

    /** Redraws the foreground notification (id 1) for the snapshot. */
    fun notifyStatus(snapshot: HealthSnapshot) {
        // Uses the same id 1 as the foreground start, so the ongoing notification is replaced in
        // place; any failure is swallowed.
        runCatching {
            getSystemService(NotificationManager::class.java)?.notify(1, buildNotification(snapshot))
        }
    }

    /** Redraws the foreground notification for the current state while the tunnel is active. */
    fun updateNotification() {
        if (tunnelActive) notifyStatus(state)
    }

    /**
     * Bytes through the tun as (up, down), from the tunnel counters {tx packets, tx bytes, rx
     * packets, rx bytes}; null while no tunnel reports them.
     */
    fun readTunStats(): Pair<Long, Long>? {
        val stats = ProxyController.tunnelStats() ?: return null
        // Fewer than four counters gives null rather than reading past the array.
        if (stats.size < 4) return null
        return stats[1] to stats[3]
    }

    // Polls every 500 ms until the applied config matches the target and the status is fresh enough.
    suspend fun awaitConfigApplied(since: Long, timeoutMs: Long): Boolean {
        // The deadline uses uptimeMillis, which stops during deep sleep, so time asleep does not
        // count against timeoutMs.
        val deadline = SystemClock.uptimeMillis() + timeoutMs
        while (true) {
            // A null target never matches, and the status must be no older than both since and
            // configAppliedAt. For example, since=1000 and configAppliedAt=1500 require lastSuccessAt
            // >= 1500.
            if (targetConfigId != null && appliedConfigId == targetConfigId &&
                state.lastSuccessAt >= maxOf(since, configAppliedAt)
            ) {
                return true
            }
            // The deadline is tested after the match, so a match found right at the deadline still
            // returns true.
            if (SystemClock.uptimeMillis() >= deadline) {
                return false
            }
            delay(500L)
        }
    }

    /**
     * Concatenates the items' toString results with no separator; a null item becomes the text
     * "null".
     */
    fun joinParts(list: List<Any?>): String =
        list.joinToString("") { it.toString() }

    /**
     * True when a GET to the url, after RestoreGuard.toPermittedUrl, answers with a status from
     * 200 to 399; any exception, including a network error, gives false. The response is closed by
     * use.
     */
    fun isReachable(client: OkHttpClient, url: String): Boolean =
        runCatching {
            val request = Request.Builder()
                .url(RestoreGuard.toPermittedUrl(url))
                .header("User-Agent", "Mozilla/5.0 (Linux; Android)")
                .build()
            client.newCall(request).execute().use { it.code in 200 until 400 }
        }.getOrDefault(false)

    /**
     * Classifies the current network with the route checker and, when it is not a whitelist,
     * cancels the hint job and, with lteAutoSwitch on, binds network to the hint's servers. The
     * epoch read at the start must still match before launching and again inside the job, so a
     * network change in between drops the result.
     */
    private suspend fun checkLteHint(network: Network) {
        val epoch = networkEpoch
        if (lteHint == null || !lteHintEnabled) {
            return
        }
        val lists = WhitelistUtils.loadWhitelist(this)
        val verdict = runCatching {
            val checker = routeChecker()
            val allowed = lists.allowed
            val open = lists.open
            val config = checker.currentConfig()
            // A checker config that brings its own allowed and open lists uses them; otherwise the
            // stored whitelist lists go with its control set.
            val request = if (config.hasOwnLists()) {
                UrlSet(config.control, config.allowed, config.open)
            } else {
                UrlSet(config.control, allowed, open)
            }
            checker.classify(request)
        }.getOrNull()
        // A failed classification leaves verdict null, which counts as not a whitelist.
        val whitelisted = verdict == ControlMode.WHITELIST
        logEvent(
            "lte_hint_signs",
            "verdict" to verdict?.name?.lowercase(),
            "whitelist" to whitelisted,
            "by_auto" to lteAutoSwitch
        )
        if (!whitelisted && networkEpoch == epoch && lteHint != null) {
            lteHintJob?.cancel(null)
            if (lteAutoSwitch) {
                lteHintJob = serviceScope.launch(Dispatchers.IO) {
                    if (networkEpoch == epoch) {
                        bindNetwork(network, "lte_hint", "by_auto")
                    }
                }
            }
        }
    }

    /**
     * Same classification as checkLteHint, but a non-whitelist verdict on an unchanged network
     * only sets lteTunnelRequired; nothing is bound or cancelled.
     */
    private suspend fun refreshLteHint() {
        val epoch = networkEpoch
        if (lteHint == null || !lteHintEnabled) {
            return
        }
        val lists = WhitelistUtils.loadWhitelist(this)
        val verdict = runCatching {
            val checker = routeChecker()
            val allowed = lists.allowed
            val open = lists.open
            val config = checker.currentConfig()
            val request = if (config.hasOwnLists()) {
                UrlSet(config.control, config.allowed, config.open)
            } else {
                UrlSet(config.control, allowed, open)
            }
            checker.classify(request)
        }.getOrNull()
        val whitelisted = verdict == ControlMode.WHITELIST
        logEvent(
            "lte_hint_signs",
            "verdict" to verdict?.name?.lowercase(),
            "whitelist" to whitelisted,
            "by_auto" to false
        )
        if (networkEpoch == epoch && lteHint != null && !whitelisted) {
            lteTunnelRequired = true
        }
    }

    fun closeTunDescriptor() {
        val fd = tunDescriptor ?: return
        // A descriptor whose fd cannot be read gives -1, which never counts as in use, so it is
        // closed.
        val ptr = runCatching { fd.fd }.getOrDefault(-1)
        // the fd is still held by a running tun2socks: closing it now would break the engine
        val inUse = if (EngineController.isRustEngine()) ptr >= 0 && CoreController.tunFd == ptr
        else ProxyController.tunnelState.run { ptr >= 0 && ptr == this.fd && isReady() }
        // A deferred close keeps tunDescriptor set, so a later call can close it once tun2socks
        // has let go of the fd.
        if (inUse) {
            logEvent("tun_close_deferred", "fd" to ptr, "reason" to "tun2socks_running")
            return
        }
        runCatching { fd.close() }
        tunDescriptor = null
    }

    /**
     * Screen state from PowerManager; when the service is missing or throws, the device is assumed
     * interactive.
     */
    fun isInteractive(): Boolean =
        runCatching { getSystemService(PowerManager::class.java)!!.isInteractive }.getOrDefault(true)

    /**
     * Stops the tunnel for reason. Every instance drops its core flag, its tun descriptor if
     * tun2socks no longer holds it, and its wake lock. Only the owner (no owner recorded, or this
     * instance's id) also stops tun2socks and the core, resets the auto controller, cancels the
     * pulse and restore-guard alarms, clears the running flags in preferences, publishes
     * Disconnected, leaves the foreground and stops the service.
     */
    override fun stopTunnel(reason: String) {
        coreRunning = false
        // This first close is skipped while tun2socks still runs on the fd; the owner path below
        // closes it after the stops.
        closeTunDescriptor()
        // only the instance that owns the tunnel may finalize it; a superseded
        // owner must not tear down the active instance's tunnel.
        val ownerNow = ProxyController.activeOwner
        val isOwner = ownerNow == null || ownerNow == instanceId
        logEvent("service_stop",
            "reason" to reason,
            "cleanup_owner" to instanceId,
            "active_owner" to (ownerNow ?: "none"),
            "terminal_commit" to isOwner)
        releaseWakeLock()
        if (!isOwner) return
        // The owner stops tun2socks and the core; the tun descriptor they held is closed after.
        runCatching { ProxyController.stopTunnel() }
        runCatching { ProxyController.stopCore() }
        closeTunDescriptor()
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
        // live.json of the auto controller is deleted, so no live snapshot survives the stop.
        AutoFiles.file(controller.serviceRef.value as WelvarelVpnService, "live.json").delete()
        ProxyController.nextPulseTime = 0L
        // Request code 7 with ACTION_PULSE, the same pair the PULSE branch of onStartCommand
        // cancels.
        getSystemService(AlarmManager::class.java)?.runCatching {
            cancel(PendingIntent.getBroadcast(
                this@WelvarelVpnService, 7,
                Intent(this@WelvarelVpnService, PulseReceiver::class.java).setAction(ACTION_PULSE),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ))
        }
        // Request code 8 with ACTION_RESTORE_GUARD; a missing AlarmManager skips the cancel.
        getSystemService(AlarmManager::class.java)?.runCatching {
            cancel(PendingIntent.getBroadcast(
                this@WelvarelVpnService, 8,
                Intent(this@WelvarelVpnService, PulseReceiver::class.java).setAction(ACTION_RESTORE_GUARD),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ))
        }
        val store = PreferenceStore(this)
        store.prefs.edit().putBoolean("tunnel_running", false).apply()
        store.clearActiveServer()
        store.setConnectedSince(0L)
        VpnStateHolder.setNetwork(Disconnected.INSTANCE) // publish the stopped state
        QuickTileUpdater.update(this) // quick settings tile: offline
        runCatching { VpnWidgetController.broadcastWidgetUpdate(this, "com.welvarel.vpn.action.TUNNEL_STOPPED") }
        // Only a foreground service has a notification to remove; updateRecovery then sees the
        // tunnel as inactive.
        if (tunnelActive) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            tunnelActive = false; updateRecovery()
        }
        stopSelf()
    }

    /**
     * Puts the service in the foreground under id 1, showing a STOPPED state as STARTING. Below
     * API 34 plain startForeground is used; from API 34 the system-exempted type is tried while
     * VPN consent is granted and no earlier try failed, and special use is the fallback. Sets
     * tunnelActive, which later notification redraws depend on.
     */
    fun startForegroundNotification() {
        val notificationState = state.takeUnless { it.state == TunnelState.STOPPED }
            ?: HealthSnapshot(TunnelState.STARTING, false, "", 0, 0L, 32766)
        val notification = buildNotification(notificationState)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification)
        } else if (notificationShown != false) {
            // prepare returns null when VPN consent is already granted; a throw counts as not
            // granted.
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

    /**
     * Starts or switches the tunnel to server config url with title network, for reason. Under
     * stateLock it resets switch and catch-up jobs, may clear the bridge and LTE stay memories,
     * reconciles the whitelist, picks a Choice, publishes it and submits a ConnectRequest to the
     * monitor. The reason "system" marks a restore and keeps skipped networks and memories as they
     * are.
     */
    fun connect(url: String, network: String?, reason: String, forceRestart: Boolean) {
        var current = activeNetworkId
        if (current.isNullOrBlank()) {
            current = PreferenceStore(this).getSelectedProxy().orEmpty()
        }
        // The current server is activeNetworkId, or the stored selected proxy when that is blank;
        // any non-system switch to another server clears the bridge memory.
        if (reason != "system" && current.isNotBlank() && current != network) {
            val bridge = PreferenceStore(this)
            if (bridge.getBridgeMemory().isNotEmpty()) {
                bridge.setBridgeMemory(emptySet())
                logEvent("bridge_memory",
                    "action" to "released",
                    "reason" to "server_changed",
                    "forget" to true
                )
            }
        }
        val selected: Choice
        synchronized(stateLock) {
            activeRoute = url
            activeNetworkId = network
            switchJob?.cancel(null)
            checkJob?.cancel(null)
            switchSinceMs = 0L
            val isSystem = reason == "system"
            if (!isSystem) {
                skippedNetworks = emptySet()
            }
            if (!isSystem && current != network) {
                autoSwitchSinceMs = 0L
            }
            // The selection is unchanged, or it is the cached LTE server with remembered LTE networks.
            val full = current == network ||
                (!network.isNullOrBlank() &&
                    ServerListKt.categoryOf(network) == AnnouncementAudience.Mobile &&
                    current == runCatching { loadServerCache()?.title }.getOrNull() &&
                    PreferenceStore(this).getLteStayMemory().isNotEmpty())
            // Picking a different server that is not the cached LTE server with stay memory drops
            // the LTE stay memory; access_sync and auto_ reasons do not count as a pick.
            if (!isSystem && !full &&
                !reason.startsWith("access_sync") && !reason.startsWith("auto_")) {
                val bridge = PreferenceStore(this)
                if (bridge.getLteStayMemory().isNotEmpty()) {
                    bridge.prefs.edit().putStringSet("lte_stay_memory", emptySet()).apply()
                }
            }
            // When the user picks a Mobile server while a Wi-Fi check waits on the LTE network
            // itself, that network's key is remembered as a stay for six hours (6 * 3600000 ms).
            // The pending check handle is cleared either way.
            if (!isSystem && !full && networkHandle != 0L &&
                !reason.startsWith("access_sync") && !reason.startsWith("auto_")) {
                if (!network.isNullOrBlank() && ServerListKt.categoryOf(network) == AnnouncementAudience.Mobile) {
                    val lteNetwork = NetworkHolder.lteNetwork
                    if (lteNetwork != null && networkHandle == lteNetwork.networkHandle) {
                        currentNetworkKey()?.let { key ->
                            val bridge = PreferenceStore(this)
                            val set = WhitelistUtils.withKeyAdded(bridge.getLteStayMemory(), key, System.currentTimeMillis(), 6 * 3600_000L)
                            bridge.prefs.edit().putStringSet("lte_stay_memory", set).apply()
                        }
                        logEvent("lte_leave", "action" to "reselected", "selected" to network)
                    }
                }
                networkHandle = 0L
            }
            // The LTE guard setting is read once here for this connect.
            guardEnabled = PreferenceStore(this).isLteGuardEnabled()
            val activeNetwork = getCurrentNetwork()
            val keyChanged = current != network
            // keyChanged is passed as isFromHint, so a user change of server ends a hint-forced
            // whitelist.
            applyWhitelistChange(!isSystem, keyChanged)
            // preferFast true lets chooseServer probe the auto server at once instead of only
            // scheduling a probe.
            selected = chooseServer(url, network.orEmpty(), activeNetwork, true)
            applyChoice(selected, "connect:$reason", false)
            // The monitor receives the chosen config, which may be null, with forceRestart.
            monitor.submit(ConnectRequest(selected.config, reason, forceRestart))
            if (selected.config != null && activeNetwork != null) {
                scheduleWifiCheck(activeNetwork)
            }
            if (selected.config != null) {
                launchMonitorJob()
            }
        }
        // With no config chosen for a Mobile server and the LTE guard on, ServiceRestartRunner is
        // launched after the lock was released.
        if (selected.config == null) {
            val selectedServer = activeNetworkId
            if (!selectedServer.isNullOrBlank() &&
                ServerListKt.categoryOf(selectedServer) == AnnouncementAudience.Mobile &&
                PreferenceStore(this).isLteGuardEnabled()) {
                serviceScope.launch(Dispatchers.IO, block = ServiceRestartRunner(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    fun hasActiveConfig(): Boolean = activeConfig != null

    /**
     * Sum of tunnelled and bypassed bytes in both directions, from NetworkHolder's counters.
     */
    fun getTotalTraffic(): Long =
        NetworkHolder.rxBytes.get() + NetworkHolder.txBytes.get() +
            NetworkHolder.bypassRxBytes.get() + NetworkHolder.bypassTxBytes.get()

    /**
     * The stored filtered routing rules; while an LTE network is known they are passed through
     * filterReachableRules with a resolver bound to that network, and any failure keeps the
     * unfiltered list.
     */
    fun getFilteredNetworks(): List<RoutingRulePayload> {
        val entries = PreferenceStore(this).getFilteredRules()
        val lte = NetworkHolder.lteNetwork ?: return entries
        return runCatching {
            XrayConfigBuilder.filterReachableRules(entries, NetworkHostResolver(0, lte))
        }.getOrDefault(entries)
    }

    /**
     * Soft reset on a network switch is allowed only when a running config and a server title are
     * known, this instance is the named server instance, the running config matches the selected
     * host (or none is selected), and soft_net_switch is on, which it is by default.
     */
    fun isSoftNetSwitchEnabled(): Boolean {
        val host = activeServerHost
        return activeEndpoint != null && currentSsid != null &&
            TunnelConfig.serverName == instanceId &&
            (host == null || host == activeConfigKey) &&
            PreferenceStore(this).prefs.getBoolean("soft_net_switch", true)
    }

    /**
     * The underlying network described by NetworkDescriber: the known LTE network first, otherwise
     * the system's active network unless it is missing, has no capabilities or is a VPN. Returns
     * null when describing throws.
     */
    fun getCurrentNetwork(): NetState? {
        var network: Network? = NetworkHolder.lteNetwork
        if (network == null) {
            network = runCatching {
                val cm = getSystemService(ConnectivityManager::class.java)!!
                val net = cm.activeNetwork
                if (net != null) {
                    val caps = cm.getNetworkCapabilities(net)
                    // Transport 4 is a VPN, which would be this tunnel itself.
                    if (caps == null || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) null else net
                } else {
                    null
                }
            }.getOrNull()
        }
        return runCatching {
            NetworkDescriber.readNetworkInfo(this, network, null)
        }.getOrNull()
    }

    /**
     * Speed line for the notification, only while HEALTHY with the speed setting on and a rate
     * known. Negative rates show as 0, and each dot in the formatted sizes becomes a comma, so a
     * formatted "1.5" reads "1,5".
     */
    fun formatSpeedText(snapshot: HealthSnapshot): String? {
        if (snapshot.state != TunnelState.HEALTHY || !PreferenceStore(this).showSpeed()) return null
        val speed = trafficRate ?: return null
        val down = speed.second.coerceAtLeast(0L)
        val up = speed.first.coerceAtLeast(0L)
        return "↓ ${TrafficUtils.formatBytes(down).replace('.', ',')}   ↑ ${TrafficUtils.formatBytes(up).replace('.', ',')}"
    }

    /**
     * Cancels any running WifiCatchUpLoop before launching a new one in serviceScope.
     */
    fun launchMonitorJob() {
        checkJob?.cancel(null)
        checkJob = serviceScope.launch { WifiCatchUpLoop(this@WelvarelVpnService).run() }
    }

    /**
     * Starts the auto controller for the started config. manual is true when a cached LTE server
     * exists (read only while the auto file is active) and either its config equals serverHost, or
     * the pinned server has an auto title and the host is unset or equal. The last argument says
     * auto mode is on for this host. An auto-whitelist without a running controller is dropped,
     * and failures are only logged.
     */
    fun startAutoConnect(requestedKey: String?, requestedRegion: String?, serverHost: String?, intentAction: String?) {
        lastAutoKey = requestedRegion
        val result = runCatching {
            val gotActive = AutoFiles.get(this).isActive()
            val c = getMetrics()
            val cached = if (gotActive) loadServerCache() else null
            val manual = cached != null && ((serverHost != null && cached.config == serverHost) || (pinnedServer?.let { SubscriptionSync.isAutoTitle(it) } == true && (activeServerHost == null || activeServerHost == serverHost)))
            c.start(requestedKey, requestedRegion, intentAction, manual, autoActive && (serverHost == null || serverHost == activeServerHost))
            if (autoWhitelisted && !getMetrics().isRunning()) {
                autoWhitelisted = false
            }
        }
        result.exceptionOrNull()?.let {
            logEvent("auto", "action" to "start_failed", "error" to it.toString())
        }
    }

    /**
     * Turns on a whitelist for network handle requestedServerName under key configKey. Trigger
     * "hint" uses the LTE hint's server list and forces LTE; "memory" comes from the stored
     * whitelist memory and is not stored again; other triggers store the key for wlHoldMs, or six
     * hours without an enabled auto controller. No kind on the network the LTE check waits on goes
     * back to LTE; no kind elsewhere skips the network and reselects.
     */
    fun applyWhitelistSelection(requestedServerName: Long, configKey: String, triggerType: String, isManual: Boolean) {
        val isCellularTrigger = triggerType == "hint"
        val routeList = if (isCellularTrigger) {
            // Each hint name is matched against the LTE servers by exact title, then by any id
            // ignoring case, then by normalized title, then by LteHintLoader.normalize when the
            // name has only letters, digits, spaces and '#'. Unmatched names are dropped and
            // duplicates by title removed.
            val hints = LteHintLoader.loadHintConfig(this).pick as List<String>
            val entries = ServerCache.loadLteAllServers(this)
            hints.mapNotNull { str ->
                val key = str.trim()
                if (key.isEmpty()) return@mapNotNull null
                entries.firstOrNull { it.title == key }
                    ?: entries.firstOrNull { entry -> entry.ids.any { (it as String).equals(key, ignoreCase = true) } }
                    ?: entries.firstOrNull { it.title.normalizeName() == key.normalizeName() }
                    ?: LteHintLoader.normalize(key)
                        .takeIf { derived -> derived.isNotEmpty() && key.all { c -> c.isLetterOrDigit() || c.isWhitespace() || c == '#' } }
                        ?.let { derived -> entries.firstOrNull { LteHintLoader.normalize(it.title) == derived } }
            }.distinctBy { it.title }
        } else {
            emptyList<ServerSpec>()
        }.map { AutoServerInfo(it.title, it.config, "") }
        // The first hint match, or the cached LTE server when the list is empty or the trigger is
        // not a hint.
        val targetCellular = routeList.firstOrNull() ?: loadServerCache()
        val bridge = PreferenceStore(this)
        // 6 * 3600000 ms is six hours, the hold used without an enabled auto controller.
        val restartDelay = if (getMetrics().isEnabled()) getMetrics().config().wlHoldMs else 6 * 3600_000L
        if (triggerType != "memory" && !isCellularTrigger) {
            val updatedRoutes = WhitelistUtils.withKeyAdded(bridge.getWhitelistMemory(), configKey, System.currentTimeMillis(), restartDelay)
            bridge.prefs.edit().putStringSet("whitelist_memory", updatedRoutes).apply()
        }

        var restartForeground = false
        synchronized(stateLock) {
            // Without an active route, or with a whitelist already on, nothing changes and no
            // refresh happens.
            val activeKey = activeRoute ?: return
            if (networkType != null) return
            val hasTraffic = getMetrics().isEnabled()

            val whitelistKind = when {
                isCellularTrigger && (targetCellular != null || hasTraffic) -> {
                    forcedLte = true
                    cellularBlocked = true
                    NetworkType.LTE
                }
                // A hint with neither an LTE server nor an enabled auto controller does nothing.
                isCellularTrigger -> return
                else -> resolveWhitelistKind(activeNetworkId, targetCellular).let {
                    // NO_LTE becomes LTE when the auto controller is enabled; a null kind on the
                    // network the Wi-Fi check waits on also becomes LTE then.
                    if (it == NetworkType.NO_LTE && hasTraffic) NetworkType.LTE else it
                } ?: if (requestedServerName == networkHandle && hasTraffic) NetworkType.LTE else null
            }
            // No whitelist kind on the network the check was waiting for: the network key is
            // removed from the LTE stay memory and the LTE config is applied again.
            if (whitelistKind == null && requestedServerName == networkHandle) {
                networkHandle = 0L
                val memory = PreferenceStore(this)
                currentNetworkKey()?.let { key ->
                    memory.prefs.edit().putStringSet("lte_stay_memory", WhitelistUtils.excludeKey(memory.getLteStayMemory(), key, System.currentTimeMillis())).apply()
                }
                logEvent("lte_leave",
                    "action" to "back_to_lte_whitelist",
                    "trigger" to triggerType,
                    "selected" to activeNetworkId
                )
                applyConfig("whitelist_lte_back", isManual, false)
                return
            }
            // No kind elsewhere (a Mobile server is selected): only while Wi-Fi auto serves
            // another server is the network skipped and the selection reselected through
            // checkLteAuto or a plain Choice of the active route.
            if (whitelistKind == null) {
                if (VpnStateHolder.tunnelState.value != null) {
                    skippedNetworks = skippedNetworks + "net:$requestedServerName"
                    logEvent("whitelist_selected_lte",
                        "trigger" to triggerType,
                        "key" to configKey,
                        "selected" to activeNetworkId
                    )
                    switchJob?.cancel(null)
                    switchSinceMs = 0L
                    val lteNetwork = checkLteAuto(activeNetworkId, false)
                        ?: Choice(56, activeKey, activeNetworkId, null)
                    applyChoice(lteNetwork, "whitelist", true)
                    monitor.reselect(lteNetwork.config, "whitelist")
                    if (isManual || lteNetwork.lteAuto) {
                        monitor.submit(WifiAutoEvent("WHITELIST"))
                    }
                    launchMonitorJob()
                }
                return
            }
            // Kind, key, network, start time and LTE server are set together under stateLock.
            val kind = whitelistKind
            networkType = kind
            whitelistKey = configKey
            activeHandle = requestedServerName
            activeStartTime = SystemClock.elapsedRealtime()
            networkState = targetCellular
            // Hint triggers are not recorded in the hold tracker, so keyStore.shouldHold does not
            // keep them.
            if (!isCellularTrigger) {
                whitelistTracker.record(SystemClock.elapsedRealtime(), configKey)
            }
            logEvent("whitelist_on",
                "kind" to kind.wire,
                "trigger" to triggerType,
                "key" to configKey,
                "selected" to activeNetworkId,
                "lte" to targetCellular?.title,
                "has_lte" to (targetCellular != null)
            )
            // With a running auto controller the whitelist is marked auto and the config stays;
            // otherwise the LTE config is applied, urgent for a hint trigger.
            if (kind == NetworkType.LTE) {
                if (hasTraffic && getMetrics().isRunning()) {
                    autoWhitelisted = true
                } else {
                    applyConfig("whitelist_on", isManual, isCellularTrigger)
                }
                // A hint served by the auto controller also needs the tunnel started when no
                // config runs or it is backing off; that happens after the lock is released.
                restartForeground = isCellularTrigger && autoWhitelisted
            }
            // Memory triggers run check mode 1 at once; other triggers run mode 2 on its schedule.
            scheduleRestart(if (triggerType == "memory") 1 else 2, triggerType == "memory")
            if (isCellularTrigger) {
                val lteCandidates = if (routeList.isEmpty()) listOfNotNull(targetCellular) else routeList
                val needsRefresh = autoWhitelisted
                // The pick loop gets the current generation, so a later resetLteState makes it
                // stale.
                val epoch = generation
                lteJob?.cancel(null)
                lteJob = serviceScope.launch(Dispatchers.IO) {
                    LtePickLoopCoroutine(needsRefresh, lteCandidates, this@WelvarelVpnService, epoch)
                }
            }
        }
        // TunnelEventHandler runs on the serial executor, after the lock and before the status
        // refresh.
        if (restartForeground && (activeEndpoint == null || state.state == TunnelState.BACKOFF)) {
            serialExecutor.execute { TunnelEventHandler(this, 0).invoke(Unit) }
        }
        refreshStatus()
    }

    /**
     * For a Mobile selection, returns a Choice to run the auto server instead when the config pool
     * is active with serverFlag, the pool marks the selection's ids as LTE-auto hosts, and the
     * auto server is a different server. The eligibility answer is cached in hintCache per
     * selection and stamp; any other case returns null.
     */
    fun checkLteAuto(selected: String?, force: Boolean): Choice? {
        if (selected != null && !selected.isBlank() && ServerListKt.categoryOf(selected) == AnnouncementAudience.Mobile) {
            val eligible = runCatching {
                val cfg = AutoFiles.loadPrefs(this@WelvarelVpnService)
                if (!(cfg.isConfigPoolActive() && cfg.serverFlag)) {
                    return@runCatching false
                }

                // The pool stamp times 31 plus the auto-file stamp, so a change to either makes
                // the cache miss; for example pool stamp 2 and file stamp 5 give 67.
                val stamp: Long = (AutoFiles.poolStamp(this@WelvarelVpnService) * 31).toLong() +
                    ServerCache.getAutoFileStamp(this@WelvarelVpnService)

                // The last answer is reused while the selection and the pool stamp are unchanged.
                hintCache?.let { cachedHint ->
                    if (cachedHint.first == selected && cachedHint.second == stamp) {
                        return@runCatching cachedHint.third
                    }
                }

                val pool = AutoFiles.loadPool(this@WelvarelVpnService)
                val lteServer = ServerCache.loadLteAllServers(this@WelvarelVpnService).firstOrNull {
                    it.title == selected
                }

                // A selection not among the LTE servers has no ids, leaving the match to the
                // selection title alone.
                val ids = lteServer?.ids as Set<String>? ?: emptySet()

                val isForced = pool != null && pool.matchesLteHost(ids, selected)
                hintCache = Triple(selected, stamp, isForced)

                logEvent(
                    "lte_auto",
                    Pair("action", "check"),
                    Pair("title", selected),
                    Pair("yes", isForced),
                    Pair("hosts", pool?.lteAutoHosts?.size ?: 0),
                    Pair("ids", ids.size)
                )

                isForced
            }.getOrDefault(false)

            if (eligible) {
                // force lets resolveNetworkState probe at once; otherwise a cache miss returns the
                // earlier value and schedules a probe.
                val lteServer = resolveNetworkState(force)
                if (lteServer != null && lteServer.title != selected) {
                    return Choice(
                        40,
                        lteServer.config,
                        selected,
                        null
                    )
                }
            }
        }

        return null
    }

    /**
     * Starts the whitelist check of the current generation, replacing a running one: mode 1 after
     * a memory trigger, 2 otherwise; immediate runs the first check at once.
     */
    fun scheduleRestart(mode: Int, immediate: Boolean) {
        restartJob?.cancel()
        // The generation is captured so the job can tell when the whitelist it was started for has
        // ended.
        val gen = generation
        restartJob = serviceScope.launch(Dispatchers.IO) {
            WhitelistCheckJob(this@WelvarelVpnService, mode, gen, immediate).run(this)
        }
    }

    /**
     * Elapsed time since the whitelist started, or 0 while none is on.
     */
    fun whitelistDurationMs(): Long {
        if (activeStartTime == 0L) return 0L
        return SystemClock.elapsedRealtime() - activeStartTime
    }

    /**
     * Decides under hintLock whether the LTE hint is offered: the tunnel is wanted, the timer ran
     * at least lteDelaySeconds, activeRoute is null, no whitelist is on, no Mobile server is
     * selected, auto switch is on, the state is one of the hint states, the path is not known to
     * lack internet, and the network is cellular or metered. Changes go to budgetState, the first
     * show is logged, and the redraw runs outside the lock.
     */
    fun updateLteHint() {
        var changed = false
        synchronized(hintLock) {
            val start = hintStartMs
            val currentState = state.state
            val elapsed: Long? = if (start == 0L) null else SystemClock.elapsedRealtime() - start
            val delay = lteDelaySeconds
            val selected = activeNetworkId
            val isLte = selected != null && !selected.isBlank() && ServerListKt.categoryOf(selected) == AnnouncementAudience.Mobile
            val autoSwitch = autoSwitchEnabled == true
            val hasWhitelist = networkType != null
            val hasActiveRoute = activeRoute != null

            // Null while no health result since the hint timer started is known.
            val reachable: Boolean? = if (start != 0L && healthChecker().isRunning()) {
                val checker = healthChecker()
                // Only a verdict taken after the timer started counts.
                val verdict = checker.lastResult?.takeIf { it.second >= start }?.first
                if (verdict == ControlMode.NO_INTERNET) {
                    false
                } else {
                    // True after a success since the timer started or a WHITELIST verdict; false
                    // only for a NO_INTERNET verdict.
                    checker.lastSuccessAt >= start && checker.lastSuccessAt != 0L || verdict == ControlMode.WHITELIST
                }
            } else {
                null
            }

            val shouldShow = if (state.desiredConnected) {
                val basicOk = elapsed != null && !hasActiveRoute && !hasWhitelist && !isLte && autoSwitch &&
                    reachable != false &&
                    LteHintLoader.WHITELIST_STATES.contains(currentState) && elapsed >= delay * 1000L
                // The network is only looked up when the cheaper checks pass; they are then
                // repeated together with the transport rule.
                if (basicOk) {
                    val network = NetworkMonitor.network
                    val capabilities: NetworkCapabilities? = if (network != null) {
                        runCatching {
                            getSystemService(ConnectivityManager::class.java)!!.getNetworkCapabilities(network)
                        }.getOrNull()
                    } else {
                        null
                    }
                    val transport = when {
                        capabilities == null -> null
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                        else -> "OTHER"
                    }
                    // A network without NOT_METERED counts as metered; missing capabilities give a
                    // null transport, which keeps the hint hidden.
                    val metered = capabilities != null &&
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)

                    // The hint is only offered on cellular or metered networks.
                    elapsed != null && !hasActiveRoute && !hasWhitelist && !isLte && autoSwitch &&
                        reachable != false &&
                        transport != null && (transport == "CELLULAR" || metered) &&
                        LteHintLoader.WHITELIST_STATES.contains(currentState) && elapsed >= delay * 1000L
                } else {
                    false
                }
            } else {
                false
            }

            if (shouldShow != lteEligible) {
                changed = true
            }
            if (changed) {
                lteEligible = shouldShow
                VpnStateHolder.budgetState.value = shouldShow
                // The shown event is logged once per hint timer, since hintShown is only reset by
                // startLteHint and cancelLteHint.
                if (shouldShow && !hintShown) {
                    hintShown = true
                    logEvent(
                        "lte_hint_shown",
                        Pair("after_ms", elapsed),
                        Pair("state", state.state.name),
                        Pair("selected", activeNetworkId),
                        Pair("after_s", lteDelaySeconds)
                    )
                }
            }
        }
        if (changed) {
            // The redraw runs in a coroutine, outside hintLock.
            serviceScope.launch { onLteHintChanged() }
        }
    }

    /**
     * Key for a network: RouteSupport.networkKey from the transport, the carrier operator for
     * cellular networks and the describer's key. When that gives null or the network cannot be
     * described, the key is "net:" followed by the network handle.
     */
    fun networkKey(network: Network, transportHint: String?): String {
        val fromInfo = runCatching {
            NetworkDescriber.readNetworkInfo(this, network, transportHint)
        }.getOrNull()

        if (fromInfo != null) {
            val tag = when (fromInfo.transport) {
                "CELLULAR" -> readCarrierOperator()
                else -> null
            }

            RouteSupport.networkKey(fromInfo.transport, tag, fromInfo.key)?.let { return it }
        }

        return "net:" + network.networkHandle
    }

    // LTE mode: the selected server is a Mobile one.
    fun isLteMode(): Boolean {
        val selected = activeNetworkId
        return !selected.isNullOrBlank() && ServerListKt.categoryOf(selected) == AnnouncementAudience.Mobile
    }

    /**
     * True when a Mobile server is selected and the live network is an unexpired entry of the LTE
     * stay memory, or is the network last found there. The monitor's network is preferred, else
     * the active non-VPN network. A hit is cached in keptNetworkHandle and logged once per
     * network.
     */
    fun isKeptByMemory(selected: String?): Boolean {
        if (selected == null || selected.isBlank() || ServerListKt.categoryOf(selected) != AnnouncementAudience.Mobile) return false

        val liveBestNetwork = NetworkMonitor.network ?: runCatching {
            val connectivity = getSystemService(ConnectivityManager::class.java)!!
            val active = connectivity.activeNetwork
            if (active != null) {
                val capabilities = connectivity.getNetworkCapabilities(active)
                if (capabilities == null || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) null else active
            } else {
                null
            }
        }.getOrNull() ?: return false

        if (keptNetworkHandle != 0L && keptNetworkHandle == liveBestNetwork.networkHandle) return true

        val storedWhitelist = PreferenceStore(this).getLteStayMemory()
        if (storedWhitelist.isEmpty()) return false

        if (!WhitelistUtils.containsKey(storedWhitelist, networkKey(liveBestNetwork, null), System.currentTimeMillis())) return false

        keptNetworkHandle = liveBestNetwork.networkHandle
        logEvent(
            "lte_leave", Pair("action", "kept_by_memory"), Pair("selected", selected)
        )
        return true
    }

    /**
     * Whitelist kind for a selection: none when a Mobile server is selected, TV on a television,
     * NO_LTE without an LTE server, MANUAL when the LTE server is not the current auto choice and
     * LTE was not forced, else LTE. For example a phone whose cached LTE server is the auto server
     * gets LTE.
     */
    fun resolveWhitelistKind(selected: String?, serverCache: AutoServerInfo?): NetworkType? {
        val tv = TvDeviceUtil.isTelevision(applicationContext ?: this)
        val isLte = selected != null && !selected.isBlank() && ServerListKt.categoryOf(selected) == AnnouncementAudience.Mobile
        val matchesChoice = ServerCache.loadAutoServer(this)?.title == selected
        val hasCache = serverCache != null
        val forced = forcedLte

        return if (isLte) null
        else if (tv) NetworkType.TV
        else if (!hasCache) NetworkType.NO_LTE
        else if (!matchesChoice && !forced) NetworkType.MANUAL
        else NetworkType.LTE
    }

    /**
     * Keeps one handleLteLeave loop for the current network, route tag and selection. A null tag
     * clears any pending loop and ask. An unchanged triple with a live loop or an open ask is left
     * alone; otherwise the old one is cleared and a new loop starts, first checking after 60 s
     * when the network switched and after 300 s otherwise.
     */
    fun onNetworkChanged() {
        val desiredRoute = selectNetworkTag()
        val currentNetwork = NetworkMonitor.network
        val networkHandle = currentNetwork?.networkHandle ?: 0L

        synchronized(lteStayLock) {
            if (desiredRoute == null) {
                // clearPendingLte is only called when there is a loop or an open ask to clear.
                if (dnsJob != null || connectPending) clearPendingLte()
                return
            }

            // The selection only matters for "lte"; in "wl" mode it is recorded as null.
            val selected = if (desiredRoute == "lte") activeNetworkId else null
            val unchanged = lastNetworkChange == networkHandle &&
                          lastNetworkKey == desiredRoute &&
                          lastLteSelection == selected

            if (unchanged) {
                val job = dnsJob
                // An unchanged triple whose loop ended and has no open ask falls through and
                // starts a new loop.
                if (job != null && job.isActive || connectPending) return
            }

            // The first network seen, with lastNetworkChange still 0, does not count as a switch.
            val networkSwitched = lastNetworkChange != 0L && lastNetworkChange != networkHandle
            if (!unchanged) clearPendingLte()

            lastNetworkChange = networkHandle
            lastNetworkKey = desiredRoute
            lastLteSelection = selected

            // A check after a network switch runs sooner than a regular one.
            val checkDelayMs = if (networkSwitched) 60000L else 300000L

            dnsJob = serviceScope.launch(Dispatchers.IO) {
                handleLteLeave(this@WelvarelVpnService, desiredRoute, networkHandle, checkDelayMs)
            }
        }
    }

    /**
     * Reconciles the whitelist with a new selection. A hint-forced whitelist (cellularBlocked)
     * ends only on a user change and is otherwise kept. A user action clears forcedLte. With a
     * whitelist on, the kind is recomputed: null ends it and another kind replaces it. With none
     * on, a network key found in the whitelist memory turns one on from memory.
     */
    fun applyWhitelistChange(triggerIsUser: Boolean, isFromHint: Boolean) {
        if (cellularBlocked && networkType != null) {
            if (triggerIsUser && isFromHint) {
                logEvent(
                    "whitelist_off",
                    Pair("reason", "user_choice"),
                    Pair("kind", networkType?.wire),
                    Pair("key", whitelistKey),
                    Pair("duration_ms", whitelistDurationMs()),
                    Pair("trigger", "hint")
                )
                resetLteState()
                refreshStatus()
                return
            }
            return
        }

        // Clearing forcedLte before recomputing lets a user change drop LTE to MANUAL when the LTE
        // server is not the auto choice.
        if (triggerIsUser) forcedLte = false
        val kind = networkType

        if (kind != null) {
            val kindResolved = resolveWhitelistKind(activeNetworkId, networkState)
            if (kindResolved != kind) {
                if (kindResolved == null) {
                    logEvent(
                        "whitelist_off",
                        Pair("reason", "selected_lte"),
                        Pair("kind", kind.wire),
                        Pair("key", whitelistKey),
                        Pair("duration_ms", whitelistDurationMs())
                    )
                    resetLteState()
                } else {
                    logEvent(
                        "whitelist_kind",
                        Pair("from", kind.wire),
                        Pair("to", kindResolved.wire),
                        Pair("selected", activeNetworkId)
                    )
                    networkType = kindResolved
                }
                refreshStatus()
                return
            }
        } else {
            val liveNet = NetworkMonitor.network
            if (liveNet != null) {
                val key = networkKey(liveNet, null)
                if (WhitelistUtils.containsKey(
                        PreferenceStore(this).getWhitelistMemory(),
                        key,
                        System.currentTimeMillis()
                    )
                ) {
                    val newNetworkState = loadServerCache()
                    val kindResolved = resolveWhitelistKind(activeNetworkId, newNetworkState)
                    if (kindResolved != null) {
                        networkType = kindResolved
                        whitelistKey = key
                        activeHandle = liveNet.networkHandle
                        activeStartTime = SystemClock.elapsedRealtime()
                        networkState = newNetworkState
                        logEvent(
                            "whitelist_on",
                            Pair("kind", kindResolved.wire),
                            Pair("trigger", "memory"),
                            Pair("key", key),
                            Pair("selected", activeNetworkId),
                            Pair("lte", newNetworkState?.title),
                            Pair("has_lte", newNetworkState != null)
                        )
                        scheduleRestart(1, true)
                        refreshStatus()
                        return
                    }
                }
            }
        }
    }

    fun currentNetworkKey(): String? {
        val network = NetworkMonitor.network
        if (network != null) {
            return networkKey(network, null)
        }
        return null
    }

    // Adds main-tier outbounds of the auto config that the given config lacks.
    fun filterProxyOutbounds(json: String): String {
        val netId = activeNetworkId
        // Only a Mobile selection whose config equals lastConfigJson is changed; anything else
        // returns json as given.
        if (netId.isNullOrBlank() || ServerListKt.categoryOf(netId) != AnnouncementAudience.Mobile || json != lastConfigJson) return json
        val auto = resolveAutoServer() ?: return json
        val (pool, autoJson) = auto
        if (autoJson == json) return json

        // Prefixes of the pool's main-tier nodes; only auto outbounds whose tag starts with one of
        // them are candidates.
        val mainPrefixes = (pool.nodes as List<AutoNode>).filter { it.tier == LinkType.MAIN }.mapNotNull { it.tagPrefix }

        return runCatching {
            if (mainPrefixes.isEmpty()) return@runCatching json
            val jc = XrayConfigBuilder.json
            val structure = jc.parseToJsonElement(json).jsonObject
            val autoStructure = jc.parseToJsonElement(autoJson).jsonObject
            val outbounds = structure["outbounds"]?.jsonArray ?: return@runCatching json

            val bundled = outbounds.mapNotNull { XrayConfigBuilder.getTag(it) }.toSet()

            // Tags named by balancer selectors and observatory subject selectors; outbounds whose
            // tag starts with any of them are not injected, so the balancers keep their current
            // members.
            val dynamicRefs = buildList {
                val structuralBalancers = structure["routing"]?.jsonObject
                    ?.get("balancers") as? JsonArray
                structuralBalancers.orEmpty().forEach { b ->
                    addAll(XrayConfigBuilder.toStringList((b as? JsonObject)?.get("selector")))
                }
                listOf("observatory", "burstObservatory").forEach { key ->
                    addAll(XrayConfigBuilder.toStringList((structure[key] as? JsonObject)?.get("subjectSelector")))
                }
            }.filter { it.isNotEmpty() }

            val injected = autoStructure["outbounds"]?.jsonArray.orEmpty().mapNotNull { el ->
                val tag = XrayConfigBuilder.getTag(el) ?: return@mapNotNull null
                if (tag in bundled || mainPrefixes.isEmpty()) return@mapNotNull null
                if (mainPrefixes.none { tag.startsWith(it) }) return@mapNotNull null
                if (dynamicRefs.isNotEmpty() && dynamicRefs.any { tag.startsWith(it) }) return@mapNotNull null
                // Outbounds that chain through another proxy, by dialerProxy or proxySettings, are
                // skipped.
                val hasChain = "dialerProxy" in el.toString() ||
                    "proxySettings" in el.toString()
                if (hasChain) return@mapNotNull null
                el
            }
            // With nothing to add the input string is returned rather than a re-serialized copy;
            // any exception in this block also returns json.
            if (injected.isEmpty()) return@runCatching json

            val allOutbounds = outbounds + injected
            val newMap = structure + ("outbounds" to JsonArray(allOutbounds))
            JsonObject(newMap).toString()
        }.getOrDefault(json)
    }

    /**
     * Which LTE-leave loop should run: "wl" while an auto-served LTE whitelist is on and not
     * hint-forced; "lte" when a Mobile server is selected with no whitelist, Wi-Fi auto not
     * serving another server, the tOk flag off, and a current network that is neither kept nor in
     * the stay memory; null otherwise, including when the tunnel is not wanted.
     */
    fun selectNetworkTag(): String? {
        if (!state.desiredConnected) return null
        if (networkType == NetworkType.LTE && autoWhitelisted && !cellularBlocked) {
            return "wl"
        }
        val netId = activeNetworkId
        if (networkType == null && !netId.isNullOrBlank() &&
            ServerListKt.categoryOf(netId) == AnnouncementAudience.Mobile &&
            VpnStateHolder.tunnelStateFlow.value == null && (VpnStateHolder.tOkStateFlow.value as Boolean).not()) {
            val cur = SocketProtector.network?.networkHandle ?: return null
            if (keptNetworkHandle != cur && !isKeptByMemory(activeNetworkId)) return "lte"
        }
        return null
    }

    // Resolves the proxy server hosts over the underlying network and rewrites the outbounds with the results.
    fun probeOutbounds(json: String): String {
        val network = SocketProtector.network
        val startNanos = System.nanoTime()
        // The resolved map is cleared first, so a skipped or failed run leaves no addresses from
        // an earlier one.
        NetworkHostResolver.resolvedHosts = emptyMap()
        val result = if (network == null) {
            DnsResult(json, 0, 0, emptyList<String>(), 0L)
        } else {
            val parsed = runCatching { Json.parseToJsonElement(json) as? JsonObject }.getOrNull()
            if (parsed == null) {
                DnsResult(json, 0, 0, emptyList<String>(), 0L)
            } else {
                var structure: JsonObject = parsed
                val proxyOutbounds = (structure["outbounds"] as? JsonArray).orEmpty()
                    .mapNotNull { it as? JsonObject }
                    .filter { NetworkHostResolver.isProxyOutbound(it) }
                // Server entries come from settings.vnext and settings.servers, plus settings
                // itself when it carries an address.
                val servers = proxyOutbounds.flatMap { outbound ->
                    val settings = outbound["settings"] as? JsonObject
                    if (settings == null) {
                        emptyList<JsonObject>()
                    } else {
                        val entries = listOf("vnext", "servers").flatMap { key ->
                            (settings[key] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                        }
                        entries + listOfNotNull(
                            settings.takeIf { NetworkHostResolver.stringField(it, "address") != null }
                        )
                    }
                }
                // Only hostnames are looked up; addresses that are already IP literals are left as
                // they are.
                val hosts = servers.mapNotNull { NetworkHostResolver.stringField(it, "address") }
                    .filter { NetworkHostResolver.isHostname(it) }
                    .toSet()
                if (hosts.isEmpty()) {
                    DnsResult(json, 0, 0, emptyList<String>(), 0L)
                } else {
                    // Lookups go through Network.getAllByName on the underlying network, so they
                    // use that network's DNS rather than the tunnel's.
                    val lookup: (String) -> String? = { host ->
                        network.getAllByName(host).firstOrNull()?.hostAddress
                    }
                    // One thread per host, at most six: 10 hosts use 6 threads and 1 host uses 1.
                    val executor = Executors.newFixedThreadPool(hosts.size.coerceIn(1, 6))
                    val resolved = try {
                        val hostList = hosts.toList()
                        val tasks = hostList.map { host -> Callable { lookup(host) } }
                        // invokeAll waits at most 2500 ms in total; lookups not done by then are
                        // cancelled and count as failed.
                        val futures = executor.invokeAll(tasks, 2500L, TimeUnit.MILLISECONDS)
                        hostList.zip(futures).mapNotNull { (host, future) ->
                            val address = runCatching {
                                if (future.isCancelled) null else future.get()
                            }.getOrNull()
                            if (address != null) host to address else null
                        }.toMap()
                    } finally {
                        // shutdownNow interrupts lookups that are still blocked.
                        executor.shutdownNow()
                    }
                    NetworkHostResolver.resolvedHosts = resolved
                    if (resolved.isNotEmpty()) {
                        val outbounds = structure["outbounds"] as? JsonArray
                        if (outbounds != null) {
                            // Each proxy outbound gets its server addresses replaced; hostRef
                            // receives the hostname that was replaced, which is then written into
                            // the TLS, Reality and transport host fields so the name is still sent
                            // to the server.
                            val rewritten: List<JsonElement> = outbounds.map { element ->
                                val outbound = element as? JsonObject ?: return@map element
                                if (!NetworkHostResolver.isProxyOutbound(outbound)) return@map outbound
                                val settings = outbound["settings"] as? JsonObject ?: return@map outbound
                                val hostRef = Ref.ObjectRef<String>()
                                var newSettings = settings
                                for (key in listOf("vnext", "servers")) {
                                    val entries = settings[key] as? JsonArray ?: continue
                                    val updated = entries.map { entry ->
                                        val server = entry as? JsonObject
                                        if (server != null) {
                                            NetworkHostResolver.withResolvedAddress(resolved, hostRef, server)
                                        } else {
                                            entry
                                        }
                                    }
                                    newSettings = JsonObject(newSettings + (key to JsonArray(updated)))
                                }
                                if (NetworkHostResolver.stringField(settings, "address") != null) {
                                    newSettings = NetworkHostResolver.withResolvedAddress(resolved, hostRef, newSettings)
                                }
                                // An outbound whose address was not replaced is kept exactly as it
                                // was.
                                val host: String = hostRef.element ?: return@map outbound
                                val stream = outbound["streamSettings"] as? JsonObject
                                val streamRef = Ref.ObjectRef<JsonObject>()
                                val newStream: JsonObject? = if (stream == null) {
                                    null
                                } else {
                                    streamRef.element = stream
                                    val security = NetworkHostResolver.stringField(stream, "security")
                                    if (security == "tls") {
                                        // TLS without tlsSettings gets a new tlsSettings holding
                                        // only serverName set to the host.
                                        if (streamRef.element["tlsSettings"] == null) {
                                            val tlsSettings = JsonObject(mapOf("serverName" to JsonPrimitive(host)))
                                            streamRef.element = JsonObject(streamRef.element + ("tlsSettings" to tlsSettings))
                                        } else {
                                            NetworkHostResolver.overrideSetting(streamRef, host, "tlsSettings", "serverName")
                                        }
                                    } else if (security == "reality") {
                                        NetworkHostResolver.overrideSetting(streamRef, host, "realitySettings", "serverName")
                                    }
                                    NetworkHostResolver.overrideSetting(streamRef, host, "wsSettings", "host")
                                    NetworkHostResolver.overrideSetting(streamRef, host, "httpupgradeSettings", "host")
                                    NetworkHostResolver.overrideSetting(streamRef, host, "xhttpSettings", "host")
                                    NetworkHostResolver.overrideSetting(streamRef, host, "splithttpSettings", "host")
                                    NetworkHostResolver.overrideSetting(streamRef, host, "grpcSettings", "authority")
                                    streamRef.element
                                }
                                // streamSettings is only written back when it changed.
                                val streamPart: Map<String, JsonElement> =
                                    if (newStream != null && newStream != stream) {
                                        mapOf("streamSettings" to newStream)
                                    } else {
                                        emptyMap()
                                    }
                                JsonObject(outbound + ("settings" to newSettings) + streamPart)
                            }
                            structure = JsonObject(structure + ("outbounds" to JsonArray(rewritten)))
                        }
                    }
                    val failed = hosts.filter { !resolved.containsKey(it) }
                    // With no address resolved the original json is returned untouched.
                    DnsResult(
                        if (resolved.isEmpty()) json else structure.toString(),
                        hosts.size,
                        resolved.size,
                        failed,
                        (System.nanoTime() - startNanos) / 1_000_000,
                    )
                }
            }
        }
        return result.also {
            // Logged only when there were hostnames: "network" when all resolved, "mixed" for
            // some, "fallback" for none.
            if (it.hosts > 0) {
                val source = when {
                    it.resolved == it.hosts -> "network"
                    it.resolved > 0 -> "mixed"
                    else -> "fallback"
                }
                logEvent(
                    "server_dns",
                    "hosts" to it.hosts,
                    "source" to source,
                    "n" to it.resolved,
                    "ms" to it.ms,
                    "fail" to it.failed.joinToString(",").ifEmpty { null },
                )
            }
        }.json
    }

    /**
     * Cancels the LTE-leave loop and the auto-switch job and closes an open ask; onNetworkChanged
     * calls it while holding lteStayLock.
     */
    fun clearPendingLte() {
        dnsJob?.cancel(); dnsJob = null
        lteStayJob?.cancel(); lteStayJob = null
        // Only a pending LTE prompt resets the status, and only when it is still ASK, so HINT_AUTO
        // is left alone.
        if (connectPending) {
            connectPending = false
            if (VpnStateHolder.statusStateFlow.value == DetourState.ASK) VpnStateHolder.setStatus(DetourState.NONE)
            // StopSessionJob is launched only when an ask was open.
            serviceScope.launch(block = StopSessionJob(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Publishes a changed hint (the LTE hint, or the LTE-leave hint's ASK): the notification and the mirrored status are redrawn. */
    fun onLteHintChanged() {
        updateNotification()
        runCatching { TunnelMirrorManager.publishStatus(this) }
    }

    /**
     * Answers an open LTE-leave ask by leaving: closes the ask under lteStayLock, records the
     * event, remembers the network key for six hours in the leave memory, applies the config again
     * under stateLock (urgent for the button) and launches StopTunnelJob. Without an open ask
     * nothing happens; without a current network only the ask is closed.
     */
    fun leaveLte(source: String) {
        val node = synchronized(lteStayLock) {
            if (!connectPending) return
            connectPending = false
            lteStayJob?.cancel()
            lteStayJob = null
            lteStayNode
        }
        val network = SocketProtector.network ?: return
        val networkHandle = network.networkHandle
        logEvent(
            "lte_leave",
            Pair("action", if (source == "button") "switch" else "auto_leave"),
            Pair("node", node),
            Pair("selected", activeNetworkId),
        )
        runCatching {
            autoController().recordEvent(if (source == "button") "lte_hint_switch" else "lte_auto_leave", node)
        }
        // Marks the network left; onEndpointFailed clears it once another network is selected.
        lteLeaveNetworkHandle = networkHandle
        val key = currentNetworkKey()
        if (key != null) {
            val store = PreferenceStore(this)
            // Remember the leave for this network for six hours.
            store.setLteLeaveMemory(
                WhitelistUtils.withKeyAdded(store.getLteLeaveMemory(), key, System.currentTimeMillis(), 21_600_000L)
            )
        }
        synchronized(stateLock) {
            applyConfig("lte_leave", true, source == "button")
        }
        if (VpnStateHolder.statusStateFlow.value == DetourState.ASK) VpnStateHolder.setStatus(DetourState.NONE)
        updateNotification()
        serviceScope.launch(block = StopTunnelJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The auto server's pool and config: the stored pool when serverFlag is on, else the pool
     * parsed from the auto config when configPool is on. Null when no auto server is cached,
     * neither source applies, or anything throws.
     */
    fun resolveAutoServer(): Pair<AutoPool, String>? = runCatching {
        val loaded = ServerCache.loadAutoServer(this) ?: return null
        val config = loaded.config
        val prefs = AutoFiles.loadPrefs(this)
        val pool = (if (prefs.serverFlag) AutoFiles.loadPool(this) else null)
            ?: (if (prefs.configPool) AutoPool.Companion.parseConfig(config, "AUTO") else null)
            ?: return null
        pool to config
    }.getOrNull()

    /**
     * Launches WhitelistCheckJob2 on the current network unless a probe job is active. Outside an
     * active tunnel, a repeat on the same network within 60 s is dropped, and so is one for a
     * network key probed within 60 s; an active tunnel bypasses both checks but still records the
     * time.
     */
    fun requestNetworkProbe(reason: String, activeTunnel: Boolean) {
        if (probeJob?.isActive == true) return
        val network = SocketProtector.network ?: return
        val now = SystemClock.elapsedRealtime()
        val (last, lastAt) = lastLogEntry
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
            WhitelistCheckJob2(this@WelvarelVpnService, network, reason, key).invoke(this)
        }
    }

    /**
     * Operator code (MCC+MNC) of the default data subscription, or of the default TelephonyManager
     * when there is none; null when telephony is missing or any call throws.
     */
    fun readCarrierOperator(): String? = try {
        val telephony = getSystemService(TelephonyManager::class.java)
        if (telephony == null) null
        else {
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

    /**
     * Forwards the suspended state with its elapsed time to the monitor as an event.
     */
    override fun onSampleReady(elapsedMs: Long, suspended: Boolean) {
        monitor.dispatch(UnderlaySuspendedState(elapsedMs, suspended))
    }

    /**
     * Publishes a Choice: logs LTE-auto and Wi-Fi-auto flips, sets the detour status (HINT_AUTO
     * for lteLeave, ASK while an ask is open, otherwise NONE), activeRoute, currentProfile and the
     * state flows, then launches VpnStopSuspend with restartForMode.
     */
    fun applyChoice(choice: Choice, reason: String, restartForMode: Boolean) {
        val oldAutoServer = VpnStateHolder.tunnelState.value
        if (choice.lteAuto != networkReady) {
            logEvent(
                "lte_auto",
                Pair("action", if (choice.lteAuto) "on" else "off"),
                Pair("reason", reason),
                Pair("selected", activeNetworkId),
            )
        }
        networkReady = choice.lteAuto
        VpnStateHolder.setStatus(if (choice.lteLeave) DetourState.HINT_AUTO
            else if (connectPending) DetourState.ASK else DetourState.NONE)
        activeRoute = choice.config
        currentProfile = choice.title
        VpnStateHolder.tunnelState.value = choice.autoInsteadOf
        VpnStateHolder.tOkState.value = choice.hintAuto
        if (oldAutoServer != choice.autoInsteadOf) {
            logEvent(
                "wifi_auto",
                Pair("action", if (choice.autoInsteadOf != null) "to_auto" else "to_selected"),
                Pair("reason", reason),
                Pair("selected", activeNetworkId),
                Pair("running", choice.title),
            )
        }
        val runningTitle = choice.title
        serviceScope.launch(block = VpnStopSuspend(this, choice, restartForMode, runningTitle, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Capabilities of an endpoint were checked: when it belongs to the selected network, the route
     * choice is reconciled with changed set, and then the monitor receives UnderlayChanged.
     */
    override fun onEndpointChecked(endpoint: TunnelEndpoint, availableWan: Boolean) {
        val network = networks.selectedNetwork?.network
        if (network != null && network.networkHandle == endpoint.networkHandle) {
            onNetworkAvailable(
                network,
                endpoint.address,
                "caps",
                true)
        }
        monitor.dispatch(UnderlayChanged(endpoint, availableWan))
    }

    /**
     * Applies a Choice that keeps the same config but may change its mode flags, returning early
     * when nothing differs. A change of the LTE-auto flag also dispatches a WIFI_AUTO reload.
     */
    fun maybeRestartForMode(choice: Choice, reason: String) {
        if (choice.title == currentProfile &&
            choice.lteAuto == networkReady &&
            choice.autoInsteadOf == VpnStateHolder.tunnelState.value &&
            choice.hintAuto == VpnStateHolder.tOkState.value &&
            choice.lteLeave == (VpnStateHolder.statusStateFlow.value == DetourState.HINT_AUTO)
        ) return
        // Read before applyChoice overwrites networkReady.
        val restart = choice.lteAuto != networkReady
        applyChoice(choice, reason, restartForMode = true)
        logEvent("lte_auto", Pair("action", "mode_change"), Pair("reason", reason), Pair("lte_auto", choice.lteAuto), Pair("restart", restart))
        if (restart) {
            monitor.dispatch(ReloadRequested("WIFI_AUTO"))
        }
    }

    /**
     * The underlying network was lost: the protector's network and the VPN's underlying networks
     * are cleared, and the monitor receives UnderlayLost.
     */
    override fun onTimeout(probeFamilySuspension: Long) {
        SocketProtector.network = null
        // An empty array tells the system the VPN has no underlying network; a failure is ignored.
        runCatching { setUnderlyingNetworks(emptyArray()) }
        monitor.dispatch(UnderlayLost(probeFamilySuspension))
    }

    /**
     * Notification text for a snapshot, in Russian: for HEALTHY either "Protected" with the
     * cleaned server title or a text saying no apps use the VPN; for BACKOFF and RECOVERING a
     * reconnecting text; otherwise the snapshot's own text.
     */
    fun statusLine(snapshot: HealthSnapshot): String = when (snapshot.state) {
        TunnelState.HEALTHY -> if (!PreferenceStore(this).isOwnAppRouted()) "Нет приложений для VPN"
            else {
                val title = currentProfile.takeUnless { it.isBlank() }?.let { SubscriptionSync.cleanServerTitle(it, false) }
                if (title != null && !title.isBlank()) "Защищено · $title" else "Защищено"
            }
        TunnelState.BACKOFF, TunnelState.RECOVERING -> {
            // Whole seconds, rounded down and never negative: 7900 ms left gives 7, and a retry
            // time already past gives 0.
            val wait = ((snapshot.nextRetryAt - SystemClock.elapsedRealtime()) / 1000)
                .coerceAtLeast(0L)
            // The countdown appears only in BACKOFF with time left; RECOVERING always shows the
            // plain text.
            if (snapshot.state == TunnelState.BACKOFF && wait > 0L)
                "Переподключение через $wait с"
            else
                "Переподключение…"
        }
        else -> snapshot.statusText()
    }

    /**
     * The selected underlying network changed: it becomes the protector's and the VPN's underlying
     * network, handles stored for another network are cleared, a whitelist entered on another
     * network ends, and with no whitelist a key in the whitelist memory turns one on. The route
     * choice is then reconciled and the monitor receives UnderlaySelected.
     */
    override fun onEndpointFailed(endpoint: TunnelEndpoint, address: String) {
        val network = networks.selectedNetwork?.network
        SocketProtector.network = network
        runCatching { setUnderlyingNetworks(if (network != null) arrayOf(network) else emptyArray()) }
        if (network != null) {
            if (pausedNetworkHandle != 0L && network.networkHandle != pausedNetworkHandle) {
                pausedNetworkHandle = 0L
            }
            if (lteLeaveNetworkHandle != 0L && network.networkHandle != lteLeaveNetworkHandle) {
                lteLeaveNetworkHandle = 0L
            }
            if (networkType != null && network.networkHandle != activeHandle) {
                onWhitelistOff("network_changed", null, false, false)
            }
            // Restoring from memory needs a balancer config, and either no Mobile server selected
            // or Wi-Fi auto serving another server.
            if (networkType == null && balancerConfig != null) {
                val selected = activeNetworkId
                if (selected == null || selected.isBlank() || ServerListKt.categoryOf(selected) != AnnouncementAudience.Mobile ||
                    VpnStateHolder.tunnelState.value != null
                ) {
                    val key = networkKey(network, endpoint.address)
                    if (WhitelistUtils.containsKey(PreferenceStore(this).getWhitelistMemory(), key, System.currentTimeMillis())) {
                        applyWhitelistSelection(network.networkHandle, key, "memory", false)
                    }
                }
            }
        }
        onNetworkAvailable(network, endpoint.address, "network", false)
        monitor.dispatch(UnderlaySelected(endpoint, address))
    }

    /**
     * Handles a start with no known action, such as a restart after the process was killed. Not
     * wanted: stops without sticky restart. A stored config: foreground, Connecting, connect as
     * "system", sticky. No config stored at all: asks the user to act and stops. A config that
     * cannot be read yet: shows STARTING with STORAGE_UNAVAILABLE and retries every 60 s up to 10
     * times.
     */
    fun handleResurrection(store: PreferenceStore): Int {
        val checkpoint = DiagnosticLog.readCheckpoint()
        logEvent(
            "service_resurrection",
            Pair("null_intent", true),
            Pair("previous_state", checkpoint["state"]),
            Pair("previous_process", checkpoint["process"]),
            Pair("process_instance", DiagnosticLog.sessionId),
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
            if (VpnStateHolder.networkState.value !is ConnectedState) VpnStateHolder.setNetwork(Connecting.INSTANCE)
            // Bumping the epoch under its lock ends earlier retry loops, which compare the epoch
            // they captured.
            synchronized(connectionEpoch.lock) {
                connectionEpoch.epoch++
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
        onStateChanged(HealthSnapshot(TunnelState.STARTING, true, "STORAGE_UNAVAILABLE", 0, 0L, 32760))
        logEvent(
            "storage_unavailable",
            Pair("store", "app_secrets"),
            Pair("action", "retry_config"),
            Pair("retry_in_s", 60L),
            Pair("retries", 10),
        )
        val attempt = synchronized(connectionEpoch.lock) {
            connectionEpoch.epoch++
            connectionEpoch.epoch
        }
        connectJob?.cancel()
        // Example: epoch 5 captured; after 10 tries, about ten minutes, with no config and no
        // other request the user is notified and the service stops. Any connect or stop moves the
        // epoch and ends the loop without notifying.
        connectJob = serviceScope.launch {
            val retryStore = PreferenceStore(this@WelvarelVpnService)
            var attempts = 0
            while (attempt == connectionEpoch.epoch && attempts < 10) {
                delay(60_000)
                if (attempt != connectionEpoch.epoch) return@launch
                attempts++
                val config = retryStore.getLastServerConfig()
                if (!config.isNullOrBlank()) {
                    connect(config, retryStore.getActiveServerTitle().orEmpty(), "system", false)
                    return@launch
                }
            }
            if (attempt == connectionEpoch.epoch && attempts >= 10) {
                logEvent("needs_action", Pair("reason", "STORAGE_UNAVAILABLE"), Pair("source", "resurrection_retry"))
                notifyAccountWork(this@WelvarelVpnService, "need_connect", "resurrection_storage_failed", 0L)
                stopSelf()
            }
        }
        return START_STICKY
    }

    /**
     * After a reload, pins the balancer to the first candidate that was not tried on the
     * current network within the last 15 minutes and is not reported as dead.
     */
    fun autoFailover(from: String, target: BalancerState?) {
        val config = balancerConfig ?: return
        val now = ProxyController.balancerState(config.balancer)
        // Only when no override is set yet.
        if (now == null || now.override.length > 0) return
        val currentKey = getNetworkKey()
        val nowMs = System.currentTimeMillis()
        // The tried-node history is kept per network key.
        if (currentKey != clock.networkKey) {
            clock.triedAt.clear()
            clock.networkKey = currentKey
        }
        // Entries older than 15 minutes are dropped and from is recorded as tried now, so from is
        // never picked.
        clock.triedAt.entries.removeAll { nowMs - it.value > 15 * 60 * 1000L }
        clock.triedAt[from] = nowMs
        val excluded = clock.triedAt.keys.toSet()
        val scores = target?.alive ?: emptyMap<String, Boolean>()
        // When the routing balancer is this balancer and a network key exists, the candidates are
        // its bridges; otherwise the planned candidates.
        val isGroup = balancer?.balancer == config.balancer && currentKey != null
        val candidates = if (isGroup) balancer?.bridges.orEmpty() else config.candidates
        // A candidate is skipped when tried or when alive reports it false; a missing entry counts
        // as alive. Example: candidates A, B, C with A tried and B dead picks C.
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
        // The handoff is kept only when the engine accepted the pin.
        if (fixed) connectivityInfo = pending
    }

    /**
     * Pins the bridge balancer to the bridge remembered for the current network,
     * falling back to the first bridge when the remembered one is no longer listed.
     */
    fun restoreBridgeMemory(stage: String) {
        val config = balancer ?: return
        val metrics = getMetrics().session
        // Bridge memory is skipped only when an auto session that is not in shadow mode drives this
        // same balancer.
        if (metrics != null && config.balancer == metrics.balancer && !metrics.settings.params.shadow) return
        val key = getNetworkKey() ?: return
        // When nothing is remembered for the key, nothing is pinned and nothing is logged.
        val bridge = RouteSupport.selectRoute(PreferenceStore(this).getBridgeMemory(), key, System.currentTimeMillis()) ?: return
        val pinned = bridge.bridge.takeIf { it in config.bridges } ?: config.bridges.first()
        val applied = if (EngineController.isRustEngine()) {
            CoreController.overrideBalancer(config.balancer, pinned)
        } else {
            XrayBridge.overrideBalancer(config.balancer, pinned)
        }
        logEvent(
            "bridge_memory",
            "action" to "pinned",
            "stage" to stage,
            "key" to key,
            "balancer" to config.balancer,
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
        // The port is read from failureCount and must be positive.
        val port = failureCount.takeIf { it > 0 } ?: return null
        return try {
            val outbounds = filterProxyOutbounds(tag)
            val dir = GeoAssets.geoDir(this).absolutePath
            val networks = getFilteredNetworks()
            XrayConfigBuilder.buildConfig(
                outbounds,
                port, dir, networks, probe.probeTargets,
                creds, PreferenceStore(this).prefs.getBoolean("ad_filter", false), routingServerAddresses()
            )
        } catch (e: Exception) {
            logEvent(
                "wifi_auto", "action" to "prepare_failed",
                "error" to "${e.javaClass.simpleName}:${e.message}"
            )
            null
        }
    }

    /**
     * Queues a TaskRunner for the active config on a lazily created single-thread executor, unless
     * running is already set; returns gatewayRoute as it is now, which startTunnel resets to null.
     */
    fun startMonitor(): Pair<*, *>? {
        val cfg = activeConfig ?: return null
        if (running.compareAndSet(false, true)) {
            val launched = runCatching {
                (executor ?: synchronized(this) {
                    executor ?: Executors.newSingleThreadExecutor { runnable -> Thread(runnable) }.also { executor = it }
                }).execute(TaskRunner(0, this, cfg))
            }
            // Allow a later retry when the task could not be submitted.
            if (launched.isFailure) running.set(false)
        }
        return gatewayRoute
    }

    /**
     * Handles each monitor snapshot: stores and publishes it, manages the LTE hint timer, reruns
     * the hint and LTE-leave decisions, reacts to probe results, refreshes the tile, widget and
     * mirror when the state or path verification changed, stops on NEEDS_ACTION with a terminal
     * reason, and redraws the notification.
     */
    override fun onStateChanged(snapshot: HealthSnapshot) {
        if (snapshot.isVerifiedHealthy()) {
            coreRunning = true
        }
        // HEALTHY clears the reload mark that checkReloadFailure watches.
        if (snapshot.state == TunnelState.HEALTHY) healthyAt = 0L

        // True when the state or path verification changed; a change of desiredConnected alone
        // does not count.
        val desiredFlipped = !(state.state == snapshot.state && state.pathVerified == snapshot.pathVerified)
        state = snapshot
        VpnStateHolder.setConfig(snapshot)
        val nowElapsed = SystemClock.elapsedRealtime()
        synchronized(stateLock) {
            if (!snapshot.desiredConnected) {
                connectRequested = false
                cancelLteHint()
            } else {
                // A new hint timer starts on the first wanted snapshot and whenever its
                // networkEpoch differs from the last one; repeats for the same epoch keep the
                // timer. For example epochs 3, 3, 4 start it on the first and third.
                val canonicalStart = !(connectRequested && snapshot.networkEpoch == lastNetworkId)
                connectRequested = true
                lastNetworkId = snapshot.networkEpoch
                if (canonicalStart) startLteHint(nowElapsed)

                // A verified-healthy result after the timer started ends the timer and logs how
                // long protection took and the hint's answer.
                if (hintStartMs != 0L && snapshot.isVerifiedHealthy() && snapshot.lastSuccessAt >= hintStartMs) {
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

        // While the tunnel is not wanted the detour state is reset instead of rechecking the
        // LTE-leave loop.
        if (snapshot.desiredConnected) onNetworkChanged() else resetState()

        if (snapshot.desiredConnected && networkType == null) {
            if (snapshot.lastProbeResult.startsWith("t_fail_u_fail", ignoreCase = true)) {
                checkLteAuto("probe", false)
            }
        }

        // A MANUAL whitelist whose probe later returned t_ok after it started runs
        // TunnelOkReporter.
        if (networkType == NetworkType.MANUAL && snapshot.lastProbeResult.startsWith("t_ok", ignoreCase = true) && snapshot.lastSuccessAt > activeStartTime) {
            serviceScope.launch(block = TunnelOkReporter(this, null) as suspend CoroutineScope.() -> Unit)
        }

        if (desiredFlipped) {
            updateRecovery()
            QuickTileUpdater.update(this)
            runCatching { VpnWidgetController.notifyServerChanged(this) }
            // The UI process reads the new state through the mirror.
            runCatching { TunnelMirrorManager.publishStatus(this) }
        }

        if (snapshot.state == TunnelState.NEEDS_ACTION) {
            val reason = snapshot.reason
            VpnStateHolder.setNetwork(FailedOutcome(reason))
            // These reasons need the user: connection is no longer wanted and the service shuts
            // down. Other NEEDS_ACTION reasons only publish the failure.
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
            if (tunnelActive) notifyStatus(snapshot)
        }
    }

    /**
     * Publishes the whitelist UI state (kind and LTE title, or null), reruns the hint and
     * LTE-leave decisions and launches TunnelTeardown.
     */
    fun refreshStatus() {
        val t = networkType
        VpnStateHolder.uOkState.value = if (t != null) WhitelistUiState(t, networkState?.title) else null
        updateLteHint()
        onNetworkChanged()
        serviceScope.launch(block = TunnelTeardown(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Checks under the tunnel mutex that both the core and tun2socks are running;
     * a running core with a dead tun2socks is logged.
     */
    override suspend fun checkTunnelRunning(): RunState = TunnelConfig.mutex.withLock {
        // Marks the check in progress while the mutex is held; finally nextPulseTime, cancels the alarm the
        // check throws.
        TunnelConfig.serverHost = "is_running"
        try {
            // Rust engine: a nonzero core handle; otherwise the running flag of libXray's
            // getXrayState.
            val coreRunning = if (EngineController.isRustEngine()) {
                CoreController.handle != 0L
            } else {
                val s = XrayBridge.callLibXray(null, "getXrayState")
                s?.get("running")?.jsonPrimitive?.boolean ?: false
            }
            val tunnelRunning = if (EngineController.isRustEngine()) {
                CoreController.tunFd >= 0
            } else {
                runCatching { TProxyService.TProxyIsRunning() }.getOrDefault(false)
            }
            if (coreRunning && !tunnelRunning) {
                logEvent("tun2socks", "action" to "dead", "core_running" to true)
            }
            // RUNNING needs both the core and tun2socks; an exception gives UNKNOWN rather than
            // STOPPED.
            if (coreRunning && tunnelRunning) RunState.RUNNING else RunState.STOPPED
        } catch (e: Exception) {
            RunState.UNKNOWN
        } finally {
            TunnelConfig.serverHost = null
        }
    }

    /**
     * The usable auto server: the one [probeWifiNetwork] kept for the current auto file, checked
     * again at once when the file changed and [allowProbe] is set. Without [allowProbe] a changed
     * file schedules one AutoUpdateTask (reloadScheduled), which reconnects when the new auto
     * server differs; meanwhile the caller gets the one kept before.
     */
    fun pickAutoServer(allowProbe: Boolean): AutoServerInfo? {
        val stamp = ServerCache.getAutoFileStamp(this)
        val cached = memoryLimitState
        if (cached != null && cached.stamp == stamp) return cached.value
        if (allowProbe) return probeWifiNetwork(stamp)
        // compareAndSet lets only the first caller schedule the update; others get the old value.
        if (reloadScheduled.compareAndSet(false, true)) {
            serviceScope.launch(Dispatchers.IO, block = AutoUpdateTask(this, null) as suspend CoroutineScope.() -> Unit)
        }
        return cached?.value
    }

    /**
     * Loads the cached auto server and keeps it only when it is not a mobile server and
     * a config can be built from it; the result is stored in [memoryLimitState].
     */
    fun probeWifiNetwork(nowElapsed: Long): AutoServerInfo? {
        val started = SystemClock.elapsedRealtime()
        val auto = ServerCache.loadAutoServer(this)
        var outcome = if (auto == null) "unreadable" else "ok"
        // A Mobile auto server is never kept; any other must pass isValidConfig and a full test
        // build.
        val kept = when {
            auto == null -> null
            auto.title.isBlank() || ServerListKt.categoryOf(auto.title) != AnnouncementAudience.Mobile -> {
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
        // The parameter named nowElapsed is stored as the entry's stamp; callers pass the
        // auto-file stamp.
        memoryLimitState = CacheEntry(nowElapsed, kept)
        logEvent(
            "wifi_auto_cache",
            "result" to outcome,
            "elapsed_ms" to (SystemClock.elapsedRealtime() - started)
        )
        return kept
    }

    /**
     * Decrypts servers.lte and returns its title, config and hash. A missing file gives null
     * silently, a read or parse failure is logged, and a blank title or config or an invalid
     * config gives null.
     */
    fun loadServerCache(): AutoServerInfo? {
        val loaded =
                runCatching {
                            val file = File(applicationContext.filesDir, SERVER_LTE_FILE)
                            if (!file.isFile) return@runCatching null
                            val decrypted =
                                    ServerCache.openEncryptedFile(applicationContext, file).D().use { enc ->
                                        enc.readBytes().toString(Charsets.UTF_8)
                                    }
                            val obj = JSONObject(decrypted)
                            val title = obj.optString(FIELD_TITLE)
                            val config = obj.optString(FIELD_CONFIG)
                            if (title.isBlank() || config.isBlank()) null
                            else AutoServerInfo(title, config, obj.optString(FIELD_HASH))
                        }
                        .getOrElse {
                            DiagnosticLog.logEvent(TAG_SERVER, "action" to "lte_load_failed", "error" to "$it")
                            null
                        }
        return loaded?.takeIf { XrayConfigBuilder.isValidConfig(it.config) }
    }

    /**
     * Takes a partial wake lock only with keep-awake on; a lock already held is left as it is.
     */
    fun acquireWakeLock() {
        if (wakeLock?.isHeld == true) return
        val keepAwake = PreferenceStore(this).isKeepAwake()
        if (!keepAwake) {
            logEvent(TAG_WAKE_LOCK, "action" to "skipped", "keep_awake" to false)
            return
        }
        runCatching {
                    val pm = getSystemService(PowerManager::class.java)!!
                    wakeLock =
                            pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WelvarelVPN:tunnel").apply {
                                setReferenceCounted(false)
                                acquire()
                            }
                    logEvent(TAG_WAKE_LOCK, "action" to "acquire", "held" to true)
                }
                .onFailure { logEvent(TAG_WAKE_LOCK, "action" to "failure", "error" to "$it") }
    }

    /**
     * Reconciles the route with a network: chooses again from activeServerHost and the whitelist
     * key. The same config only updates mode flags, a Wi-Fi check for a new handle and the
     * catch-up loop; a different config is applied, marked as a route change and, when changed is
     * set, reloads the core.
     */
    fun onNetworkAvailable(
            network: Network?,
            intent: String?,
            hubMode: String,
            changed: Boolean,
    ) {
        val snapshot = activeServerHost ?: return
        // Sem mudança de rota e sem chave móvel não há o que reconciliar.
        if (!NetworkDescriber.isMobile(whitelistKey) && activeRoute == snapshot) return
        val net = runCatching { NetworkDescriber.readNetworkInfo(this, network, intent) }.getOrNull()
        synchronized(stateLock) {
            // Rechecked under the lock, since a connect may have changed the host after the early
            // read.
            if (activeServerHost != snapshot) return
            val choice = chooseServer(snapshot, whitelistKey.orEmpty(), net, false)
            if (choice.config == activeRoute) {
                // Mesma rota: só atualiza a escolha e a rede subjacente se mudou.
                maybeRestartForMode(choice, hubMode)
                if (choice.config != null && net != null && net.handle != networkHandle) {
                    scheduleWifiCheck(net)
                }
                // The catch-up loop restarts when the core was last started with another config
                // and no loop is active.
                if (lastChoice != activeRoute && checkJob?.isActive != true) launchMonitorJob()
                return
            }
            switchJob?.cancel()
            networkHandle = 0L
            applyChoice(choice, hubMode, true)
            monitor.markRouteChange(choice.config, "wifi_auto:$hubMode")
            if (changed) monitor.dispatch(ReloadRequested("WIFI_AUTO"))
            launchMonitorJob()
            if (choice.config != null && net != null) scheduleWifiCheck(net)
        }
    }

    /**
     * The mirror action gets the service's own binder; any other bind goes to VpnService, which
     * the system uses to reach the VPN.
     */
    override fun onBind(intent: Intent?): IBinder? =
            if (intent?.action == "com.welvarel.vpn.action.BIND_MIRROR") mirrorBinder
            else super.onBind(intent)

    /**
     * Creates the probe, health monitor and network monitor, registers the socket protector,
     * starts the monitor's loops and the screen and power receiver, and launches the lifetime jobs
     * (resume, host watch, session renewal, subscription, health and failover loops), then logs
     * the settings in use and the cleartext policy of each probe host.
     */
    override fun onCreate() {
        super.onCreate()
        DiagnosticLog.init(this)
        // Seed gerada uma vez por instalação e guardada em sm_core.
        CoreController.browserSeed =
                runCatching {
                            val prefs = getSharedPreferences("sm_core", MODE_PRIVATE)
                            if (!prefs.contains("browser_seed")) {
                                prefs.edit().putLong("browser_seed", SecureRandom().nextLong()).apply()
                            }
                            prefs.getLong("browser_seed", 0)
                        }
                        .getOrNull()
        TunnelConfig.serverName = instanceId
        probe = DnsResolverCheck(this)
        // HealthIntervals(0, 0) supplies the monitor's settings that are logged below and the
        // traffic-stall switch.
        val cfg = HealthIntervals(0, 0)
        monitor =
                TunnelHealthMonitor(
                        serviceScope,
                        ValueProvider(0),
                        this,
                        probe,
                        this,
                        cfg,
                        TunnelConfig.scope,
                        ValueProvider(1),
                )
        networks = NetworkMonitor(this, this, false)
        // A weak reference lets the protector reach the service without keeping a destroyed one
        // alive.
        SocketProtector.serviceRef = WeakReference(this)
        SocketProtector.INSTANCE.registerControllers()
        // Sobe os loops do monitor se ainda não estiverem ativos.
        val m = monitor
        // The loops start only when eventJob is not active, so they are not launched twice on the
        // same monitor.
        if (m.eventJob?.isActive != true) {
            m.eventJob = m.scope.launch { m.processEvents() }
            m.queueJob = m.ioScope.launch { m.drainQueue() }
            if (m.config.trafficStallDetect) {
                m.stallJob = m.scope.launch { m.watchTrafficStall() }
            }
        }
        networks.register()
        // Eventos de tela e de energia para adaptar o cadenciamento.
        val screenFilter =
                IntentFilter().apply {
                    addAction(Intent.ACTION_SCREEN_ON)
                    addAction(Intent.ACTION_SCREEN_OFF)
                    addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
                    addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
                }
        runCatching {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        registerReceiver(powerReceiver, screenFilter, Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        registerReceiver(powerReceiver, screenFilter)
                    }
                    receiverRegistered = true
                }
                .onFailure { logEvent(TAG_POWER_EVENT, "action" to "register_failed", "error" to "$it") }
        resumeJob?.cancel()
        resumeJob = serviceScope.launch(Dispatchers.IO) { resumeDesiredConnection() }
        hostWatchJob?.cancel()
        hostWatchJob =
                serviceScope.launch(Dispatchers.IO) {
                    var lastHost: String? = null
                    // Logs a change of connected host with only the first and last four characters
                    // of each title.
                    VpnStateHolder.networkState.collect { tunState ->
                        val connected = tunState is ConnectedState
                        val host = (tunState as? ConnectedState)?.serverTitle
                        val hostChanged = host != lastHost
                        val hostBeforeUpdate = lastHost
                        lastHost = host
                        // The first connected host after start is not logged as a change, since
                        // there is no earlier host.
                        if (connected && hostChanged && hostBeforeUpdate != null) {
                            logEvent(
                                    TAG_WATCHDOG,
                                    "old_host" to "${hostBeforeUpdate.take(4)}***${hostBeforeUpdate.takeLast(4)}",
                                    "new_host" to "${host!!.take(4)}***${host.takeLast(4)}",
                            )
                        }
                    }
                }
        // The session renewal and the subscription checks run for the service's lifetime; each pass
        // re-reads whether the tunnel is wanted.
        sessionJob?.cancel()
        sessionJob =
                serviceScope.launch(Dispatchers.IO) {
                    launch { SubscriptionWatchdog(this@WelvarelVpnService).run() }
                    SessionRenewalLoop(this@WelvarelVpnService).run()
                }
        // The traffic rate for the notification's speed line, sampled every 2.5 s.
        statsJob?.cancel()
        statsJob = serviceScope.launch { HealthMonitorLoop(this@WelvarelVpnService).run(this) }
        // The restore guard is re-armed every 4 s while the tunnel runs a config, and the balancer
        // failover is checked every 30 s, for the service's lifetime.
        serviceScope.launch { MonitorLoopTask(this@WelvarelVpnService).run() }
        serviceScope.launch { FailoverWatchdog(this@WelvarelVpnService).run() }
        TunnelMirrorManager.refreshAlwaysOn(this)
        TunnelMirrorManager.tunnelActive = true
        TunnelMirrorManager.publishStatus(this)

        serviceScope.launch { monitor.runLoop() }
        logEvent(
                TAG_SERVICE_CREATE,
                "core_bind" to SocketProtector.bindSupported,
                "probe_contract" to EchoMode.echoMode(),
                "auto_recovery_by_probes" to cfg.autoRecoveryByProbes,
                "probes_enabled" to cfg.probesEnabled,
                "probe_screen_on_ms" to cfg.probeScreenOn,
                "probe_screen_off_ms" to cfg.probeScreenOff,
                "observatory_min_interval_s" to 1800,
                "keepalive_s" to "300/75",
                "tcp_user_timeout_ms" to 45000,
                "restart_on_underlay_change" to cfg.restartOnUnderlayChange,
                "restart_on_first_fail_after_switch" to cfg.restartOnFirstFailAfterSwitch,
                "restart_on_first_fail_after_wake" to cfg.restartOnFirstFailAfterWake,
                "switch_probe_ms" to cfg.switchProbeDeadline,
                "rebuild_after_idle_awake_ms" to cfg.rebuildAfterIdleAwake,
                "wake_reset_only_tunnel" to cfg.wakeResetOnlyTunnel,
                "cold_start_window_ms" to cfg.coldStartWindow,
                "probe_on_wake" to cfg.probeOnWake,
                "traffic_stall_detect" to cfg.trafficStallDetect,
                "stall_no_downlink_ms" to cfg.stallNoDownlink,
                "core_reload_first" to cfg.coreReloadFirst,
                "reload_core_on_network_switch" to cfg.reloadCoreOnNetworkSwitch,
                "background_pulse" to true,
                "keep_awake" to PreferenceStore(this).isKeepAwake(),
                "conn_idle_s" to 300,
                "tun2socks" to "hev-socks5-tunnel",
                "tun2socks_tcp_idle_ms" to 300000,
                "tun_dns" to "1.1.1.1",
        )
        // Política de cleartext de cada host (e IP alternativo) usado pelas probes.
        val policies =
                probe.probeTargets.flatMap { target ->
                    listOfNotNull(target.host, target.fallbackIp).map { host ->
                        val allowed =
                                runCatching { NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(host) }
                                        .getOrDefault(false)
                        host to allowed
                    }
                }
        for ((host, allowed) in policies) {
            logEvent(TAG_PROBE_POLICY, "host" to host, "cleartext_allowed" to allowed)
        }
    }

    override fun onDestroy() {
        destroyed = true
        shutdown()
        executor?.shutdownNow()
        // Name of the native call still holding the tunnel mutex, logged to show what was in
        // flight at destroy.
        val nativeInFlight = TunnelConfig.serverHost
        logEvent(
                TAG_SERVICE_DESTROY,
                "state" to state.state,
                "desired_connected" to PreferenceStore(this).isDesiredConnected(),
                "native_in_flight" to nativeInFlight,
        )
        // Desregistra os callbacks de rede e encerra a thread do monitor de redes.
        val registry = networks.registryCallback
        val cm = networks.connectivity
        if (registry != null) {
            runCatching { cm.unregisterNetworkCallback(registry) }
        }
        networks.bestMatchCallback?.let { runCatching { cm.unregisterNetworkCallback(it) } }
        networks.registryCallback = null
        networks.bestMatchCallback = null
        networks.handler.post(TaskRunnable(2, networks))
        networks.thread.quitSafely()
        probe.close()
        if (receiverRegistered) {
            runCatching { unregisterReceiver(powerReceiver) }
            receiverRegistered = false
        }
        hostWatchJob?.cancel()
        resumeJob?.cancel()
        sessionJob?.cancel()
        connectionEpoch.submit { TunnelEventHandler(this, 1).invoke(Unit) }
        // Só limpa o nome se ele ainda pertence a esta instância.
        if (TunnelConfig.serverName == instanceId) {
            TunnelConfig.serverName = null
        }
        releaseWakeLock()
        SocketProtector.network = null
        // Only a reference to this instance is cleared, so a newer service keeps its own.
        if (SocketProtector.serviceRef?.get() === this) SocketProtector.serviceRef = null
        VpnStateHolder.setNetwork(Disconnected.INSTANCE)
        VpnStateHolder.setConfig(HealthSnapshot(null, false, null, 0, 0L, 32767))
        TunnelMirrorManager.tunnelActive = false
        TunnelMirrorManager.publishStatus(this)
        QuickTileUpdater.update(this)
        serviceScope.cancel()
        scope.cancel()
        serialExecutor.shutdown()
        super.onDestroy()
    }

    /**
     * The system revoked the VPN: connection is no longer wanted, everything shuts down, and the
     * monitor is asked to stop under the epoch lock.
     */
    override fun onRevoke() {
        logEvent(TAG_VPN_REVOKED)
        sessionJob?.cancel()
        val prefs = PreferenceStore(this)
        prefs.setDesiredConnected(false)
        prefs.setLastStopReason("vpn_revoked")
        shutdown()
        synchronized(connectionEpoch.lock) {
            connectionEpoch.epoch++
            monitor.requestStop("vpn_revoked")
        }
    }

    /**
     * Applies settings passed in the intent bundle, enforces the subscription state
     * and dispatches the start action to its handler.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // changed only tracks settings that affect the tunnel: mode, app lists, manual rules and
        // ad_filter.
        var changed = false
        intent?.getBundleExtra("com.welvarel.vpn.extra.SETTINGS")?.let { bundle ->
            val store = PreferenceStore(this)
            bundle.getString("mode")?.let { name ->
                runCatching { RoutingMode.valueOf(name) }.getOrNull()
                    ?.takeIf { it != store.getMode() }
                    ?.let {
                        store.setMode(it)
                        changed = true
                    }
            }
            bundle.getStringArrayList("selected_apps")?.toSet()?.let {
                if (store.getSelectedApps() != it) {
                    store.setSelectedApps(it); changed = true
                }
            }
            bundle.getStringArrayList("bypass_apps")?.toSet()?.let {
                if (store.getBypassApps() != it) {
                    store.setBypassApps(it); changed = true
                }
            }
            bundle.getString("manual_rules")?.let { encoded ->
                runCatching {
                    Json { ignoreUnknownKeys = true }
                        .decodeFromString(ListSerializer(RoutingRulePayload.serializer()), encoded)
                }.getOrNull()?.takeIf { it != store.getManualRules() }?.let {
                    store.setManualRules(it); changed = true
                }
            }
            if (bundle.containsKey("keep_awake")) {
                val keep = bundle.getBoolean("keep_awake")
                if (store.isKeepAwake() != keep) {
                    // The value is stored under keep_awake_v2 and the old key is removed.
                    store.prefs.edit().putBoolean("keep_awake_v2", keep).remove("keep_awake")
                        .apply(); store.scheduleRefresh()
                }
            }
            if (bundle.containsKey("restore_after_kill")) {
                val m = bundle.getBoolean("restore_after_kill")
                if (store.isOemAggressive() != m) {
                    store.setRestoreAfterKill(m)
                }
            }
            if (bundle.containsKey("subscription_blocked")) {
                val m = bundle.getBoolean("subscription_blocked")
                if (store.isSubscriptionBlocked() != m) {
                    store.setSubscriptionBlocked(m)
                }
            }
            if (bundle.containsKey("wifi_auto_from_lte")) {
                val m = bundle.getBoolean("wifi_auto_from_lte")
                if (store.isWifiAutoFromLte() != m) {
                    store.prefs.edit().putBoolean("wifi_auto_from_lte", m)
                        .apply(); store.scheduleRefresh()
                }
            }
            if (bundle.containsKey("soft_net_switch")) {
                val m = bundle.getBoolean("soft_net_switch")
                if (store.prefs.getBoolean("soft_net_switch", true) != m) {
                    store.prefs.edit().putBoolean("soft_net_switch", m)
                        .apply(); store.scheduleRefresh()
                }
            }
            if (bundle.containsKey("ad_filter")) {
                val m = bundle.getBoolean("ad_filter")
                if (store.prefs.getBoolean("ad_filter", false) != m) {
                    store.prefs.edit().putBoolean("ad_filter", m)
                        .apply(); store.scheduleRefresh(); changed = true
                }
            }
            if (bundle.containsKey("subscription")) {
                val parsed =
                    bundle.getString("subscription")?.let {
                        runCatching {
                            Json { ignoreUnknownKeys = true }.decodeFromString(
                                SubscriptionInfo.serializer(),
                                it
                            )
                        }.getOrNull()
                    }
                if (store.getSubscription() != parsed) store.setSubscription(parsed)
            }
            if (bundle.containsKey("last_server_title")) {
                val v = bundle.getString("last_server_title")
                if (store.getLastServerTitle() != v) store.setLastServerTitle(v)
            }
            if (bundle.containsKey("last_server_config")) {
                val v = bundle.getString("last_server_config")
                if (store.getLastServerConfig() != v) store.setLastServerConfig(v)
            }
        }
        TunnelMirrorManager.refreshAlwaysOn(this)
        val store = PreferenceStore(this)
        when (intent?.action) {
            "com.welvarel.vpn.SYNC" -> {
                val source = intent.getStringExtra("source")
                val settingsChanged = changed
                var stopped = false
                logEvent(
                    "settings_sync",
                    "source" to source,
                    "state" to monitor.state,
                    "tunnel_changed" to settingsChanged
                )
                // SYNC with a stopped monitor and no foreground tunnel only ends this start.
                stopped = monitor.state == TunnelState.STOPPED && !tunnelActive
                if (!stopped) {
                    // A sync stops the tunnel when blocked, inactive or restricted: a restriction
                    // reason starting with abuse_limit still counts as allowed, other abuse_
                    // reasons and any other reason do not; no subscription at all counts as
                    // allowed.
                    val isEligible =
                        if (store.isSubscriptionBlocked()) {
                            false
                        } else {
                            val sub = store.getSubscription()
                            when {
                                sub == null -> {
                                    true
                                }

                                !sub.isActive -> {
                                    false
                                }

                                else -> {
                                    val access =
                                        sub.restriction?.let { restriction ->
                                            val code = restriction.reason
                                            when {
                                                code == null -> AccessState.None
                                                code.startsWith("abuse_limit") -> AccessState.Limit
                                                code.startsWith("abuse_") -> AccessState.Ban
                                                else -> AccessState.Trial
                                            }
                                        } ?: AccessState.None
                                    access == AccessState.None || access == AccessState.Limit
                                }
                            }
                        }
                    if (!isEligible) {
                        store.setDesiredConnected(false)
                        store.setLastStopReason("subscription_expired")
                        updateRecovery()
                        synchronized(connectionEpoch.lock) {
                            connectionEpoch.epoch++
                            monitor.submitReason("subscription_expired")
                        }
                        return START_NOT_STICKY
                    }
                }
                if (!stopped) {
                    RestoreGuard.rescheduleGuard(this, null)
                }
                if (stopped) {
                    stopSelf(startId)
                    return START_NOT_STICKY
                }
                // Tunnel settings changed by a newly bound UI while connected reconnect with
                // forceRestart.
                if (source == "service_bound" && settingsChanged && store.isDesiredConnected()) {
                    store.getLastServerConfig()?.takeIf { it.isNotBlank() }?.let { config ->
                        synchronized(connectionEpoch.lock) {
                            connectionEpoch.epoch++
                            connect(config, store.getLastServerTitle() ?: "", "system", true)
                        }
                        return START_STICKY
                    }
                }
                val wasl = store.isWifiAutoFromLte()
                // A changed wifi_auto_from_lte recomputes the route with changed set, once a first
                // value is known.
                if (store.isDesiredConnected() && autoSwitchEnabled != null && autoSwitchEnabled != wasl) {
                    autoSwitchEnabled = wasl
                    onNetworkAvailable(SocketProtector.network, null, "settings", true)
                }
                return START_STICKY
            }

            "com.welvarel.vpn.CONNECT", "com.welvarel.vpn.DISCONNECT" -> {
                // An explicit connect or disconnect ends the storage retry loop.
                connectJob?.cancel()
            }
        }
        // Disconnect is never blocked by the subscription check; every other action is.
        val isExpired =
            if (intent?.action == "com.welvarel.vpn.DISCONNECT") {
                false
            } else {
                if (store.isSubscriptionBlocked()) true else {
                    val sub = store.getSubscription()
                    sub != null && !SubscriptionChecks.isActive(sub)
                }
            }
        if (isExpired) {
            startForegroundNotification()
            store.setDesiredConnected(false)
            store.setLastStopReason("subscription_expired")
            updateRecovery()
            synchronized(connectionEpoch.lock) {
                connectionEpoch.epoch++
                monitor.submitReason("subscription_expired")
            }
            return START_NOT_STICKY
        }
        val reason = intent?.action ?: "SYSTEM_RESTART"
        val leased = store.getLastServerConfig().let { !it.isNullOrBlank() }
        logEvent(
            "service_start",
            "action" to reason,
            "null_intent" to (intent == null),
            "flags" to flags,
            "start_id" to startId,
            "source" to intent?.getStringExtra("source"),
            "desired_connected" to store.isDesiredConnected(),
            "config_present" to leased,
            "storage_degraded" to store.hasSecrets()
        )
        when (intent?.action) {
            "com.welvarel.vpn.CONNECT" -> {
                val config = intent.getStringExtra("config") ?: store.getLastServerConfig()
                if (config.isNullOrBlank()) {
                    logEvent(
                        "needs_action",
                        "reason" to "NO_CONFIG",
                        "source" to "connect",
                        "storage_degraded" to store.hasSecrets()
                    )
                    stopSelf()
                    return START_NOT_STICKY
                }
                val reason = intent.getStringExtra("title") ?: store.getLastServerTitle() ?: ""
                // An access_sync for the server already connected may be deferred by the auto
                // controller; the config is then stored for later and nothing restarts.
                if (intent.getStringExtra("source") == "access_sync" && reason == currentSsid &&
                    VpnStateHolder.networkStateFlow.value is ConnectedState
                ) {
                    if (runCatching { getMetrics().deferConfig(config) }.getOrDefault(false)) {
                        if (store.getLastServerConfig() != config) store.setLastServerConfig(config)
                        logEvent("auto", "action" to "subscription_deferred")
                        return START_STICKY
                    }
                }
                currentSsid = reason
                if (store.getLastServerConfig() != config) store.setLastServerConfig(config)
                store.setDesiredConnected(true)
                store.setLastStopReason(null)
                startForegroundNotification()
                if (VpnStateHolder.networkStateFlow.value !is ConnectedState) {
                    store.setConnectedSince(0L)
                    VpnStateHolder.setNetwork(Connecting.INSTANCE)
                    QuickTileUpdater.update(this)
                }
                // force asks for a restart; the label defaults to reconnect with force and to user
                // without.
                val source = intent.getBooleanExtra("force", false)
                val sourceLabel = intent.getStringExtra("source") ?: (if (source) "reconnect" else "user")
                synchronized(connectionEpoch.lock) {
                    connectionEpoch.epoch++
                    connect(config, reason, sourceLabel, source)
                }
                return START_STICKY
            }

            "com.welvarel.vpn.DISCONNECT" -> {
                val reason = intent.getStringExtra("reason") ?: "user"
                store.setDesiredConnected(false)
                store.setLastStopReason(reason)
                updateRecovery()
                synchronized(connectionEpoch.lock) {
                    connectionEpoch.epoch++
                    monitor.submitReason(reason)
                }
                return START_NOT_STICKY
            }

            "com.welvarel.vpn.PROBE" -> {
                monitor.requestStart()
                return START_STICKY
            }

            "com.welvarel.vpn.PULSE" -> {
                startForegroundNotification()
                // When the user no longer wants the connection, the pulse stops itself. It clears
                // nextPulseTime, cancels the alarm and removes the foreground notification before
                // shutdown.
                if (!store.isDesiredConnected()) {
                    val stopReason = store.getLastStopReason() ?: "not_desired"
                    logEvent("background_pulse", "action" to "stop", "reason" to stopReason)
                    ProxyController.nextPulseTime = 0L
                    val am = getSystemService(AlarmManager::class.java)
                    if (am != null) {
                        runCatching {
                            val pi =
                                PendingIntent.getBroadcast(
                                    this,
                                    7,
                                    Intent(this, PulseReceiver::class.java).setAction("com.welvarel.vpn.PULSE"),
                                    PendingIntent.FLAG_UPDATE_CURRENT or
                                        PendingIntent.FLAG_IMMUTABLE
                                )
                            am.cancel(pi)
                        }
                    }
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    tunnelActive = false
                    shutdown()
                    stopSelf()
                    return START_NOT_STICKY
                }
                // A pulse that finds the monitor stopped restores the connection like a
                // resurrection.
                if (monitor.state == TunnelState.STOPPED) return handleResurrection(store)
                monitor.dispatch(WakeEvent("pulse", true))
                return START_STICKY
            }

            "com.welvarel.vpn.AUTO" -> {
                when (intent.getStringExtra("auto_op")) {
                    "bad" -> {
                        // Only without a running watchdog are the current network entry and the
                        // last route tag paired with the running config handed to
                        // AutoSwitchRunner. bad.json is written in the checking state before the
                        // runner starts, and an active watchdog job makes the command a no-op.
                        val before = if (getMetrics().watchdog != null) null else currentNetworkEntry()
                        val device = activeEndpoint
                        val probe =
                            if (getMetrics().watchdog == null && device != null) {
                                lastBadRecord?.let { device to it }
                            } else {
                                null
                            }
                        val c = getMetrics()
                        val isConnectable = getMetrics().watchdog == null
                        val existingWatchdog = c.watchdogJob
                        if (existingWatchdog != null && existingWatchdog.isActive) return START_STICKY
                        val service = c.analytics.target as WelvarelVpnService
                        val pending = "checking"
                        val atomic =
                            TunnelController.cachedLazy.encodeToString(
                                AutoController.BadResult.serializer(),
                                AutoController.BadResult(190, System.currentTimeMillis(), pending, null)
                            )
                        AutoFiles.writeAtomic(
                            AutoFiles.autoFile(service, "bad.json"),
                            atomic
                        )
                        c.watchdogJob =
                            c.scope.launch(Dispatchers.IO) {
                                AutoSwitchRunner(isConnectable, c, before, probe).run()
                            }
                        return START_STICKY
                    }

                    "prefs" -> {
                        val c = getMetrics()
                        c.scope.launch(Dispatchers.IO, block = CloseTunnelLambda(c, null) as suspend CoroutineScope.() -> Unit)
                        val net = activeNetworkId
                        // For a Mobile selection the prefs change also runs AutoPrefsSuspend.
                        val isLte = !net.isNullOrBlank() && ServerListKt.categoryOf(net) == AnnouncementAudience.Mobile
                        if (isLte) serviceScope.launch(Dispatchers.IO, block = AutoPrefsSuspend(this@WelvarelVpnService, null) as suspend CoroutineScope.() -> Unit)
                        return START_STICKY
                    }

                    "allow_other" -> {
                        val c = getMetrics()
                        c.scope.launch(Dispatchers.IO, block = TunnelConnectRunner(c, null) as suspend CoroutineScope.() -> Unit)
                        return START_STICKY
                    }
                }
                return START_STICKY
            }

            "com.welvarel.vpn.LTE_HINT" -> {
                val label = intent.getStringExtra("lte_hint_op")
                val elapsed =
                    synchronized(stateLock) {
                        // An answer is only taken while the hint is offered and not yet answered,
                        // and only "tap" or "wait".
                        if (!lteEligible || gatewayAddress != null || (label != "tap" && label != "wait")) {
                            return START_STICKY
                        }
                        gatewayAddress = label
                        SystemClock.elapsedRealtime() - hintStartMs
                    }
                val eventName = if (label == "tap") "lte_hint_tap" else "lte_hint_wait"
                logEvent(eventName, "after_ms" to elapsed, "selected" to activeNetworkId)
                updateLteHint()
                // A tap runs TunnelEventHandler with mode 0 on the IO dispatcher.
                if (label == "tap") {
                    serviceScope.launch(Dispatchers.IO) { TunnelEventHandler(this@WelvarelVpnService, 0).invoke(Unit) }
                }
            }

            "com.welvarel.vpn.LTE_LEAVE" -> {
                when (intent.getStringExtra("lte_leave_op")) {
                    "stay" -> {
                        val net =
                            synchronized(lteStayLock) {
                                if (!connectPending) {
                                    return START_STICKY
                                }
                                connectPending = false
                                lteStayJob?.cancel()
                                lteStayJob = null
                                val node = lteStayNode
                                VpnStateHolder.setStatus(DetourState.NONE)
                                node
                            }
                        // The network key goes into the LTE stay memory, so isKeptByMemory treats
                        // this network as kept and selectNetworkTag starts no "lte" loop on it.
                        val key = currentNetworkKey()
                        if (key != null) {
                            val stayStore = PreferenceStore(this)
                            // Remember the choice to stay for six hours.
                            val pruned =
                                WhitelistUtils.withKeyAdded(
                                    stayStore.getLteStayMemory(),
                                    key,
                                    System.currentTimeMillis(),
                                    21600000L
                                )
                            stayStore.prefs.edit().putStringSet("lte_stay_memory", pruned).apply()
                        }
                        logEvent("lte_leave", "action" to "stay", "node" to net, "selected" to activeNetworkId)
                        runCatching { getMetrics().recordEvent("lte_hint_stay", net) }
                        onNetworkChanged()
                        serviceScope.launch(block = StopProxyJob(this@WelvarelVpnService, null) as suspend CoroutineScope.() -> Unit)
                    }

                    "switch" -> leaveLte("button")
                }
            }

            "com.welvarel.vpn.WHITELIST_LTE" -> {
                synchronized(stateLock2) {
                    forcedLte = true
                    // The button only upgrades a MANUAL whitelist that has an LTE server;
                    // forcedLte is set either way.
                    if (networkType != NetworkType.MANUAL || networkState == null) return START_STICKY
                    networkType = NetworkType.LTE
                    logEvent(
                        "whitelist_kind",
                        "from" to "manual",
                        "to" to "lte",
                        "selected" to activeNetworkId,
                        "reason" to "button"
                    )
                    applyConfig("whitelist_button", true, false)
                }
                refreshStatus()
            }

            else -> return handleResurrection(store)
        }
        return START_STICKY
    }

    /**
     * When the app's task is removed while the monitor is stopped, connection is still wanted and
     * the subscription allows it, the restore guard is re-armed through restoreAfterKill.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        logEvent(
            "task_removed",
            "tunnel_active" to VpnStateHolder.isConnected(),
            "state" to state.state,
        )
        super.onTaskRemoved(rootIntent)
        if (monitor.state != TunnelState.STOPPED) return
        runCatching {
            val store = PreferenceStore(this)
            if (!store.isDesiredConnected() || store.isSubscriptionBlocked()) return@runCatching
            val sub = store.getSubscription()
            if (sub != null && !SubscriptionChecks.isActive(sub)) return@runCatching
            restoreAfterKill(store)
        }.onFailure { e ->
            logEvent("task_removed_restore_failed", "error" to e.javaClass.simpleName)
        }
    }

    /**
     * Runs only with the restore-after-kill setting on (isOemAggressive reads "restore_after_kill",
     * defaulting to the detected OEM). Re-arms the restore guard alarm, whose broadcast starts the
     * service again.
     */
    private fun restoreAfterKill(store: PreferenceStore) {
        if (!store.isOemAggressive()) return
        RestoreGuard.rescheduleGuard(this)
    }

    /**
     * On RUNNING_LOW and stronger levels, except UI_HIDDEN, and at most once per minute, asks the
     * native core to free memory: directly for the Rust engine, on a daemon thread otherwise, with
     * the outcome reported through ConfigurableCallback.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level < ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
            level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        ) return
        val now = SystemClock.elapsedRealtime()
        if (lastChange != 0L &&
            now - lastChange < 60_000L
        ) return
        lastChange = now
        val completion = ConfigurableCallback(level, 2, this)
        if (EngineController.isRustEngine()) {
            completion.report(runCatching { SmCore.INSTANCE.nativeTrimMemory() }.isSuccess)
            return
        }
        Thread(TaskRunnable(1, completion), "sm-go-free").apply { isDaemon = true }.start()
    }

    /**
     * Chooses again for activeServerHost and the current network, using newHost as the reason
     * text. The same config only updates mode flags; a new one is applied and sent to the monitor
     * as an UrgentSwitch, or as a config change followed by a WHITELIST reload when
     * preferFastRoute is set.
     */
    private fun applyConfig(newHost: String, preferFastRoute: Boolean, urgent: Boolean) {
        val host = activeServerHost ?: return
        val choice = chooseServer(host, activeNetworkId.orEmpty(), getCurrentNetwork(), false)
        if (choice.config == activeRoute) {
            maybeRestartForMode(choice, newHost)
            return
        }
        switchJob?.cancel(null)
        networkHandle = 0L
        applyChoice(choice, newHost, restartForMode = true)
        if (urgent) monitor.dispatch(UrgentSwitch(choice.config))
        else {
            monitor.submitConfigChange(choice.config, newHost)
            if (preferFastRoute) monitor.dispatch(ReloadRequested("WHITELIST"))
        }
        launchMonitorJob()
    }

    /**
     * Releases and forgets the lock; the release is only logged when the lock was held.
     */
    private fun releaseWakeLock() {
        val wasHeld = wakeLock?.isHeld == true
        runCatching { wakeLock?.takeIf { it.isHeld }?.release() }
        wakeLock = null
        if (wasHeld) logEvent("wake_lock", "action" to "release")
    }

    // Cached per auto-file stamp; without allowProbe a miss only schedules a background probe.
    fun resolveNetworkState(allowProbe: Boolean): AutoServerInfo? {
        val stamp = ServerCache.getAutoFileStamp(this)
        val snapshot = autoCacheMissState
        if (snapshot != null && snapshot.stamp == stamp) return snapshot.value
        // A stamp of 0 is treated as no auto file and cached as no server.
        if (stamp == 0L) {
            autoCacheMissState = CacheEntry(0L, null)
            return null
        }
        if (!allowProbe) {
            if (autoCacheMissProbeScheduled.compareAndSet(false, true)) {
                // The flag is reset in finally, so a failed probe does not block later ones.
                serviceScope.launch(Dispatchers.IO) {
                    try {
                        resolveNetworkState(allowProbe = true)
                    } finally {
                        autoCacheMissProbeScheduled.set(false)
                    }
                }
            }
            return snapshot?.value
        }
        return probeWifiNetwork(stamp).also { autoCacheMissState = CacheEntry(stamp, it) }
    }

    /**
     * Restarts the core under the tunnel mutex without touching the tun: stops the engine, closes
     * stale sockets and starts it again with probeOutbounds of the running config. When
     * activeRoute differs from it, a Wi-Fi auto config is prepared first, or a probe is scheduled
     * when that fails. Returns whether tun2socks runs afterwards; false when this instance does
     * not own the core, no config is known, or the start throws.
     */
    suspend fun reloadCore(reason: String): Boolean = TunnelConfig.mutex.withLock {
        TunnelConfig.serverHost = "reload_core"
        try {
            if (reason == RELOAD_REASON_TUN_PROBE_FAILED_CONFIRMED) {
                checkReloadFailure()
                healthyAt = SystemClock.elapsedRealtime()
                connectStartMs = SocketProtector.network?.networkHandle ?: 0L
            } else {
                healthyAt = 0L
            }
            // Without a recorded failure, or with the core owned by another instance, nothing is
            // reloaded.
            if (lastFailure == null || TunnelConfig.serverAddress != instanceId) return false
            val rr = activeRoute
            val wifiPrepared = if (rr != null && rr != activeConfigKey) {
                prepareWifiAuto(rr)?.also {
                    activeEndpoint = it.json
                    activeConfigKey = rr
                    hostName = null
                } ?: run {
                    // No prepared config: hostName keeps the route, the miss cache is emptied, a
                    // fresh probe is launched, and the old config is reloaded.
                    hostName = rr
                    autoCacheMissState = CacheEntry(ServerCache.getAutoFileStamp(this), null)
                    serviceScope.launch {
                        probeWifiNetwork(ServerCache.getAutoFileStamp(this@WelvarelVpnService))
                    }
                    null
                }
            } else null
            val activeConfig = activeEndpoint ?: return false
            val balancerState = balancerConfig?.takeIf {
                reason == RELOAD_REASON_TUN_PROBE_FAILED_CONFIRMED
            }?.let {
                ProxyController.balancerState(it.balancer)
            }
            // Pick the balancer override (or its first target) before the core is stopped.
            val rescueTag = balancerState?.let {
                it.override.ifEmpty { it.targets.firstOrNull().orEmpty() }
                    .takeIf { tag -> tag.isNotEmpty() }
            }
            logEvent("core", "action" to "reload_stopping")
            try {
                if (EngineController.isRustEngine()) {
                    synchronized(CoreController.lock) {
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
            // Stale sockets are closed after the core stopped and before it starts again.
            val closed = SocketProtector.closeStaleSockets(false)
            logEvent("core", "action" to "sockets_shutdown", "sockets" to closed)
            try {
                ProxyController.runXray(probeOutbounds(activeConfig))
            } catch (e: Exception) {
                logEvent("core", "action" to "reload_failed",
                    "error" to "${e.javaClass.simpleName}:${e.message}")
                return false
            }
            // Recorded only after runXray succeeded.
            lastChoice = activeConfigKey
            lastHealthCheckMs = SystemClock.elapsedRealtime()
            if (wifiPrepared != null) {
                // A prepared Wi-Fi auto config also replaces the probe route, the balancer state
                // and the bad-route tag, as a start would.
                probe.enabled = wifiPrepared.route.isKnown()
                probe.state = wifiPrepared.endpoint
                this.activeConfig = XrayConfigBuilder.nonProxyOutboundTags(wifiPrepared.json)
                val rt = wifiPrepared.route as? Balancer
                balancer = RouteSupport.parseRouting(wifiPrepared.json, rt?.tag)
                balancerConfig = RoutePlanner.planRoute(wifiPrepared.json, rt?.tag)
                this.lastConfig = rt?.tag
                lastBadRecord = extractDomain(wifiPrepared.route)
                logEvent("wifi_auto", "action" to "core_on_choice",
                    "server_endpoint" to wifiPrepared.endpoint.label())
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

    /**
     * Key of the current underlying network, with the carrier operator for cellular; null while no
     * network is known.
     */
    fun getNetworkKey(): String? {
        val info = getCurrentNetwork() ?: return null
        val tag = if (info.transport == "CELLULAR") readCarrierOperator() else null
        return RouteSupport.networkKey(info.transport, tag, info.key)
    }

    /**
     * Soft network switch under the tunnel mutex: when enabled, closes stale sockets, passing
     * whether the Rust engine runs, instead of restarting anything; returns false when disabled.
     */
    suspend fun resetConnections(reason: String): Boolean = TunnelConfig.mutex.withLock {
        TunnelConfig.serverHost = "reset_connections"
        try {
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

    // Brings up the tunnel for the given server under the connect mutex. Unless the start
    // succeeds or the core is already running, tun2socks, the core and held resources are released.
    override suspend fun startTunnel(currentServer: String, attemptId: Int, launchAttemptId: Int): ConnectResult {
        val connectMutex = TunnelConfig.mutex
        // The mutex is held for the whole start, so reloads, resets and running checks wait for
        // it.
        connectMutex.lock(null)
        return try {
            var effectiveServer = currentServer
            val memorySnapshot = activeRoute
            // A newer route decision in activeRoute wins over the config the start was requested
            // for.
            if (memorySnapshot != null && memorySnapshot != effectiveServer) {
                logEvent("wifi_auto", "action" to "bring_up_current_choice", "attempt_id" to attemptId)
                effectiveServer = memorySnapshot
            }
            // serverHost names the call in flight; onDestroy and restartProcess log it.
            TunnelConfig.serverHost = "run#$attemptId"
            var started = false
            try {
                // Consent, subscription and config are checked before anything is opened, so these
                // results hold no resources.
                val consentIntent = prepare(this)
                if (consentIntent != null) {
                    return NeedsActionResult("VPN_PERMISSION")
                }
                val prefs = PreferenceStore(this)
                if (prefs.isSubscriptionBlocked()) {
                    return NeedsActionResult("SUBSCRIPTION_EXPIRED")
                }
                val info = prefs.getSubscription()
                if (info != null && !SubscriptionChecks.isActive(info)) {
                    return NeedsActionResult("SUBSCRIPTION_EXPIRED")
                }
                if (!XrayConfigBuilder.isValidConfig(effectiveServer)) {
                    return NeedsActionResult("CONFIG_INVALID:placeholder")
                }
                acquireWakeLock()
                // A tun2socks still running is stopped first; when it will not stop, reportStuck
                // restarts the process.
                if (ProxyController.isTunnelRunning()) {
                    ProxyController.stopTunnel()
                    if (ProxyController.isTunnelRunning()) {
                        logEvent("tun2socks", "action" to "busy", "attempt_id" to attemptId)
                        reportStuck("start")
                        return RecoverableResult("tun2socks_busy")
                    }
                }

                val tunDescriptor = try {
                    establishTunnel()
                } catch (error: Exception) {
                    return RecoverableResult("establish:${error.message}")
                }

                // The new descriptor replaces the old one, which is closed.
                val replacedDescriptor = this.tunDescriptor
                this.tunDescriptor = tunDescriptor
                runCatching { replacedDescriptor?.close() }
                logEvent("tun_established", "attempt_id" to attemptId, "fd" to tunDescriptor.fd)

                // Binding port 0 lets the system pick a free loopback port; the socket is closed
                // at once and the port goes to the core's SOCKS inbound.
                val localPort = try {
                    ServerSocket().use { socket ->
                        socket.reuseAddress = true
                        socket.bind(InetSocketAddress("127.0.0.1", 0))
                        socket.localPort
                    }
                } catch (error: Exception) {
                    return RecoverableResult("socks_port:${error.message}")
                }

                // Random 32-byte username and password, each base64url without padding, 43
                // characters long.
                val random = SecureRandom()
                val encoder = Base64.getUrlEncoder().withoutPadding()
                val socksBytes = ByteArray(32)
                random.nextBytes(socksBytes)
                val socksUsername = encoder.encodeToString(socksBytes)
                val socksBytes2 = ByteArray(32)
                random.nextBytes(socksBytes2)
                val socksCredentials = ProxyCredentials(socksUsername, encoder.encodeToString(socksBytes2))

                val runConfig = try {
                    prepareConfig(this, localPort, socksCredentials, effectiveServer)
                } catch (error: Exception) {
                    // The chosen server does not build; switch to the other known server if there is one.
                    val fallback = activeServerHost?.takeIf { it != effectiveServer }
                    if (fallback == null) {
                        return NeedsActionResult("CONFIG_INVALID:${error.message}")
                    }

                    logEvent("wifi_auto", "action" to "auto_invalid_on_start", "error" to error.javaClass.simpleName + ":" + error.message)
                    // autoSelection records an empty entry for the current auto-file stamp before
                    // the fallback server is applied.
                    autoSelection = CacheEntry(ServerCache.getAutoFileStamp(this), null)
                    synchronized(this.stateLock) {
                        applyChoice(Choice(56, fallback, activeNetworkId, null), "auto_invalid", false)
                        this.monitor.submitConfigChange(fallback, "wifi_auto:auto_invalid")
                    }
                    try {
                        val fallbackConfig = prepareConfig(this, localPort, socksCredentials, fallback)
                        effectiveServer = fallback
                        fallbackConfig
                    } catch (fallbackError: Exception) {
                        return NeedsActionResult("CONFIG_INVALID:${fallbackError.message}")
                    }
                }

                probe.setEnabled(runConfig.route.isKnown())
                probe.state = runConfig.endpoint
                logEvent("probe_route", "attempt_id" to attemptId, "routing_target" to runConfig.route.describe(), "server_endpoint" to runConfig.endpoint.label(), "own_uid_in_vpn" to true, "mode" to PreferenceStore(this).getMode(), "route_verified" to runConfig.route.isKnown(), "contract" to EchoMode.echoMode(), "fallback_fixes" to runConfig.fallbackFixes.joinToString(",").ifEmpty { "none" })

                if (!SocketProtector.INSTANCE.setupDns()) {
                    logEvent("core_dns_setup_failed", "attempt_id" to attemptId)
                }

                try {
                    // applyMemoryLimit returns the previous limit when it set a new one, logged
                    // against 100 MiB.
                    val previousLimit = ProxyController.applyMemoryLimit()
                    if (previousLimit != null) {
                        logEvent("core_memory_limit", "limit_mib" to 100L, "previous" to previousLimit)
                    }
                    // The Rust engine gets tun2socks before the core; the Go path starts it after
                    // the core, further down.
                    if (EngineController.isRustEngine()) {
                        runCatching { ProxyController.stopTunnel() }
                        val socksConfig = ProxyController.writeTunnelConfig(this, localPort, socksCredentials)
                        tun2socksConfig = socksConfig
                        if (!ProxyController.startTunnel(tunDescriptor.fd, socksConfig, instanceId)) {
                            logEvent("tun2socks", "action" to "start_failed", "attempt_id" to attemptId, "socks_port" to localPort)
                            return RecoverableResult("tun2socks_start")
                        }
                    }
                    try {
                        ProxyController.runXray(probeOutbounds(runConfig.json))
                    } catch (error: TunnelException) {
                        // A core left running by this instance is stopped and the start is retried once.
                        val owner = TunnelConfig.serverAddress
                        val message = error.message
                        // Retried only for an "already" error when no other instance owns the
                        // core.
                        if (message == null || !message.contains("already", ignoreCase = true) || owner != null && owner != instanceId) {
                            onStartFailed("run:${error.message}")
                            return RecoverableResult("run:${error.message}")
                        }
                        runCatching {
                            if (EngineController.isRustEngine()) {
                                synchronized(CoreController.lock) {
                                    CoreController.config = null
                                    CoreController.stop()
                                }
                            } else {
                                XrayBridge.callLibXray(null, "stopXray")
                            }
                            CoreController.config = null
                        }
                        try {
                            ProxyController.runXray(probeOutbounds(runConfig.json))
                        } catch (retryError: Exception) {
                            onStartFailed("run:${retryError.message}")
                            return RecoverableResult("run:${retryError.message}")
                        }
                    }
                } catch (error: Exception) {
                    onStartFailed("run:${error.javaClass.simpleName}:${error.message}")
                    return RecoverableResult("run:${error.javaClass.simpleName}:${error.message}")
                }

                // This instance is recorded as core owner, together with the running config, port,
                // credentials and routing.
                TunnelConfig.serverAddress = instanceId
                activeConfig = runConfig.json
                activeConfigKey = effectiveServer
                lastChoice = effectiveServer
                connectStartedAt = SystemClock.elapsedRealtime()
                socksPort = localPort
                credentials = socksCredentials
                gatewayRoute = null
                tunnelSession = null
                activeEndpoint = runConfig.json
                balancer = RouteSupport.parseRouting(runConfig.json, (runConfig.route as? Balancer)?.tag)
                balancerConfig = RoutePlanner.planRoute(runConfig.json, (runConfig.route as? Balancer)?.tag)
                lastBadRecord = extractDomain(runConfig.route)
                startAutoConnect(runConfig.json, (runConfig.route as? Balancer)?.tag, effectiveServer, null)
                restoreBridgeMemory("start")

                val coreVersion = runCatching {
                    if (EngineController.isRustEngine()) {
                        CoreController.getVersion()
                    } else {
                        XrayBridge.callLibXray(null, "xrayVersion")?.get("version")?.jsonPrimitive?.contentOrNull ?: ""
                    }
                }
                Log.i("AcmeVpn", "\u042f\u0434\u0440\u043e \u0437\u0430\u043f\u0443\u0449\u0435\u043d\u043e, " + coreVersion.getOrDefault("?"))

                // For the Go path tun2socks starts here; a failure also stops the core.
                if (!ProxyController.isTunnelRunning()) {
                    val socksConfig = ProxyController.writeTunnelConfig(this, localPort, socksCredentials)
                    tun2socksConfig = socksConfig
                    if (!ProxyController.startTunnel(tunDescriptor.fd, socksConfig, instanceId)) {
                        logEvent("tun2socks", "action" to "start_failed", "attempt_id" to attemptId, "socks_port" to localPort)
                        ProxyController.stopCore()
                        return RecoverableResult("tun2socks_start")
                    }
                }
                logEvent("tun2socks", "action" to "started", "attempt_id" to attemptId, "socks_port" to localPort, "fd" to tunDescriptor.fd)
                started = true
                OkResult(launchAttemptId)
            } finally {
                if (!started && !coreRunning) {
                    ProxyController.stopTunnel()
                    ProxyController.stopCore()
                    releaseResources()
                }
                TunnelConfig.serverHost = null
            }
        } finally {
            connectMutex.unlock(null)
        }
    }

    /**
     * Сброс состояния обхода и отметки последней проверки здоровья.
     */
    fun resetState() {
        // The hint, LTE selection and network key are cleared under stateLock, so the next
        // onNetworkChanged starts a fresh loop.
        synchronized(stateLock) {
            cancelLteHint()
            dnsReady = 0L
            lastLteSelection = null
            lastNetworkKey = null
        }
        lastHealthCheckMs = 0L
        VpnStateHolder.setStatus(DetourState.NONE)
    }

    /**
     * Перезапуск tun2socks на новом TUN-дескрипторе без остановки VPN-сервиса.
     */
    suspend fun resetTunnel(): Boolean {
        return TunnelConfig.mutex.withLock {
            TunnelConfig.serverHost = "reset_tunnel"
            try {
                val host = activeServerHost ?: return false
                val socksConfig = tun2socksConfig ?: return false
                // Ядром владеет другой экземпляр сервиса
                if (TunnelConfig.serverAddress != instanceId)
                    return false

                logEvent("tun2socks", "action" to "reset_stopping")
                // tun2socks must stop before a new interface is established; a failure reports a
                // stuck stage, which restarts the process.
                val stopped = ProxyController.stopTunnel()
                if (!stopped) {
                    logEvent("tun2socks", "action" to "reset_failed", "stage" to "stop")
                    reportStuck("reset")
                    return false
                }

                logEvent("tun2socks", "action" to "reset_establishing", "stopped" to stopped)
                val old = tunDescriptor
                val fd = try {
                    establishTunnel()
                } catch (e: Exception) {
                    logEvent(
                        "tun2socks",
                        "action" to "reset_failed",
                        "stage" to "establish",
                        "error" to e.message
                    )
                    return false
                }

                // The new descriptor is stored before the old one is closed.
                tunDescriptor = fd
                old?.runCatching { close() }

                val ok2 = ProxyController.startTunnel(fd.fd, socksConfig, instanceId)
                val finalOk = if (!ok2) "reset_failed" else "reset"
                logEvent(
                    "tun2socks",
                    "action" to finalOk,
                    "stage" to "start",
                    "stopped" to stopped,
                    "fd" to fd.fd
                )
                ok2
            } finally {
                TunnelConfig.serverHost = null
            }
        }
    }

    /**
     * Настройка и открытие TUN-интерфейса.
     * excludeLocalRoutes = false соответствует режиму lockdown: локальные маршруты не исключаются.
     */
    fun buildTunnel(excludeLocalRoutes: Boolean): ParcelFileDescriptor {
        val builder = Builder()
            .setSession(getString(2131689503))
            .setMtu(1500)
            .addAddress("172.19.0.1", 30)
            .addRoute("0.0.0.0", 0)
            .addDnsServer("1.1.1.1")
            .setBlocking(false)
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the VPN is declared not metered, so its metering follows the underlying
            // networks.
            builder.setMetered(false)
        }

        val prefs = PreferenceStore(this)
        // A forced full tunnel overrides the stored mode.
        val mode = if (prefs.isFullTunnelForced()) RoutingMode.Full else prefs.getMode()
        // 0 — весь трафик, кроме исключённых приложений; 1 — только выбранные приложения.
        when (mode.ordinal) {
            0 -> {
                for (app in prefs.getBypassApps().filter { it != packageName }) {
                    val result = runCatching { builder.addDisallowedApplication(app) }
                    if (result.exceptionOrNull() != null) {
                        Log.w("ExampleVpn", "Нет приложения $app")
                    }
                }
            }
            1 -> {
                // Собственное приложение всегда добавляется в список разрешённых.
                for (app in prefs.getSelectedApps().filter { it != packageName } + packageName) {
                    val result = runCatching { builder.addAllowedApplication(app) }
                    if (result.exceptionOrNull() != null) {
                        Log.w("ExampleVpn", "Нет приложения $app")
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // excludeRoute needs API 33; below that local ranges go through the tunnel. A range that
        // fails to exclude is skipped and only successes are counted.
        if (excludeLocalRoutes) {
            if (Build.VERSION.SDK_INT >= 33) {
                var excluded = 0
                for ((address, prefixLength) in BYPASS_ROUTES) {
                    val result = runCatching {
                        builder.excludeRoute(IpPrefix(InetAddress.getByName(address), prefixLength))
                    }
                    if (result.isSuccess) excluded++
                }
                logEvent("tun_exclude_local", "routes" to excluded)
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            logEvent("tun_exclude_local", "routes" to 0, "reason" to "lockdown")
        }

        // The launch intent opens the app from the VPN entry in system settings.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            builder.setConfigureIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
        return builder.establish() ?: throw IllegalStateException("Система не выдала VPN-интерфейс")
    }

    /** Явное отключение: белый список, фоновые задачи и счётчики трафика. */
    fun stopVpn() {
        // The whitelist is logged before resetLteState() runs, while its kind, key and duration
        // are still available.
        activeWhitelist?.let { whitelist ->
            logEvent(
                "whitelist_off",
                "reason" to "vpn_off",
                "kind" to whitelist.kind,
                "key" to whitelistKey,
                "duration_ms" to whitelistDurationMs(),
            )
        }

        resetLteState()
        switchJob?.cancel()
        checkJob?.cancel()
        // The rate baseline is dropped while holding the estimator's lock.
        synchronized(recoveryGuard) { recoveryGuard.reset() }
        trafficTotals = 0L to 0L
        VpnStateStore.trafficRate.value = null
    }

    /**
     * Builds the ongoing notification: status line, optional speed line as big text, a tap that
     * opens the app, a disconnect action and, while HEALTHY, a change-server action. The channel
     * is created when missing, and lastNotifyKey records the text and speed line.
     */
    fun buildNotification(snap: HealthSnapshot): Notification {
        if (getSystemService(NotificationManager::class.java)!!.getNotificationChannel("welvarel_vpn_state") == null) {
            with(AppUtils) { createVpnChannel() }
        }
        val text = statusLine(snap)
        val speed = formatSpeedText(snap)
        lastNotifyKey = text + "\n" + speed

        val openApp = packageManager.getLaunchIntentForPackage(packageName)
            ?.let {
                PendingIntent.getActivity(
                    this,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        // The disconnect action starts this service with reason user_notification; request codes
        // 0, 1 and 2 keep the three PendingIntents apart.
        val disconnect = PendingIntent.getService(
            this,
            1,
            Intent(this, WelvarelVpnService::class.java)
                .setAction("com.welvarel.vpn.DISCONNECT")
                .putExtra("reason", "user_notification"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = Notification.Builder(this, "welvarel_vpn_state")
            .setContentTitle(getString(2131689503))
            .setContentText(text)
            .setSmallIcon(2131165369)
            .setColor(getColor(2131034232))
            .setContentIntent(openApp)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setBadgeIconType(Notification.BADGE_ICON_NONE)
            .addAction(
                Notification.Action.Builder(
                    null,
                    "Отключить",
                    disconnect
                ).build()
            )

        // Смена сервера открывает вкладку серверов; предлагается только при здоровом соединении.
        if (snap.state == TunnelState.HEALTHY) {
            builder.addAction(
                Notification.Action.Builder(
                    null,
                    "Сменить сервер",
                    PendingIntent.getActivity(
                        this,
                        2,
                        Intent(this, HomeActivity::class.java)
                            .putExtra("welvarel.tab", "servers")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                ).build()
            )
        }
        if (speed != null) {
            builder.setStyle(Notification.BigTextStyle().bigText("$text\n$speed"))
        }
        return builder.build()
    }

    /** Полная остановка: фоновые задачи, резервная сеть, белый список, подключение и состояние сети. */
    // The connect attempt still in flight (the retry loop in connectJob) is cancelled.
    fun cancelPendingConnect() {
        connectJob?.cancel()
        connectJob = null
    }

    /**
     * Stops the background work under shutdownLock: the failure and LTE jobs, the fallback notice,
     * the whitelist and counters through stopVpn, the pending connect, the LTE-leave ask and the
     * detour state.
     */
    fun shutdown() = synchronized(shutdownLock) {
        failureJob?.cancel()
        lteJob?.cancel()
        networkHandle = 0L
        fallbackNetworkKey = null
        fallbackReason = null
        VpnStateStore.fallbackNotice.value = null
        VpnStateStore.fallbackActive.value = false
        stopVpn()
        synchronized(connectLock) {
            connectRequested = false
            cancelPendingConnect()
        }
        lastChange = 0L
        clearPendingLte()
        resetState()
    }

    /**
     * Watches for the process burning CPU while moving little traffic. Each sample compares CPU
     * time and tun bytes with the last baseline over a window of at least 120 s; more than half a
     * core at under 50000 bytes/s counts as a spin. One spin is logged as suspect; the second in a
     * row restarts the process if connection is wanted, at most three times a day and not within
     * an hour of the last.
     */
    fun checkCpuSpin() {
        val stats: LongArray? = if (EngineController.isRustEngine()) {
            // Rust: read tun stats from native core
            val handle = CoreController.handle
            if (handle == 0L) null else runCatching { SmCore.INSTANCE.nativeTunStats(handle) }.getOrNull()
        } else {
            // Go: read stats from tun2socks JNI
            runCatching { TProxyService.TProxyGetStats() }.getOrNull()
        }
        // Traffic counters at indices 1 and 3
        val totalBytes: Long? = if (stats != null) {
            (stats.getOrNull(1) ?: 0L) + (stats.getOrNull(3) ?: 0L)
        } else {
            null
        }
        val guard = CpuSpinGuard.initialRecord
        val nowElapsed = SystemClock.elapsedRealtime()
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val tick: ScanResult = synchronized(guard) {
            val bytes = totalBytes ?: 0L
            val lastElapsed = guard.lastElapsedMs
            // When there is no usable baseline or the clocks went backwards, the baseline is reset
            // and nothing is judged.
            if (lastElapsed >= 0L && nowElapsed >= lastElapsed) {
                val lastCpu = guard.lastCpuMs
                if (cpuTime >= lastCpu) {
                    val windowMs = nowElapsed - lastElapsed
                    // Too short a window to judge; keep the baseline
                    if (windowMs < 120_000L) {
                        return@synchronized ScanResult(guard.streak, 0)
                    }
                    // cores is CPU milliseconds per wall millisecond: 90000 ms of CPU over a
                    // 120000 ms window gives 0.75.
                    val cores = (cpuTime - lastCpu).toDouble() / windowMs
                    val lastBytes = guard.lastBytes
                    // A counter that went backwards was reset, so count from zero
                    val bytesPerSec = (if (bytes >= lastBytes) bytes - lastBytes else bytes) * 1000 / windowMs
                    guard.lastElapsedMs = nowElapsed
                    guard.lastCpuMs = cpuTime
                    guard.lastBytes = bytes
                    // Example: 0.75 cores and 3000000 bytes over 120 s, 25000 bytes/s, make the
                    // streak 1 and SUSPECT; a second such window gives ACT and resets the streak.
                    if (cores > 0.5 && bytesPerSec < 50_000L) {
                        val streak = guard.streak + 1
                        guard.streak = streak
                        if (streak < 2) {
                            return@synchronized ScanResult(Verdict.SUSPECT, cores, bytesPerSec, streak)
                        }
                        guard.streak = 0
                        return@synchronized ScanResult(Verdict.ACT, cores, bytesPerSec, streak)
                    }
                    guard.streak = 0
                    return@synchronized ScanResult(Verdict.NORMAL, cores, bytesPerSec, 0)
                }
            }
            guard.lastElapsedMs = nowElapsed
            guard.lastCpuMs = cpuTime
            guard.lastBytes = bytes
            ScanResult(0, 8)
        }
        if (tick.verdict == Verdict.SUSPECT || tick.verdict == Verdict.ACT) {
            val coresFmt = String.format(Locale.US, "%.2f", tick.cores)
            val stable = ThreadCpuSampler.sampleThreads()
            val deltas = ThreadCpuSampler.topDeltas(stable, emptyMap(), 8, ThreadCpuSampler.clockTicks)
            val stacks = runCatching { Thread.getAllStackTraces() }.getOrNull().orEmpty()
            // The top three threads by CPU delta are matched to Java threads by the first 15
            // characters of their names, with up to 8 frames each.
            val top = deltas.take(3).mapNotNull { info ->
                val t = stacks.entries.firstOrNull { it.key.name.take(15) == info.name } ?: return@mapNotNull null
                "${info.tid}=${t.value.take(8).joinToString("<") { frame -> "${frame.className.substringAfterLast('.')}.${frame.methodName}" }}"
            }
            val trafficDiag = arrayOf<Pair<String, Any?>>(
                "threads" to stable.size,
                "hev_tid" to (if (EngineController.isRustEngine()) -1 else ProxyController.tunnelThreadId),
                "top_total" to ThreadCpuSampler.formatTotal(if (!EngineController.isRustEngine()) ProxyController.tunnelThreadId else -1, deltas),
                "groups" to stable.groupingBy { it.groupName }.eachCount().entries
                    .sortedWith(compareByDescending { it.value })
                    .take(6)
                    .joinToString(",") { "${it.key}=${it.value}" },
                "java_stacks" to top.joinToString(" | ").ifEmpty { "none" }.replace(' ', '_')
            )
            if (tick.verdict == Verdict.SUSPECT) {
                logEvent("cpu_spin_suspect",
                    "cores" to coresFmt,
                    "bytes_per_s" to tick.bytesPerSecond,
                    "streak" to tick.streak,
                    *trafficDiag
                )
                return
            }
            val dsDecider = PreferenceStore(this)
            val nowMs = System.currentTimeMillis()
            // Restart times are stored under "restarts"; only those in the last 24 hours count.
            val recent = CpuSpinGuard.loadSpinTimes(this, "restarts")
                .filter { nowMs - 86_400_000L <= it && it <= nowMs }
            // At most 3 restarts a day, none within the last hour
            val withinLimit = recent.size < 3 && recent.none { nowMs - it < 3_600_000L }
            val restartAllowed = dsDecider.isDesiredConnected() && withinLimit
            logEvent("cpu_spin_detected",
                "cores" to coresFmt,
                "bytes_per_s" to tick.bytesPerSecond,
                "streak" to tick.streak,
                "action" to (if (restartAllowed) "restart_process" else "none"),
                "reason" to (if (restartAllowed) "idle_spin" else if (!withinLimit) "restart_limit" else "not_desired"),
                *trafficDiag
            )
            if (restartAllowed) {
                CpuSpinGuard.pruneAndRecord(this, nowMs, "restarts")
                restartProcess("cpu_spin")
            }
        }
    }

    /**
     * tun2socks would not stop at the given stage: logged, and the process is restarted with the
     * reason restartProcess counts as a stuck restart.
     */
    fun reportStuck(stage: String) {
        logEvent("tun2socks", "action" to "stuck", "stage" to stage)
        serviceScope.launch { restartProcess("tun2socks_stuck") }
    }

    /**
     * The engine state already records the fallback (FailoverWatchdog writes it before calling);
     * logged, and the process is restarted with "core_switch", which always restores and marks
     * nothing again.
     */
    fun fallbackToGo(reason: String) {
        logEvent("core_fallback", "reason" to reason, "from" to "rust", "to" to "go")
        serviceScope.launch { restartProcess("core_switch") }
    }

    // The user wanted the VPN on but it stopped: the VPN-off notification names the reason.
    fun notifyStopped(reason: String) {
        AppUtils.showVpnOffNotification(this, reason)
    }

    /**
     * Kills the process after deciding whether to restore. A Rust hang that the engine records is
     * logged as a fallback. Restore happens when connection is wanted and either the reason always
     * restores (cpu_spin, tun2socks_stuck, core_switch) or there were at most three native hangs
     * in 30 minutes; otherwise a wanted connection is stopped and the user notified.
     */
    fun restartProcess(reason: String) {
        val settings = PreferenceStore(this)
        val desiredConnected = settings.isDesiredConnected()
        val nowMs = System.currentTimeMillis()
        val alwaysRestore = reason == "cpu_spin" || reason == "tun2socks_stuck" || reason == "core_switch"
        if (reason != "core_switch") {
            if (EngineController.isRustEngine() && EngineController.recordEvent("hang:$reason")) {
                logEvent("core_fallback",
                    "reason" to "hang:$reason",
                    "from" to "rust",
                    "to" to "go"
                )
            }
        }
        EngineController.setRunning(null)
        val restore = if (desiredConnected) {
            if (!alwaysRestore) {
                // Give up restoring after more than 3 native hangs within 30 minutes
                val prefs = settings.prefs
                val since = prefs.getLong("native_hang_since", 0L)
                val age = nowMs - since
                val inWindow = 0L <= age && age < 1_800_000L
                // Example: hangs at 0, 5 and 10 min count 1, 2 and 3 and restore; a fourth at 20
                // min makes 4 and gives up; one at 31 min after the first starts a new window at
                // 1.
                val count = if (!inWindow) 1 else prefs.getInt("native_hang_count", 0) + 1
                prefs.edit()
                    .putLong("native_hang_since", if (!inWindow) nowMs else since)
                    .putInt("native_hang_count", count)
                    .apply()
                count <= 3
            } else {
                true
            }
        } else {
            false
        }
        var restoreDelayMs = 5000L
        // A fourth stuck restart within 30 minutes waits 300000 ms before restoring instead of
        // 5000 ms.
        if (reason == "tun2socks_stuck") {
            val recentStuck = CpuSpinGuard.loadSpinTimes(this, "stuck_restarts").count {
                val age = nowMs - it
                0L <= age && age < 1_800_000L
            }
            if (recentStuck >= 3) {
                restoreDelayMs = 300_000L
            }
            CpuSpinGuard.pruneAndRecord(this, nowMs, "stuck_restarts")
        }
        logEvent("process_restart",
            "reason" to reason,
            "desired_connected" to desiredConnected,
            "restore" to restore,
            "restore_in_ms" to restoreDelayMs,
            "native_in_flight" to TunnelConfig.serverHost
        )
        if (restore) {
            RestoreGuard.scheduleRestore(this, restoreDelayMs)
        } else if (desiredConnected) {
            settings.setDesiredConnected(false)
            settings.setLastStopReason(reason)
            stopTunnel(reason)
            notifyStopped(reason)
        }
        settings.prefs.edit().commit()
        runCatching { ExitHooks.run(this) }
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * Writes a checkpoint of clocks, boot, process, pid and health state as key=value lines,
     * carrying the state, process and boot keys that handleResurrection reads from
     * DiagnosticLog.readCheckpoint.
     */
    fun writeHealthSnapshot(snapshot: HealthSnapshot) {
        val state = snapshot.state.name
        val desiredConnected = snapshot.desiredConnected
        val lastProbeOkElapsed = snapshot.lastSuccessAt
        val target = DiagnosticLog.checkpointFile ?: return
        val content = listOf(
            "wall=${System.currentTimeMillis()}",
            "elapsed=${SystemClock.elapsedRealtime()}",
            "uptime=${SystemClock.uptimeMillis()}",
            "boot=${DiagnosticLog.bootId}",
            "process=${DiagnosticLog.processTag}",
            "pid=${android.os.Process.myPid()}",
            "state=$state",
            "desired_connected=$desiredConnected",
            "last_probe_ok_elapsed=$lastProbeOkElapsed"
        ).joinToString("\n")
        runCatching {
            // Write to a temp file first so readers never see a partial snapshot
            val tmp = File(target.parentFile, target.name + ".tmp" + android.os.Process.myPid())
            tmp.writeText(content)
            // The complete file is renamed over the target; failures are ignored.
            tmp.renameTo(target)
        }
    }

    /**
     * The cached server configs by server title, which the SERVER: rules name; empty unless an
     * enabled rule names a server.
     */
    fun routingServerAddresses(): Map<String, JsonObject> {
        val rules = PreferenceStore(this).getManualRules()
        if (rules.any { it.enabled && XrayConfigBuilder.hasServerTag(it) }) {
            // Titles that appear twice keep the last config.
            @Suppress("UNCHECKED_CAST")
            return (ServerCache.loadCachedServers(this) as List<ServerConfig>).associate { it.title to it.config }
        }
        return emptyMap()
    }

    /**
     * Picks the server to run, in order: the LTE server while an LTE whitelist not forced by a
     * hint is on; the auto server when this network is marked bad (unless the selection is mobile)
     * or the selection is under maintenance; the auto server instead of a Mobile selection on
     * unmetered Wi-Fi or Ethernet that is not pinned; the lte-auto Choice; otherwise the selection
     * itself.
     */
    fun chooseServer(serverHost: String, serverAddress: String, candidate: NetState?, preferFast: Boolean): Choice {
        val lte = lteServer
        val lteChoice = if (networkType == NetworkType.LTE && !cellularBlocked && lte != null) {
            Choice(56, lte.config, lte.title, null)
        } else {
            null
        }
        if (lteChoice != null) {
            return lteChoice
        }
        val defaultChoice = Choice(56, serverHost, serverAddress, null)
        val badHandle = badNetworkHandle
        val currentHandle = SocketProtector.network?.networkHandle
        val exempt = NetworkDescriber.isMobile(serverAddress)
        if (badHandle != 0L && currentHandle != null && badHandle == currentHandle && !exempt) {
            val auto = pickAutoServer(preferFast)
            if (auto != null && auto.title != serverAddress) {
                return Choice(48, auto.config, auto.title, null)
            }
        }
        if (isServerDegraded(serverAddress)) {
            val auto = pickAutoServer(preferFast)
            if (auto != null && auto.title != serverAddress) {
                return Choice(24, auto.config, auto.title, null)
            }
        }
        val settings = PreferenceStore(this)
        val storedPins = settings.prefs.getStringSet("wifi_auto_pins", null)
        val pinSet: Set<String> = storedPins?.toSet() ?: emptySet()
        val nowMs = System.currentTimeMillis()
        val pins = NetworkDescriber.parseEntries(pinSet, nowMs) as Map<String, StrikePin>
        // Pins hit twice last 30 days, others 6 hours
        val activePins = pins.filter { (_, pin) ->
            nowMs - pin.lastFail < (if (pin.strikes >= 2) 2_592_000_000L else 21_600_000L)
        }
        val pinned = activePins.keys + extraWifiPins
        if (settings.isWifiAutoFromLte() && candidate != null && serverAddress.isNotBlank() &&
            ServerListKt.categoryOf(serverAddress) == AnnouncementAudience.Mobile
        ) {
            val transport = candidate.transport
            if ((transport == "WIFI" || transport == "ETHERNET") && !candidate.metered) {
                val handle = candidate.handle
                // A network is pinned by "net:" plus its handle or by its key; either keeps the
                // selected server.
                if (handle == 0L || !pinned.contains("net:$handle")) {
                    val ssid = candidate.key
                    if (ssid == null || !pinned.contains(ssid)) {
                        val auto = pickAutoServer(preferFast)
                        // No auto server, or an auto server that is the selection itself, keeps
                        // the selection.
                        if (auto == null || auto.title == serverAddress) {
                            return defaultChoice
                        }
                        return Choice(56, auto.config, auto.title, serverAddress)
                    }
                }
            }
        }
        return checkLteAuto(serverAddress, preferFast) ?: defaultChoice
    }

    // A server the maintenance feed lists (by normalized name) counts as degraded.
    fun isServerDegraded(serverAddress: String): Boolean =
        serverAddress.normalizeName() in MaintenanceCache.hostsState.value

    // Kept as the current error message, which the widget shows.
    fun reportError(message: String) {
        lastErrorMessage = message
    }

    /**
     * Only the Rust engine records start failures through EngineController; the message kept for
     * the widget is cut to 200 characters.
     */
    fun onStartFailed(message: String) {
        if (!EngineController.isRustEngine()) {
            return
        }
        val nowMs = System.currentTimeMillis()
        EngineController.recordEvent("start_failed")
        reportError("start_failed: " + message.take(200))
    }

    /**
     * Drops the whitelist and LTE detour state and increments generation, so whitelist jobs that
     * captured the old value stop acting.
     */
    fun resetLteState() {
        networkType = null
        whitelistKey = null
        networkHandle = 0L
        autoSwitchSinceMs = 0L
        lteServer = null
        autoSwitchArmed = false
        cellularBlocked = false
        fallbackActive = false
        lteProbePending = false
        lteJob?.cancel(null)
        generation++
    }

    /**
     * Ends the whitelist session for reason (node: the direct node that showed the way out, if
     * any); reconnect re-applies the selected server, forget drops the network key from the
     * whitelist memory.
     */
    fun onWhitelistOff(reason: String, node: String?, reconnect: Boolean, forget: Boolean) {
        val kind = networkType ?: return
        val key = whitelistKey
        logEvent(
            "whitelist_off",
            Pair("reason", reason),
            Pair("kind", kind.wire),
            Pair("key", key),
            Pair("duration_ms", whitelistDurationMs()),
            Pair("node", node)
        )
        if (forget && key != null) {
            val store = PreferenceStore(this)
            store.prefs.edit().putStringSet("whitelist_memory", WhitelistUtils.excludeKey(store.getWhitelistMemory(), key, System.currentTimeMillis())).apply()
        }
        resetLteState()
        if (reconnect) {
            // applyConfig runs under stateLock like the other route changes.
            synchronized(stateLock) {
                applyConfig(reason, false, false)
            }
        }
        refreshStatus()
    }

    /**
     * Starts a WifiAutoCheckTask for the candidate network, replacing any pending one;
     * networkHandle records which network it waits on.
     */
    fun scheduleWifiCheck(candidate: NetState) {
        switchJob?.cancel(null)
        networkHandle = candidate.handle
        val startedAt = SystemClock.elapsedRealtime()
        switchJob = serviceScope.launch { WifiAutoCheckTask(this@WelvarelVpnService, startedAt, candidate).run() }
    }

    private var routeCheck: RouteChecker? = null

    /** The route check of the underlying network (open, whitelist, no internet), made on first use. */
    @Synchronized
    fun routeChecker(): RouteChecker = routeCheck ?: RouteChecker(this).also { routeCheck = it }

    /** The same check, read for its last verdict and last success. */
    fun healthChecker(): RouteChecker = routeChecker()

    /** The node the auto controller is about to switch to, if any. */
    fun pendingRoute(): String? = autoController().pendingSwitch?.id

    /**
     * Binds the tunnel to the LTE hint's servers on [network]: the hint's routes are applied as a
     * whitelist selection for the network's key.
     */
    fun bindNetwork(network: Network, reason: String, source: String) {
        val key = networkKey(network, null)
        logEvent(reason, "action" to "bind", "source" to source, "key" to key)
        applyWhitelistSelection(network.networkHandle, key, "hint", false)
    }

    /**
     * After the :vpn process came back: when the user still wants the connection and the monitor
     * has not been asked to connect yet, the last config is connected again.
     */
    fun resumeDesiredConnection() {
        val store = PreferenceStore(this)
        // A monitor already asked to connect gets no second request.
        if (!store.isDesiredConnected() || monitor.desiredConnected) return
        val config = store.getLastServerConfig()?.takeIf { it.isNotBlank() } ?: return
        synchronized(connectionEpoch.lock) {
            connectionEpoch.epoch++
            connect(config, store.getLastServerTitle() ?: "", "resume", false)
        }
    }

    /** The current network's key with its state, for the bad-server check; null while either is unknown. */
    fun currentNetworkEntry(): Pair<String, NetState>? {
        val key = getNetworkKey() ?: return null
        val net = getCurrentNetwork() ?: return null
        return key to net
    }

    /**
     * A reload after a confirmed probe failure (healthyAt) that has not brought the tunnel back to
     * HEALTHY within 2 min counts as failed: it is logged, the mark is cleared and the monitor
     * restarts the tunnel.
     */
    fun checkReloadFailure() {
        val at = healthyAt
        val now = SystemClock.elapsedRealtime()
        // Example: marked at 10000 ms and checked at 140000 ms while not HEALTHY, 130000 ms have
        // passed, so the reload counts as failed.
        if (at == 0L || now - at <= 120_000L || state.state == TunnelState.HEALTHY) return
        healthyAt = 0L
        logEvent("reload_failed", "after_ms" to (now - at), "network" to connectStartMs)
        monitor.dispatch(ReloadRequested("reload_failed"))
    }

    /** The tag of the outbound or balancer a prepared route points at; null for an unknown one. */
    fun extractDomain(route: Descriptor?): String? = when (route) {
        is Outbound -> route.tag
        is Balancer -> route.tag
        else -> null
    }

    /** Runs [action] as a start command of this service; [delayed] when a timer sends it. */
    fun performAction(action: String, delayed: Boolean) {
        logEvent("service_action", "action" to action, "delayed" to delayed)
        startService(Intent(this, WelvarelVpnService::class.java).setAction(action))
    }

    /** logEvent for the Java callers, whose fields are t5.j_2 pairs passed as one array. */
    fun logEvent(event: String, fields: Array<t5.j_2>) {
        DiagnosticLog.logEvent(event, *fields)
    }
}
