package com.welvarel.vpn.tunnel

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import android.os.PowerManager
import android.os.SystemClock
import app.tunnel.ValueFormatter
import app.rules.RoutingRulesRepository
import app.settings.AccessState
import app.settings.PreferenceStore
import app.settings.RoutingMode
import app.sync.ConnectionEpochHolder
import app.tunnel.AutoServerInfo
import app.tunnel.BalancerTarget
import app.tunnel.Connected
import app.tunnel.Connecting
import app.tunnel.DetourState
import app.tunnel.DnsResolverCheck
import app.tunnel.NetworkMonitor
import app.tunnel.NetworkType
import app.tunnel.ProxyController
import app.tunnel.RestoreGuard
import app.tunnel.SocketProtector
import app.tunnel.Target
import app.tunnel.TunnelEventListener
import app.tunnel.TunnelHealthMonitor
import app.tunnel.TunnelState
import app.tunnel.VpnServiceBinder
import app.tunnel.VpnStateHolder
import app.tunnel.WakeEvent
import app.tunnel.WhitelistUtils
import app.ui.home.SubscriptionChecks
import app.vpn.ui.AnnouncementAudience
import app.vpn.ui.categoryOf
import com.welvarel.vpn.api.RoutingRulePayload
import com.welvarel.vpn.api.SubscriptionInfo
import com.welvarel.vpn.auto.AutoFiles
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class WelvarelVpnService : VpnService(), TunnelEventListener {

    private val running = AtomicBoolean(false)

    private var tunnelActive = false

    @Volatile private var activeConfig: String? = null

    @Volatile private var connectPending = false

    @Volatile private var lteStayJob: Job? = null

    @Volatile private var balancerConfig: BalancerTarget? = null

    @Volatile private var activeTarget: Target? = null

    @Volatile private var lastFailure: String? = null

    @Volatile private var activeEndpoint: String? = null
    @Volatile private var activeConfigKey: String? = null

    @Volatile private var hintStartMs: Long = 0L

    @Volatile private var gatewayAddress: String? = null

    @Volatile private var currentSsid: String? = null

    @Volatile private var activeNetworkId: String? = null

    @Volatile private var forcedLte = false
    @Volatile private var networkType: NetworkType? = null
    @Volatile private var networkState: AutoServerInfo? = null

    private var probe: DnsResolverCheck? = null

    @Volatile private var fallbackConfig: Job? = null

    @Volatile private var lastBadRecord: String? = null

    private var probeCallback: Job? = null

    private var connectJob: Job? = null

    @Volatile private var watchdogJob: Job? = null

    private val serviceScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default,
    )

    private lateinit var instanceId: String

    private lateinit var monitor: TunnelHealthMonitor

    private lateinit var connectionEpoch: ConnectionEpochHolder

    private lateinit var mirrorBinder: VpnServiceBinder

    private lateinit var networkMonitor: NetworkMonitor

    private lateinit var valueFormatter: ValueFormatter

    private lateinit var rulesRepository: RoutingRulesRepository

    private var wakeLock: PowerManager.WakeLock? = null

    @Volatile private var autoSwitchEnabled: Boolean? = null

    @Volatile private var connectStartedAt = 0L

    @Volatile private var lteEligible = false

    @Volatile private var lastConnectedKey: String? = null

    @Volatile private var pendingResult: Any? = null

    private val stateLock = Any()

    private val stateLock2 = Any()

    private val lteStayLock = Any()

    /**
     * Applies settings passed in the intent bundle, enforces the subscription state
     * and dispatches the start action to its handler.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Set only by changes to mode, app lists, manual rules and ad_filter. The other keys are
        // saved without setting it, so they never trigger the service_bound reconnect in the SYNC
        // branch.
        var changed = false
        // Bundle settings are written before the action is dispatched, so every branch below reads
        // the updated store through the new PreferenceStore.
        intent?.getBundleExtra("com.welvarel.vpn.extra.SETTINGS")?.let { bundle ->
            val store = PreferenceStore(this)
            // Unknown mode names are ignored instead of failing the start, and the same holds for
            // manual rules that fail to decode.
            bundle.getString("mode")?.let { name ->
                runCatching { RoutingMode.valueOf(name) }.getOrNull()
                    ?.takeIf { it != store.mode }
                    ?.let {
                        store.mode = it
                        changed = true
                    }
            }
            bundle.getStringArrayList("selected_apps")?.toSet()?.let {
                if (store.selectedApps != it) {
                    store.selectedApps = it; changed = true
                }
            }
            bundle.getStringArrayList("bypass_apps")?.toSet()?.let {
                if (store.bypassApps != it) {
                    store.bypassApps = it; changed = true
                }
            }
            bundle.getString("manual_rules")?.let { encoded ->
                runCatching {
                    Json { ignoreUnknownKeys = true }
                        .decodeFromString(ListSerializer(RoutingRulePayload.serializer()), encoded)
                }.getOrNull()?.takeIf { it != store.manualRules }?.let {
                    store.manualRules = it; changed = true
                }
            }
            if (bundle.containsKey("keep_awake")) {
                val keep = bundle.getBoolean("keep_awake")
                if (store.isKeepAwake != keep) {
                    // Writes keep_awake_v2 and removes the keep_awake key in the same edit, then
                    // schedules a refresh. The tunnel change flag is not set.
                    store.prefs.edit().putBoolean("keep_awake_v2", keep).remove("keep_awake")
                        .apply(); store.scheduleRefresh()
                }
            }
            if (bundle.containsKey("restore_after_kill")) {
                val m = bundle.getBoolean("restore_after_kill")
                if (store.restoreAfterKill != m) {
                    store.restoreAfterKill = m
                }
            }
            if (bundle.containsKey("subscription_blocked")) {
                val m = bundle.getBoolean("subscription_blocked")
                if (store.isSubscriptionBlocked != m) {
                    store.isSubscriptionBlocked = m
                }
            }
            if (bundle.containsKey("wifi_auto_from_lte")) {
                val m = bundle.getBoolean("wifi_auto_from_lte")
                if (store.isWifiAutoFromLte != m) {
                    store.prefs.edit().putBoolean("wifi_auto_from_lte", m)
                        .apply(); store.scheduleRefresh()
                }
            }
            if (bundle.containsKey("soft_net_switch")) {
                val m = bundle.getBoolean("soft_net_switch")
                // A missing soft_net_switch key counts as true and a missing ad_filter key as
                // false, so a bundle value equal to these defaults writes nothing.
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
            // A present key whose value is null or fails to parse stores null, which clears the
            // saved subscription. A missing key leaves it unchanged.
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
            // A present key with a null value stores null, unlike the missing-key case, which
            // keeps the current title. The same applies to last_server_config below.
            if (bundle.containsKey("last_server_title")) {
                val v = bundle.getString("last_server_title")
                if (store.lastServerTitle != v) store.lastServerTitle = v
            }
            if (bundle.containsKey("last_server_config")) {
                val v = bundle.getString("last_server_config")
                if (store.lastServerConfig != v) store.lastServerConfig = v
            }
        }
        TunnelMirrorManager.checkLockdown(this)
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
                // A sync on a service that is stopped and has no active tunnel skips the
                // eligibility check and only stops this start request.
                stopped = monitor.state == TunnelState.STOPPED && !tunnelActive
                if (!stopped) {
                    val isEligible =
                        if (store.isSubscriptionBlocked) {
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
                                            val code = restriction.code
                                            when {
                                                code == null -> AccessState.None
                                                // abuse_limit is tested before the wider abuse_
                                                // prefix, because a code like abuse_limit_x also
                                                // starts with abuse_ and would otherwise be classed
                                                // as Ban. Only None and Limit stay eligible; Ban and
                                                // any other code (Trial) end the session.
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
                        store.isDesiredConnected = false
                        store.lastStopReason = "subscription_expired"
                        updateRecovery()
                        // Each start or stop bumps the epoch inside connectionEpoch.lock together
                        // with the action it triggers, so the counter and the submitted reason or
                        // new connect are seen together by anything holding the lock.
                        synchronized(connectionEpoch.lock) {
                            connectionEpoch.epoch++
                            monitor.submitReason("subscription_expired")
                        }
                        // START_NOT_STICKY keeps the system from recreating the service after an
                        // eligibility stop.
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
                // A reconnect is forced only when a bound client pushed tunnel-affecting settings
                // while the user still wants the connection. A blank or missing last config falls
                // through to the normal SYNC return.
                if (source == "service_bound" && settingsChanged && store.isDesiredConnected) {
                    store.lastServerConfig?.takeIf { it.isNotBlank() }?.let { config ->
                        synchronized(connectionEpoch.lock) {
                            connectionEpoch.epoch++
                            connect(config, store.lastServerTitle ?: "", "system", true)
                        }
                        return START_STICKY
                    }
                }
                val wasl = store.isWifiAutoFromLte
                // A null autoSwitchEnabled skips this. Re-evaluating the network happens only when
                // a known value differs from the stored wifi_auto_from_lte setting.
                if (store.isDesiredConnected && autoSwitchEnabled != null && autoSwitchEnabled != wasl) {
                    autoSwitchEnabled = wasl
                    onNetworkAvailable(SocketProtector.network, null, "settings", true)
                }
                return START_STICKY
            }

            "com.welvarel.vpn.CONNECT", "com.welvarel.vpn.DISCONNECT" -> {
                // Any in-flight connect attempt is cancelled before a new connect or a disconnect
                // is processed.
                connectJob?.cancel()
            }
        }
        // A disconnect is never treated as expired, so it always reaches its handler.
        val isExpired =
            if (intent?.action == "com.welvarel.vpn.DISCONNECT") {
                false
            } else {
                if (store.isSubscriptionBlocked) true else {
                    val sub = store.getSubscription()
                    sub != null && !SubscriptionChecks.isExpired(sub)
                }
            }
        if (isExpired) {
            startForegroundNotification()
            store.isDesiredConnected = false
            store.lastStopReason = "subscription_expired"
            updateRecovery()
            synchronized(connectionEpoch.lock) {
                connectionEpoch.epoch++
                monitor.submitReason("subscription_expired")
            }
            return START_NOT_STICKY
        }
        // Android restarts a START_STICKY service with a null intent, which is logged as
        // SYSTEM_RESTART.
        val reason = intent?.action ?: "SYSTEM_RESTART"
        val leased = store.lastServerConfig.let { !it.isNullOrBlank() }
        logEvent(
            "service_start",
            "action" to reason,
            "null_intent" to (intent == null),
            "flags" to flags,
            "start_id" to startId,
            "source" to intent?.getStringExtra("source"),
            "desired_connected" to store.isDesiredConnected,
            "config_present" to leased,
            "storage_degraded" to store.hasSecrets
        )
        when (intent?.action) {
            "com.welvarel.vpn.CONNECT" -> {
                val config = intent.getStringExtra("config") ?: store.lastServerConfig
                if (config.isNullOrBlank()) {
                    logEvent(
                        "needs_action",
                        "reason" to "NO_CONFIG",
                        "source" to "connect",
                        "storage_degraded" to store.hasSecrets
                    )
                    stopSelf()
                    return START_NOT_STICKY
                }
                val reason = intent.getStringExtra("title") ?: store.lastServerTitle ?: ""
                // When an access_sync carries the same title while connected, the new config is
                // handed over without reconnecting. If deferConfig fails or throws, a normal
                // connect follows.
                if (intent.getStringExtra("source") == "access_sync" && reason == currentSsid &&
                    VpnStateHolder.networkStateFlow.value is Connected
                ) {
                    if (runCatching { getMetrics().deferConfig(config) }.getOrDefault(false)) {
                        if (store.lastServerConfig != config) store.lastServerConfig = config
                        logEvent("auto", "action" to "subscription_deferred")
                        return START_STICKY
                    }
                }
                currentSsid = reason
                if (store.lastServerConfig != config) store.lastServerConfig = config
                store.isDesiredConnected = true
                store.lastStopReason = null
                startForegroundNotification()
                // connectedSince and the Connecting state are reset only when not already
                // connected, so a reconnect over a live tunnel keeps the current state.
                if (VpnStateHolder.networkStateFlow.value !is Connected) {
                    store.connectedSince = 0L
                    VpnStateHolder.setState(Connecting)
                    VpnTileService.requestTileUpdate(this)
                }
                // Despite its name this holds the force flag. It also picks the default source
                // label: reconnect when forced, user otherwise.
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
                store.isDesiredConnected = false
                store.lastStopReason = reason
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
                // nextPulseMs, cancels the alarm and removes the foreground notification before
                // shutdown.
                if (!store.isDesiredConnected) {
                    val stopReason = store.lastStopReason ?: "not_desired"
                    logEvent("background_pulse", "action" to "stop", "reason" to stopReason)
                    ProxyController.nextPulseMs = 0L
                    val am = getSystemService(AlarmManager::class.java)
                    if (am != null) {
                        runCatching {
                            // Request code 7, the PULSE action and these flags must match the
                            // PendingIntent used to schedule the pulse, or cancel finds no alarm
                            // and the pulse keeps firing. FLAG_IMMUTABLE is required when
                            // targeting Android 12 or later.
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
                // A pulse on a stopped monitor goes through the full start path. Otherwise it only
                // wakes the running monitor.
                if (monitor.state == TunnelState.STOPPED) return handleStart(store)
                monitor.dispatch(WakeEvent("pulse", true))
                return START_STICKY
            }

            "com.welvarel.vpn.AUTO" -> {
                when (intent.getStringExtra("auto_op")) {
                    "bad" -> {
                        // Both the network snapshot and the endpoint/record pair are passed only
                        // when no watchdog is set. Otherwise both are null. The pair also needs
                        // activeEndpoint and lastBadRecord to be non-null.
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
                        // Only one bad-server check runs at a time. A still active watchdogJob
                        // makes a repeated request a no-op, and bad.json is left untouched.
                        if (existingWatchdog != null && existingWatchdog.isActive) return START_STICKY
                        val service = c.analytics.service
                        val pending = "checking"
                        val atomic =
                            TunnelController.cachedLazy.encodeToString(
                                AutoController.BadResult.serializer(),
                                AutoController.BadResult(190, System.currentTimeMillis(), pending, null)
                            )
                        // The pending result is written before the check is launched, so a reader
                        // of bad.json sees the checking state instead of an older outcome.
                        AutoFiles.writeAtomic(
                            AutoFiles.autoFile(service, "bad.json"),
                            atomic
                        )
                        c.watchdogJob =
                            c.scope.launch(Dispatchers.IO) {
                                autoSwitchRunner(isConnectable, c, before, probe)
                            }
                        return START_STICKY
                    }

                    "prefs" -> {
                        val c = getMetrics()
                        c.scope.launch(Dispatchers.IO) { closeTunnelLambda(c) }
                        val net = activeNetworkId
                        // The prefs refresh runs for mobile networks only. A null or blank network
                        // id skips it.
                        val isLte = !net.isNullOrBlank() && categoryOf(net) == AnnouncementAudience.Mobile
                        if (isLte) serviceScope.launch(Dispatchers.IO) { autoPrefsSuspend(this@WelvarelVpnService) }
                        return START_STICKY
                    }

                    "allow_other" -> {
                        val c = getMetrics()
                        c.scope.launch(Dispatchers.IO) { tunnelConnectRunner(c) }
                        return START_STICKY
                    }
                }
                return START_STICKY
            }

            "com.welvarel.vpn.LTE_HINT" -> {
                val label = intent.getStringExtra("lte_hint_op")
                val elapsed =
                    synchronized(stateLock) {
                        // The check and the write of gatewayAddress share stateLock, so only the
                        // first tap or wait hint after hintStartMs is recorded. Later hints, hints
                        // while not eligible and unknown labels return early. Example: a hint 4000
                        // ms after hintStartMs logs after_ms = 4000.
                        if (!lteEligible || gatewayAddress != null || (label != "tap" && label != "wait")) {
                            return START_STICKY
                        }
                        gatewayAddress = label
                        SystemClock.elapsedRealtime() - hintStartMs
                    }
                val eventName = if (label == "tap") "lte_hint_tap" else "lte_hint_wait"
                logEvent(eventName, "after_ms" to elapsed, "selected" to activeNetworkId)
                updateLteHint()
                if (label == "tap") {
                    serviceScope.launch(Dispatchers.IO) { networkAvailableHandler(this@WelvarelVpnService) }
                }
            }

            "com.welvarel.vpn.LTE_LEAVE" -> {
                when (intent.getStringExtra("lte_leave_op")) {
                    "stay" -> {
                        val net =
                            synchronized(lteStayLock) {
                                // connectPending is read and cleared under lteStayLock, so a
                                // repeated stay action returns early. Only one caller cancels
                                // lteStayJob and resets the detour state.
                                if (!connectPending) {
                                    return START_STICKY
                                }
                                connectPending = false
                                lteStayJob?.cancel()
                                lteStayJob = null
                                val node = lastConnectedKey
                                VpnStateHolder.setDetourState(DetourState.NONE)
                                node
                            }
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
                        serviceScope.launch { stopProxyJob(this@WelvarelVpnService) }
                    }

                    "switch" -> leaveLte("button")
                }
            }

            "com.welvarel.vpn.WHITELIST_LTE" -> {
                synchronized(stateLock2) {
                    forcedLte = true
                    // forcedLte is set even when the early return is taken, which happens unless
                    // the type is MANUAL with a known network state.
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
                // refreshStatus runs outside stateLock2, after the kind change and applyConfig are
                // complete.
                refreshStatus()
            }

            else -> return handleStart(store)
        }
        return START_STICKY
    }
}
