package com.welvarel.vpn.tunnel

import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import app.ui.home.SubscriptionChecks
import config.ConfigHolder
import engine.AutoServer
import engine.BalancerDescriptor
import engine.BalancerGroup
import engine.BalancerGroupParser
import app.tunnel.BalancerTarget
import engine.BalancerTargetParser
import app.tunnel.Choice
import engine.ClickHandlerLambda
import app.tunnel.ConnectResult
import app.tunnel.CoreController
import app.tunnel.DnsResolverCheck
import engine.DnsSetup
import app.tunnel.EchoMode
import app.tunnel.EngineController
import app.tunnel.NeedsActionResult
import app.tunnel.NetworkMonitor
import app.tunnel.OkResult
import app.tunnel.ProxyController
import app.tunnel.ProxyCredentials
import app.tunnel.RecoverableResult
import app.tunnel.ServerCache
import app.tunnel.TunnelConfig
import app.tunnel.TunnelEventListener
import app.tunnel.TunnelException
import app.tunnel.TunnelHealthMonitor
import app.tunnel.XrayBridge
import app.tunnel.XrayConfigBuilder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import app.settings.PreferenceStore
import state.AutoSelection
import t5.p_2
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.SecureRandom
import java.util.Base64

class WelvarelVpnService : VpnService(), TunnelEventListener {
    private lateinit var probe: DnsResolverCheck
    private lateinit var monitor: TunnelHealthMonitor
    private var callback: NetworkMonitor? = null

    @Volatile
    private var networkState: AutoServer? = null

    @Volatile
    private var tunnelStatus: p_2? = null

    @Volatile
    private var activeEndpoint: String? = null

    @Volatile
    private var gatewayRoute: Pair<String, Any?>? = null

    @Volatile
    private var activeConfigKey: String? = null

    @Volatile
    private var activeConfig: String? = null

    @Volatile
    private var activeServerHost: String? = null

    @Volatile
    private var activeRoute: String? = null

    @Volatile
    private var activeNetworkId: String? = null

    @Volatile
    private var activeDomain: String? = null

    @Volatile
    private var tun2socksConfig: String? = null

    @Volatile
    private var lastReconnectAt: Long = 0

    @Volatile
    private var credentials: ProxyCredentials? = null

    @Volatile
    private var balancer: BalancerGroup? = null

    @Volatile
    private var balancerConfig: BalancerTarget? = null

    @Volatile
    private var tunnelSession: ClickHandlerLambda? = null

    @Volatile
    private var coreRunning: Boolean = false

    private var tunDescriptor: ParcelFileDescriptor? = null

    private val instanceId: String

    private val stateLock = Any()

    @Volatile
    private var lastFailure: String? = null

    @Volatile
    private var socksPort: Int = 0

    @Volatile
    private var connectStartedAt: Long = 0

    @Volatile
    private var lastChoice: String? = null

    private val clock: ConfigHolder

    @Volatile
    private var lastHealthCheckMs: Long = 0

    // Brings up the tunnel for the given server under the connect mutex. Unless the start
    // succeeds or the core is already running, tun2socks, the core and held resources are released.
    suspend fun startTunnel(currentServer: String, attemptId: Int, launchAttemptId: Int): ConnectResult {
        val connectMutex = TunnelConfig.getTunnelState()
        connectMutex.lock(null)
        return try {
            var effectiveServer = currentServer
            val memorySnapshot = activeRoute
            // A remembered route that differs from the requested server wins, so the tunnel comes
            // up on the current choice and not on a stale caller value.
            if (memorySnapshot != null && memorySnapshot != effectiveServer) {
                logEvent("wifi_auto", "action" to "bring_up_current_choice", "attempt_id" to attemptId)
                effectiveServer = memorySnapshot
            }
            // This marker is set for the whole attempt and cleared in the inner finally on every
            // exit path.
            TunnelConfig.getActiveRoute = "run#$attemptId"
            var started = false
            try {
                // A non-null intent means the user has not granted VPN consent yet, and nothing is
                // opened before that.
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
                // A tun2socks still running from an earlier session is stopped first; if it
                // survives the stop, the start gives up as recoverable and does not share the
                // process.
                if (ProxyController.isTunnelRunning()) {
                    stopTun2Socks()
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

                // The new descriptor is stored before the old one is closed, so the field never
                // points at a closed descriptor; a failed close is ignored.
                val replacedDescriptor = this.tunDescriptor
                this.tunDescriptor = tunDescriptor
                runCatching { replacedDescriptor?.close() }
                logEvent("tun_established", "attempt_id" to attemptId, "fd" to tunDescriptor.fd)

                val localPort = try {
                    // Binding to port 0 on loopback makes the OS pick a free port; the socket is
                    // closed right after, and only the number is kept for the SOCKS inbound.
                    ServerSocket().use { socket ->
                        socket.reuseAddress = true
                        socket.bind(InetSocketAddress("127.0.0.1", 0))
                        socket.localPort
                    }
                } catch (error: Exception) {
                    return RecoverableResult("socks_port:${error.message}")
                }

                val random = SecureRandom()
                val encoder = Base64.getUrlEncoder().withoutPadding()
                // Each credential is 32 random bytes, URL-safe Base64 without padding: 32 bytes
                // give 43 characters. A fresh pair is made for every start.
                val socksBytes = ByteArray(32)
                random.nextBytes(socksBytes)
                val socksUsername = encoder.encodeToString(socksBytes)
                val socksBytes2 = ByteArray(32)
                random.nextBytes(socksBytes2)
                val socksCredentials = ProxyCredentials(socksUsername, encoder.encodeToString(socksBytes2))

                val runConfig = try {
                    buildPreparedConfig(this, localPort, socksCredentials, effectiveServer)
                } catch (error: Exception) {
                    // The chosen server does not build; switch to the other known server if there is one.
                    val fallback = activeServerHost?.takeIf { it != effectiveServer }
                    // With no other known server, or only the same one, the invalid config is
                    // returned to the caller as needing action.
                    if (fallback == null) {
                        return NeedsActionResult("CONFIG_INVALID:${error.message}")
                    }

                    logEvent("wifi_auto", "action" to "auto_invalid_on_start", "error" to error.javaClass.simpleName + ":" + error.message)
                    autoSelection = AutoSelection(ServerCache.getAutoFileStamp(this), null)
                    // The choice change and the monitor update are made under the state lock so
                    // other readers see both together.
                    synchronized(this.stateLock) {
                        notifyChoice(Choice(56, fallback, activeNetworkId, null), "auto_invalid", false)
                        this.monitor.submitConfigChange(fallback, "wifi_auto:auto_invalid")
                    }
                    try {
                        val fallbackConfig = buildPreparedConfig(this, localPort, socksCredentials, fallback)
                        // The effective server changes only once the fallback config has built, so
                        // a second failure leaves it as it was.
                        effectiveServer = fallback
                        fallbackConfig
                    } catch (fallbackError: Exception) {
                        return NeedsActionResult("CONFIG_INVALID:${fallbackError.message}")
                    }
                }

                probe.setEnabled(runConfig.route.routeVerified)
                probe.lastProbeTime = runConfig.endpoint
                logEvent("probe_route", "attempt_id" to attemptId, "routing_target" to runConfig.route.routingTarget, "server_endpoint" to runConfig.endpoint.address, "own_uid_in_vpn" to true, "mode" to PreferenceStore(this).getMode(), "route_verified" to runConfig.route.routeVerified, "contract" to EchoMode.echoMode(), "fallback_fixes" to runConfig.fallbackFixes.joinToString(",").ifEmpty { "none" })

                if (!DnsSetup.configure()) {
                    logEvent("core_dns_setup_failed", "attempt_id" to attemptId)
                }

                try {
                    val previousLimit = ProxyController.applyMemoryLimit()
                    if (previousLimit != null) {
                        logEvent("core_memory_limit", "limit_mib" to 100L, "previous" to previousLimit)
                    }
                    // With the native core, tun2socks starts before the core; otherwise it starts
                    // after the core, in the check further down.
                    if (CoreController.isNativeCore()) {
                        runCatching { ProxyController.resetTun2Socks() }
                        val socksConfig = ProxyController.buildTun2SocksConfig(this, localPort, socksCredentials)
                        tun2socksConfig = socksConfig
                        if (!ProxyController.startTun2Socks(tunDescriptor.fd, socksConfig, instanceId)) {
                            logEvent("tun2socks", "action" to "start_failed", "attempt_id" to attemptId, "socks_port" to localPort)
                            return RecoverableResult("tun2socks_start")
                        }
                    }
                    try {
                        ProxyController.startCore(probeOutbounds(runConfig.config))
                    } catch (error: TunnelException) {
                        // A core left running by this instance is stopped and the start is retried once.
                        val owner = TunnelConfig.currentOwner()
                        val message = error.message
                        // A retry happens only when the error says the core is already running and
                        // no other instance owns it (owner null or this instance). Any other error
                        // fails the start.
                        if (message == null || !message.contains("already", ignoreCase = true) || owner != null && owner != instanceId) {
                            reportStartFailure("run:${error.message}")
                            return RecoverableResult("run:${error.message}")
                        }
                        runCatching {
                            if (CoreController.isNativeCore()) {
                                // Locking on the controller keeps the pending config clear and the
                                // stop from interleaving with other users of the native engine.
                                synchronized(EngineController) {
                                    EngineController.pendingConfig = null
                                    EngineController.stop()
                                }
                            } else {
                                XrayBridge.call(null, "stopXray")
                            }
                            CoreController.setRunningConfig(null)
                        }
                        try {
                            ProxyController.startCore(probeOutbounds(runConfig.config))
                        } catch (retryError: Exception) {
                            reportStartFailure("run:${retryError.message}")
                            return RecoverableResult("run:${retryError.message}")
                        }
                    }
                } catch (error: Exception) {
                    reportStartFailure("run:${error.javaClass.simpleName}:${error.message}")
                    return RecoverableResult("run:${error.javaClass.simpleName}:${error.message}")
                }

                // Ownership and session state are published only after the core has started, so a
                // failed start leaves the previous values in place.
                TunnelConfig.setOwner(instanceId)
                activeConfig = runConfig.config
                activeConfigKey = effectiveServer
                lastChoice = effectiveServer
                connectStartedAt = SystemClock.elapsedRealtime()
                socksPort = localPort
                credentials = socksCredentials
                // Gateway route and session belong to the previous run and are reset for the new
                // config.
                gatewayRoute = null
                tunnelSession = null
                activeEndpoint = XrayConfigBuilder.extractEndpoint(runConfig.config)
                balancer = BalancerGroupParser.parse(runConfig.config, (runConfig.route as? BalancerDescriptor)?.tag)
                balancerConfig = BalancerTargetParser.parse(runConfig.config, (runConfig.route as? BalancerDescriptor)?.tag)
                activeDomain = extractDomain(runConfig.route)
                applyWithoutExtra(this, runConfig.config, (runConfig.route as? BalancerDescriptor)?.tag, effectiveServer)
                restoreBridgeMemory("start")

                val coreVersion = runCatching {
                    if (CoreController.isNativeCore()) {
                        EngineController.version()
                    } else {
                        XrayBridge.call(null, "xrayVersion")?.get("version")?.jsonPrimitive?.contentOrNull ?: ""
                    }
                }
                Log.i("AcmeVpn", "\u042f\u0434\u0440\u043e \u0437\u0430\u043f\u0443\u0449\u0435\u043d\u043e, " + coreVersion.getOrDefault("?"))

                // This covers the non-native core, and the native path if tun2socks did not report
                // as started.
                if (!ProxyController.isTun2SocksStarted()) {
                    val socksConfig = ProxyController.buildTun2SocksConfig(this, localPort, socksCredentials)
                    tun2socksConfig = socksConfig
                    if (!ProxyController.startTun2Socks(tunDescriptor.fd, socksConfig, instanceId)) {
                        logEvent("tun2socks", "action" to "start_failed", "attempt_id" to attemptId, "socks_port" to localPort)
                        // The core is already up here, so it is stopped explicitly before
                        // returning.
                        stopCore()
                        return RecoverableResult("tun2socks_start")
                    }
                }
                logEvent("tun2socks", "action" to "started", "attempt_id" to attemptId, "socks_port" to localPort, "fd" to tunDescriptor.fd)
                // Setting this flag is the only thing that keeps the finally block from tearing
                // down tun2socks, the core and held resources.
                started = true
                OkResult(launchAttemptId)
            } finally {
                // Cleanup is also skipped when the core is flagged as running, so an attempt that
                // fails never stops a core that is still marked running.
                if (!started && !coreRunning) {
                    stopTun2Socks()
                    stopCore()
                    releaseResources()
                }
                TunnelConfig.getActiveRoute = null
            }
        } finally {
            // The mutex is released in the outer finally, so each early return inside the try
            // still unlocks it.
            connectMutex.unlock(null)
        }
    }

    companion object {
        // Automatic server choice recorded when a start falls back from an invalid config.
        @JvmField
        @Volatile
        var autoSelection: AutoSelection? = null
    }
}
