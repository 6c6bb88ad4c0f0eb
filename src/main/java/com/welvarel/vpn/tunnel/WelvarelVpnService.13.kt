package com.welvarel.vpn.tunnel

import android.net.VpnService
import android.os.SystemClock
import com.welvarel.core.SmCore
import hev.htproxy.TProxyService
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import servers.ServerType
import servers.serverTypeOf
import state.AppSettings
import state.CoreEvent
import state.HealthFile
import app.tunnel.AutoServerInfo
import app.tunnel.BalancerTarget
import app.tunnel.Choice
import app.tunnel.CoreController
import app.tunnel.CpuSpinGuard
import app.tunnel.EngineController
import app.tunnel.HealthSnapshot
import vpncore.NetworkCandidate
import app.tunnel.NetworkDescriber
import app.tunnel.NetworkType
import app.tunnel.ProxyController
import app.tunnel.ReloadHandoff
import app.tunnel.ScanResult
import app.tunnel.ServerCache
import app.tunnel.SocketProtector
import app.tunnel.ThreadCpuSampler
import app.tunnel.TunnelConfig
import app.tunnel.TunnelEventListener
import vpncore.TunnelSession
import app.tunnel.Verdict
import app.tunnel.VpnServiceBinder
import app.tunnel.XrayConfigBuilder

/**
 * VpnService that runs the tunnel engine.
 */
class WelvarelVpnService : VpnService(), TunnelEventListener {

    @Volatile var wifiCheckHandle: Long = 0L
    @Volatile var wifiCheckJob: Job? = null
    @Volatile var lteProbePending = false
    @Volatile var badNetworkHandle: Long = 0L
    @Volatile var cellularBlocked = false
    @Volatile var balancerTarget: BalancerTarget? = null
    @Volatile var watchdogJob: Job? = null
    @Volatile var reloadHandoff: ReloadHandoff? = null
    @Volatile var networkType: NetworkType? = null
    @Volatile var whitelistKey: String? = null
    @Volatile var networkHandle: Long = 0L
    @Volatile var autoSwitchSinceMs: Long = 0L
    @Volatile var lteServer: AutoServerInfo? = null
    @Volatile var autoSwitchArmed = false
    @Volatile var generation = 0
    @Volatile var switchJob: Job? = null
    @Volatile var fallbackActive = false
    @Volatile var lteJob: Job? = null
    @Volatile var lastFallbackMs: Long = 0L
    @Volatile var tunnelReady = false
    @Volatile var tunnelSession: TunnelSession? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the other jobs in this scope.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val mirrorBinder = VpnServiceBinder(this)

    @Volatile var extraWifiPins: Set<String> = emptySet()

    fun checkCpuSpin() {
        val stats: LongArray? = if (EngineController.isRustEngine()) {
            // Rust: read tun stats from native core
            val handle = CoreController.handle
            if (handle == 0L) null else runCatching { SmCore.nativeTunStats(handle) }.getOrNull()
        } else {
            // Go: read stats from tun2socks JNI
            runCatching { TProxyService.TProxyGetStats() }.getOrNull()
        }
        // Traffic counters at indices 1 and 3
        val totalBytes: Long? = if (stats != null) {
            (stats.getOrNull(1) ?: 0L) + (stats.getOrNull(3) ?: 0L)
        } else {
            // Unreadable stats count as zero bytes, so an idle-looking window can still be judged.
            null
        }
        val guard = CpuSpinGuard.state
        val nowElapsed = SystemClock.elapsedRealtime()
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val tick: ScanResult = synchronized(guard) {
            val bytes = totalBytes ?: 0L
            val lastElapsed = guard.lastElapsedMs
            // A missing baseline (negative) or a clock that went backwards falls through to
            // re-baselining below without judging.
            if (lastElapsed >= 0L && nowElapsed >= lastElapsed) {
                val lastCpu = guard.lastCpuMs
                // CPU time below the stored value cannot be compared, so it also re-baselines
                // below.
                if (cpuTime >= lastCpu) {
                    val windowMs = nowElapsed - lastElapsed
                    // Too short a window to judge; keep the baseline
                    if (windowMs < 120_000L) {
                        return@synchronized ScanResult(Verdict.NORMAL, streak = guard.streak)
                    }
                    // CPU milliseconds per wall millisecond, so 90,000 ms of CPU over a 120,000 ms
                    // window gives 0.75 cores.
                    val cores = (cpuTime - lastCpu).toDouble() / windowMs
                    val lastBytes = guard.lastBytes
                    // A counter that went backwards was reset, so count from zero
                    val bytesPerSec = (if (bytes >= lastBytes) bytes - lastBytes else bytes) * 1000 / windowMs
                    guard.lastElapsedMs = nowElapsed
                    guard.lastCpuMs = cpuTime
                    guard.lastBytes = bytes
                    // Busy CPU with little traffic is a spin; one such window only raises
                    // suspicion.
                    if (cores > 0.5 && bytesPerSec < 50_000L) {
                        val streak = guard.streak + 1
                        guard.streak = streak
                        if (streak < 2) {
                            return@synchronized ScanResult(Verdict.SUSPECT, cores, bytesPerSec, streak)
                        }
                        // The streak restarts after acting, so another restart needs two more bad
                        // windows.
                        guard.streak = 0
                        return@synchronized ScanResult(Verdict.ACT, cores, bytesPerSec, streak)
                    }
                    guard.streak = 0
                    return@synchronized ScanResult(Verdict.NORMAL, cores, bytesPerSec, 0)
                }
            }
            // Any window that could not be judged becomes the new baseline.
            guard.lastElapsedMs = nowElapsed
            guard.lastCpuMs = cpuTime
            guard.lastBytes = bytes
            ScanResult(Verdict.NORMAL)
        }
        if (tick.verdict == Verdict.SUSPECT || tick.verdict == Verdict.ACT) {
            val coresFmt = String.format(Locale.US, "%.2f", tick.cores)
            val stable = ThreadCpuSampler.sampleThreads()
            val deltas = ThreadCpuSampler.topDeltas(stable, emptyMap(), 8, ThreadCpuSampler.clockTicks)
            val stacks = runCatching { Thread.getAllStackTraces() }.getOrNull().orEmpty()
            val top = deltas.take(3).mapNotNull { info ->
                val t = stacks.entries.firstOrNull { it.key.name.take(15) == info.name } ?: return@mapNotNull null
                "${info.tid}=${t.value.take(8).joinToString("<") { frame -> "${frame.className.substringAfterLast('.')}.${frame.methodName}" }}"
            }
            val trafficDiag = arrayOf<Pair<String, Any?>>(
                "threads" to stable.size,
                "hev_tid" to (if (EngineController.isRustEngine()) -1 else ProxyController.hevTid),
                "top_total" to ThreadCpuSampler.formatTotal(if (!EngineController.isRustEngine()) ProxyController.hevTid else -1, deltas),
                "groups" to stable.groupingBy { it.groupName }.eachCount().entries
                    .sortedWith(compareByDescending { it.value })
                    .take(6)
                    .joinToString(",") { "${it.key}=${it.value}" },
                "java_stacks" to top.joinToString(" | ").ifEmpty { "none" }.replace(' ', '_')
            )
            if (tick.verdict == Verdict.SUSPECT) {
                logEvent("cpu_spin_suspect",
                    "cores" to coresFmt,
                    "bytes_per_s" to tick.bytesPerSec,
                    "streak" to tick.streak,
                    *trafficDiag
                )
                return
            }
            val dsDecider = AppSettings(this)
            val nowMs = System.currentTimeMillis()
            // Only restarts from the last 24 hours count; future timestamps are dropped.
            val recent = CpuSpinGuard.loadTimestamps(this, "restarts")
                .filter { nowMs - 86_400_000L <= it && it <= nowMs }
            // At most 3 restarts a day, none within the last hour
            val withinLimit = recent.size < 3 && recent.none { nowMs - it < 3_600_000L }
            // A restart is only allowed while the user still wants to be connected.
            val restartAllowed = dsDecider.isDesiredConnected() && withinLimit
            logEvent("cpu_spin_detected",
                "cores" to coresFmt,
                "bytes_per_s" to tick.bytesPerSec,
                "streak" to tick.streak,
                "action" to (if (restartAllowed) "restart_process" else "none"),
                "reason" to (if (restartAllowed) "idle_spin" else if (!withinLimit) "restart_limit" else "not_desired"),
                *trafficDiag
            )
            if (restartAllowed) {
                CpuSpinGuard.recordTimestamp(this, nowMs, "restarts")
                restartProcess("cpu_spin")
            }
        }
    }

    fun restartProcess(reason: String) {
        val settings = AppSettings(this)
        val desiredConnected = settings.isDesiredConnected()
        val nowMs = System.currentTimeMillis()
        // These reasons restore regardless of the native hang count.
        val alwaysRestore = reason == "cpu_spin" || reason == "tun2socks_stuck" || reason == "core_switch"
        if (reason != "core_switch") {
            // A non-switch hang on the Rust engine marks a fallback to Go; the event is logged
            // only when the mark succeeds.
            if (EngineController.isRustEngine() && EngineController.markFallback("hang:$reason")) {
                logEvent("core_fallback",
                    "reason" to "hang:$reason",
                    "from" to "rust",
                    "to" to "go"
                )
            }
        }
        EngineController.setObserver(null)
        val restore = if (desiredConnected) {
            if (!alwaysRestore) {
                // Give up restoring after more than 3 native hangs within 30 minutes
                val prefs = settings.prefs
                val since = prefs.getLong("native_hang_since", 0L)
                val age = nowMs - since
                // A stored time in the future or 30 minutes old starts a new window with a count
                // of 1.
                val inWindow = 0L <= age && age < 1_800_000L
                val count = if (!inWindow) 1 else prefs.getInt("native_hang_count", 0) + 1
                prefs.edit()
                    .putLong("native_hang_since", if (!inWindow) nowMs else since)
                    .putInt("native_hang_count", count)
                    .apply()
                // A fourth hang inside one window stops restoring.
                count <= 3
            } else {
                true
            }
        } else {
            false
        }
        var restoreDelayMs = 5000L
        if (reason == "tun2socks_stuck") {
            // Counted before recording this restart, so the long delay applies from the fourth
            // stuck restart in 30 minutes.
            val recentStuck = CpuSpinGuard.loadTimestamps(this, "stuck_restarts").count {
                val age = nowMs - it
                0L <= age && age < 1_800_000L
            }
            if (recentStuck >= 3) {
                restoreDelayMs = 300_000L
            }
            CpuSpinGuard.recordTimestamp(this, nowMs, "stuck_restarts")
        }
        logEvent("process_restart",
            "reason" to reason,
            "desired_connected" to desiredConnected,
            "restore" to restore,
            "restore_in_ms" to restoreDelayMs,
            "native_in_flight" to TunnelConfig.nativeInFlight
        )
        if (restore) {
            ProxyController.scheduleRestore(this, reason, restoreDelayMs)
        } else if (desiredConnected) {
            settings.setDesiredConnected(false)
            settings.setLastStopReason(reason)
            stopTunnel()
            notifyStopped(reason)
        }
        // A blocking commit before the kill, since apply() returns before its disk write finishes.
        settings.prefs.edit().commit()
        // A failing hook must not stop the kill below.
        runCatching { ExitHooks.run(this) }
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    fun writeHealthSnapshot(snapshot: HealthSnapshot) {
        val state = snapshot.state.name
        val desiredConnected = snapshot.desiredConnected
        val lastProbeOkElapsed = snapshot.lastProbeOkElapsedMs
        val target = HealthFile.file ?: return
        val content = listOf(
            "wall=${System.currentTimeMillis()}",
            "elapsed=${SystemClock.elapsedRealtime()}",
            "uptime=${SystemClock.uptimeMillis()}",
            "boot=${HealthFile.bootId}",
            "process=${HealthFile.processStart}",
            "pid=${android.os.Process.myPid()}",
            "state=$state",
            "desired_connected=$desiredConnected",
            "last_probe_ok_elapsed=$lastProbeOkElapsed"
        ).joinToString("\n")
        runCatching {
            // Write to a temp file first so readers never see a partial snapshot
            val tmp = File(target.parentFile, target.name + ".tmp" + android.os.Process.myPid())
            tmp.writeText(content)
            // Failures, including a failed rename, are swallowed; the old snapshot stays in place.
            tmp.renameTo(target)
        }
    }

    fun routingServerAddresses(): Map<String, String> {
        val rules = AppSettings(this).routingRules()
        if (rules.any { it.enabled && XrayConfigBuilder.needsServerMap(it) }) {
            // Hosts that appear twice keep the last address.
            return ServerCache.load(this).associate { it.host to it.address }
        }
        return emptyMap()
    }

    fun chooseServer(serverHost: String, serverAddress: String, candidate: NetworkCandidate?, preferFast: Boolean): Choice {
        val lte = lteServer
        // Checked in order: LTE server, known bad network, degraded server, Wi-Fi auto-switch,
        // sticky choice; the first match wins.
        val lteChoice = if (networkType == NetworkType.LTE && !cellularBlocked && lte != null) {
            Choice(56, lte.host, lte.address, null)
        } else {
            null
        }
        if (lteChoice != null) {
            return lteChoice
        }
        val defaultChoice = Choice(56, serverHost, serverAddress, null)
        val badHandle = badNetworkHandle
        val currentHandle = SocketProtector.underlyingNetwork?.networkHandle
        val exempt = NetworkDescriber.isExempt(serverAddress)
        // Only applies while the current underlying network is the one marked bad, and never for
        // exempt addresses.
        if (badHandle != 0L && currentHandle != null && badHandle == currentHandle && !exempt) {
            val auto = pickAutoServer(preferFast)
            // An auto server that matches the current address would change nothing, so the next
            // rule is tried.
            if (auto != null && auto.address != serverAddress) {
                return Choice(48, auto.host, auto.address, null)
            }
        }
        if (isServerDegraded(serverAddress)) {
            val auto = pickAutoServer(preferFast)
            if (auto != null && auto.address != serverAddress) {
                return Choice(24, auto.host, auto.address, null)
            }
        }
        val settings = AppSettings(this)
        val storedPins = settings.prefs.getStringSet("wifi_auto_pins", null)
        val pinSet: Set<String> = storedPins?.toSet() ?: emptySet()
        val nowMs = System.currentTimeMillis()
        val pins = NetworkDescriber.parsePins(pinSet, nowMs)
        // Pins hit twice last 30 days, others 6 hours
        val activePins = pins.filter { (_, pin) ->
            nowMs - pin.firstSeenMs < (if (pin.hits >= 2) 2_592_000_000L else 21_600_000L)
        }
        val pinned = activePins.keys + extraWifiPins
        if (settings.isWifiAutoSwitchEnabled() && candidate != null && serverAddress.isNotBlank() &&
            serverTypeOf(serverAddress) == ServerType.Mobile
        ) {
            val transport = candidate.transport
            if ((transport == "WIFI" || transport == "ETHERNET") && !candidate.restricted) {
                val handle = candidate.networkHandle
                // A zero handle cannot be pinned, so only the SSID is checked.
                if (handle == 0L || !pinned.contains("net:$handle")) {
                    val ssid = candidate.ssid
                    if (ssid == null || !pinned.contains(ssid)) {
                        val auto = pickAutoServer(preferFast)
                        // On Wi-Fi with no other server, the default is returned and the sticky
                        // choice is skipped.
                        if (auto == null || auto.address == serverAddress) {
                            return defaultChoice
                        }
                        // The original address is carried along as the fourth field.
                        return Choice(56, auto.host, auto.address, serverAddress)
                    }
                }
            }
        }
        return pickStickyChoice(serverAddress, preferFast) ?: defaultChoice
    }

    fun onStartFailed(message: String) {
        // Only the Rust engine records start failures.
        if (!EngineController.isRustEngine()) {
            return
        }
        val nowMs = System.currentTimeMillis()
        EngineController.recordEvent(CoreEvent(nowMs, "start_failed"))
        // The message is cut to 200 characters.
        reportError("start_failed: " + message.take(200))
    }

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
        // Only the LTE job is cancelled; the Wi-Fi check and switch jobs keep running.
        lteJob?.cancel(null)
        generation++
    }

    fun scheduleWifiCheck(candidate: NetworkCandidate) {
        // Cancels the previous check so only the latest candidate is checked.
        wifiCheckJob?.cancel(null)
        wifiCheckHandle = candidate.networkHandle
        // Taken before launch, so the time counts from scheduling, not from when the coroutine
        // starts.
        val startedAt = SystemClock.elapsedRealtime()
        wifiCheckJob = serviceScope.launch { runWifiAutoCheck(startedAt, candidate) }
    }
}
