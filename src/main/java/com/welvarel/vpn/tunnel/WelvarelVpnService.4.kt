package com.welvarel.vpn.tunnel

import M2.i
import U5.D_2
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.PowerManager
import android.os.SystemClock
import checks.CheckVerdict
import com.welvarel.vpn.auto.loadPool
import com.welvarel.vpn.auto.loadPrefs
import com.welvarel.vpn.auto.poolStamp
import core.Balancer
import core.BalancerConfig
import core.EndpointKeys
import app.tunnel.HealthSnapshot
import core.HintRules
import core.LteServer
import core.LteServers
import core.NetworkInfoReader
import core.NetworkMemory
import core.NetworkTracker
import core.ServiceCallbacks
import core.ServiceMonitor
import core.SwitchRequest
import app.tunnel.VpnStateHolder
import core.WhitelistKind
import device.DeviceType
import g3.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import servers.ServerType
import servers.ServerTypes
import storage.WhitelistStore

class WelvarelVpnService : VpnService(), ServiceCallbacks {

    val serviceScope = CoroutineScope(D_2.e() + Dispatchers.Default)
    @Volatile var activeNetworkId: String? = null

    /**
     * Holds the network handle seen at the last handled change, not a time; 0 means no change
     * handled yet.
     */
    @Volatile var lastNetworkChange = 0L
    @Volatile var dnsJob: Job? = null
    @Volatile var cellularBlocked = false

    val configHolder = c_2()
    val scheduler = i()

    var monitor: ServiceMonitor? = null
    @Volatile lateinit var state: HealthSnapshot
    @Volatile var activeHandle: Long = 0L
    @Volatile var activeRoute: String? = null
    @Volatile var activeStartTime: Long = 0L

    @Volatile var autoSwitchEnabled: Boolean? = null
    @Volatile var forcedLte: Boolean = false

    @Volatile var lteEligible: Boolean = false
    @Volatile var hintCache: Triple<String, Long, Boolean>? = null
    var hintShown = false
    @Volatile var hintStartMs = 0L
    val hintLock = Any()
    @Volatile var connectPending: Boolean = false
    @Volatile var networkState: LteServer? = null
    @Volatile var lteDelaySeconds: Int = 0

    fun checkLteAuto(selected: String?, force: Boolean): SwitchRequest? {
        if (selected != null && !selected.isBlank() && ServerTypes.categoryOf(selected) == ServerType.Mobile) {
            val eligible = runCatching {
                val cfg = loadPrefs(this@WelvarelVpnService)
                // Without an active pool and the server flag the answer is false, and the cache is
                // left untouched.
                if (!(cfg.isConfigPoolActive() && cfg.serverFlag)) {
                    return@runCatching false
                }

                // Folds both stamps into one cache key, so a change in either one clears the
                // cached answer; for example, pool stamp 2 and file stamp 5 give 67.
                val stamp: Long = (poolStamp(this@WelvarelVpnService) * 31).toLong() +
                    LteServers.getAutoFileStamp(this@WelvarelVpnService)

                // The last answer is reused while the selection and the pool stamp are unchanged.
                hintCache?.let { cachedHint ->
                    if (cachedHint.first == selected && cachedHint.second == stamp) {
                        return@runCatching cachedHint.third
                    }
                }

                val pool = loadPool(this@WelvarelVpnService)
                val lteServer = LteServers.loadLteAllServers(this@WelvarelVpnService).firstOrNull {
                    it.title == selected
                }

                val ids = lteServer?.ids ?: emptySet()

                val isForced = pool != null && pool.matchesLteHost(ids, selected)
                hintCache = Triple(selected, stamp, isForced)

                logEvent(
                    "lte_auto",
                    Pair("action", "check"),
                    Pair("title", selected),
                    Pair("yes", isForced),
                    Pair("hosts", pool?.hosts?.size ?: 0),
                    Pair("ids", ids.size)
                )

                isForced
            }.getOrDefault(false)

            if (eligible) {
                val lteServer = resolveNetworkState(force)
                // A request is returned only when the resolved server differs from the selection;
                // the same title means no switch.
                if (lteServer != null && lteServer.title != selected) {
                    return SwitchRequest(
                        40,
                        lteServer.tag,
                        selected,
                        null
                    )
                }
            }
        }

        return null
    }

    fun whitelistDurationMs(): Long {
        // Zero means no whitelist session, so the duration is 0 rather than time since boot.
        if (activeStartTime == 0L) return 0L
        return SystemClock.elapsedRealtime() - activeStartTime
    }

    fun updateLteHint() {
        var changed = false
        synchronized(hintLock) {
            val start = hintStartMs
            val currentState = state.state
            // Null while the hint timer is not running; a null elapsed blocks the hint.
            val elapsed: Long? = if (start == 0L) null else SystemClock.elapsedRealtime() - start
            val delay = lteDelaySeconds
            val selected = activeNetworkId
            val isLte = selected != null && !selected.isBlank() && ServerTypes.categoryOf(selected) == ServerType.Mobile
            val autoSwitch = autoSwitchEnabled == true
            val hasWhitelist = whitelistKind != null
            val hasActiveRoute = activeRoute != null

            // Null while no health result since the hint timer started is known.
            val reachable: Boolean? = if (start != 0L && healthChecker().isRunning()) {
                val checker = healthChecker()
                // Only results recorded at or after the timer start count, so a verdict from
                // before the start is ignored.
                val verdict = checker.lastResult?.takeIf { it.second >= start }?.first
                if (verdict == CheckVerdict.NO_INTERNET) {
                    false
                } else {
                    // && binds tighter than ||, so this is true for a nonzero success at or after
                    // the timer start, or for a WHITELIST verdict.
                    checker.lastSuccessAt >= start && checker.lastSuccessAt != 0L || verdict == CheckVerdict.WHITELIST
                }
            } else {
                null
            }

            val shouldShow = if (state.active) {
                // A cheap pre-check of the same rules, so ConnectivityManager is queried only when
                // the hint could be shown.
                val basicOk = elapsed != null && !hasActiveRoute && !hasWhitelist && !isLte && autoSwitch &&
                    reachable != false &&
                    HintRules.hintStates.contains(currentState) && elapsed >= delay * 1000L
                if (basicOk) {
                    val network = NetworkTracker.network
                    val capabilities: NetworkCapabilities? = if (network != null) {
                        runCatching {
                            // Lookup failures leave capabilities null, which hides the hint.
                            getSystemService(ConnectivityManager::class.java)!!.getNetworkCapabilities(network)
                        }.getOrNull()
                    } else {
                        null
                    }
                    val transport = when {
                        capabilities == null -> null
                        // Order decides the label: a network that has both cellular and Wi-Fi
                        // transports counts as CELLULAR.
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                        else -> "OTHER"
                    }
                    // Missing capabilities count as not metered; the null transport hides the hint
                    // in that case anyway.
                    val metered = capabilities != null &&
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)

                    // The hint is only offered on cellular or metered networks.
                    elapsed != null && !hasActiveRoute && !hasWhitelist && !isLte && autoSwitch &&
                        reachable != false &&
                        transport != null && (transport == "CELLULAR" || metered) &&
                        HintRules.hintStates.contains(currentState) && elapsed >= delay * 1000L
                } else {
                    false
                }
            } else {
                false
            }

            // Publishing happens only when the value flips; hintShown makes the shown event log
            // once per service instance.
            if (shouldShow != lteEligible) {
                changed = true
            }
            if (changed) {
                lteEligible = shouldShow
                VpnStateHolder.networkState.value = shouldShow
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
        // The callback is launched after hintLock is released, so it never runs while the lock is
        // held.
        if (changed) {
            serviceScope.launch { onLteHintChanged() }
        }
    }

    @Volatile var switchJob: Job? = null
    @Volatile var checkJob: Job? = null
    @Volatile var watchdogJob: Job? = null
    var restartJob: Job? = null
    @Volatile var reconnectJob: Job? = null

    var wakeLock: PowerManager.WakeLock? = null

    fun networkKey(network: Network, transportHint: String?): String {
        val fromInfo = runCatching {
            NetworkInfoReader.readNetworkInfo(this, network, transportHint)
        }.getOrNull()

        if (fromInfo != null) {
            val tag = when (fromInfo.transport) {
                "CELLULAR" -> currentTag()
                else -> null
            }

            // A null endpoint key falls through to the handle-based key below.
            EndpointKeys.endpointKey(fromInfo.transport, tag, fromInfo.key)?.let { return it }
        }

        // The fallback key is tied to the handle, so it does not match the same network after it
        // reconnects with a new handle.
        return "net:" + network.networkHandle
    }

    val stateLock = Any()

    fun isKeptByMemory(selected: String?): Boolean {
        if (selected == null || selected.isBlank() || ServerTypes.categoryOf(selected) != ServerType.Mobile) return false

        // Falls back to the active network but skips VPN-transport networks and networks without
        // capabilities.
        val liveBestNetwork = NetworkTracker.network ?: runCatching {
            val connectivity = getSystemService(ConnectivityManager::class.java)!!
            val active = connectivity.activeNetwork
            if (active != null) {
                val capabilities = connectivity.getNetworkCapabilities(active)
                if (capabilities == null || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) null else active
            } else {
                null
            }
        }.getOrNull() ?: return false

        // A handle that already matched is accepted without reading the store again.
        if (keptNetworkHandle != 0L && keptNetworkHandle == liveBestNetwork.networkHandle) return true

        val storedWhitelist = WhitelistStore(this).lteKeptKeys()
        if (storedWhitelist.isEmpty()) return false

        if (!NetworkMemory.containsKey(storedWhitelist, networkKey(liveBestNetwork, null), System.currentTimeMillis())) return false

        // Caching the handle lets later calls on the same network take the quick path above.
        keptNetworkHandle = liveBestNetwork.networkHandle
        logEvent(
            "lte_leave", Pair("action", "kept_by_memory"), Pair("selected", selected)
        )
        return true
    }

    fun resolveWhitelistKind(selected: String?, serverCache: LteServer?): WhitelistKind? {
        val tv = DeviceType.isTelevision(applicationContext ?: this)
        val isLte = selected != null && !selected.isBlank() && ServerTypes.categoryOf(selected) == ServerType.Mobile
        val matchesChoice = LteServers.loadAutoServer(this)?.title == selected
        val hasCache = serverCache != null
        val forced = forcedLte

        // Checks run in a fixed order: a Mobile selection gets no kind, then TV, then no cache,
        // then the manual choice, and LTE is the last case.
        return if (isLte) null
        else if (tv) WhitelistKind.TV
        else if (!hasCache) WhitelistKind.NO_LTE
        else if (!matchesChoice && !forced) WhitelistKind.MANUAL
        else WhitelistKind.LTE
    }

    @Volatile var keptNetworkHandle = 0L

    fun onNetworkChanged() {
        val desiredRoute = selectNetworkTag()
        val currentNetwork = NetworkTracker.network
        val networkHandle = currentNetwork?.networkHandle ?: 0L

        synchronized(lteStayLock) {
            // With no desired route, any pending check or connect is cleared and nothing new is
            // scheduled.
            if (desiredRoute == null) {
                if (dnsJob != null || connectPending) clearSwitchState()
                return
            }

            val selected = if (desiredRoute == "lte") activeNetworkId else null
            val unchanged = lastNetworkChange == networkHandle &&
                          lastNetworkKey == desiredRoute &&
                          lastLteSelection == selected

            if (unchanged) {
                val job = dnsJob
                // A running check or a pending connect on an unchanged network is left alone
                // rather than started twice.
                if (job != null && job.isActive || connectPending) return
            }

            // False on the first call, when no earlier handle is stored, so the first check uses
            // the longer delay.
            val networkSwitched = lastNetworkChange != 0L && lastNetworkChange != networkHandle
            // Old switch state is cleared only when handle, route or selection changed; a finished
            // check on an unchanged network is simply scheduled again.
            if (!unchanged) clearSwitchState()

            lastNetworkChange = networkHandle
            lastNetworkKey = desiredRoute
            lastLteSelection = selected

            // A check after a network switch runs sooner than a regular one.
            val checkDelayMs = if (networkSwitched) 60000L else 300000L

            dnsJob = serviceScope.launch(Dispatchers.IO) {
                checkRoute(desiredRoute, networkHandle, checkDelayMs)
            }
        }
    }

    fun applyWhitelistChange(triggerIsUser: Boolean, isFromHint: Boolean) {
        // While cellular is blocked under a whitelist, only a user action from the hint can turn
        // it off; every other trigger is ignored.
        if (cellularBlocked && whitelistKind != null) {
            if (triggerIsUser && isFromHint) {
                logEvent(
                    "whitelist_off",
                    Pair("reason", "user_choice"),
                    Pair("kind", whitelistKind?.code),
                    Pair("key", whitelistKey),
                    Pair("duration_ms", whitelistDurationMs()),
                    Pair("trigger", "hint")
                )
                clearWhitelist()
                refreshStatus()
                return
            }
            return
        }

        // A user trigger drops the forced flag before the kind is resolved again, so the kind can
        // become MANUAL.
        if (triggerIsUser) forcedLte = false
        val kind = whitelistKind

        if (kind != null) {
            val kindResolved = resolveWhitelistKind(activeNetworkId, networkState)
            if (kindResolved != kind) {
                // A null kind means the selection is now a Mobile server, so the whitelist is
                // removed instead of changed.
                if (kindResolved == null) {
                    logEvent(
                        "whitelist_off",
                        Pair("reason", "selected_lte"),
                        Pair("kind", kind.code),
                        Pair("key", whitelistKey),
                        Pair("duration_ms", whitelistDurationMs())
                    )
                    clearWhitelist()
                } else {
                    logEvent(
                        "whitelist_kind",
                        Pair("from", kind.code),
                        Pair("to", kindResolved.code),
                        Pair("selected", activeNetworkId)
                    )
                    whitelistKind = kindResolved
                }
                refreshStatus()
                return
            }
        } else {
            val liveNet = NetworkTracker.network
            if (liveNet != null) {
                val key = networkKey(liveNet, null)
                // The whitelist is restored only when the current network key is found in the
                // stored whitelist keys.
                if (NetworkMemory.containsKey(
                        WhitelistStore(this).whitelistKeys(),
                        key,
                        System.currentTimeMillis()
                    )
                ) {
                    val newNetworkState = loadServerCache()
                    val kindResolved = resolveWhitelistKind(activeNetworkId, newNetworkState)
                    if (kindResolved != null) {
                        // Kind, key, handle and start time are set together; the start time uses
                        // elapsedRealtime, the same clock as whitelistDurationMs.
                        whitelistKind = kindResolved
                        whitelistKey = key
                        activeHandle = liveNet.networkHandle
                        activeStartTime = SystemClock.elapsedRealtime()
                        networkState = newNetworkState
                        logEvent(
                            "whitelist_on",
                            Pair("kind", kindResolved.code),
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
        val network = NetworkTracker.network
        if (network != null) {
            return networkKey(network, null)
        }
        return null
    }

    @Volatile var lastNetworkKey: String? = null
    @Volatile var lastLteSelection: String? = null

    val lteStayLock = Any()

    @Volatile var gatewayAddress: String? = null
    @Volatile var balancer: Balancer? = null
    @Volatile var balancerConfig: BalancerConfig? = null

    @Volatile
    var dataAllowed: Boolean? = null

    @Volatile var whitelistKind: WhitelistKind? = null

    @Volatile
    var whitelistKey: String? = null
}
