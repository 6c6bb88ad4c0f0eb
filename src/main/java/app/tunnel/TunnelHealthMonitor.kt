/*
 * Drives the tunnel's life cycle through a single consumer: the event entry points only enqueue,
 * so nothing happens until processEvents is collecting. Slow work (starting, stopping, asking
 * whether core and tun run) is launched on ioScope and reports back through dispatch, so the state
 * fields are changed only inside handle. The command counter ties each result to the start or stop
 * that issued it, and desiredConnected gates every start, retry and network-driven check. runLoop,
 * watchTrafficStall and drainQueue are separate suspending loops, each needing its own coroutine.
 */
package app.tunnel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * The tunnel's life cycle as a state machine over TunnelState. Events (connect, disconnect,
 * reload, network changes, wake-ups) are handled one at a time by processEvents; starting and
 * stopping the tunnel run through the service (ServiceCallbacks) on ioScope and come back as
 * events. Each change is published as a HealthSnapshot to the service and VpnStateHolder, and the
 * connection state (Connecting, ConnectedState, FailedOutcome, Disconnected) follows it.
 */
class TunnelHealthMonitor(
    @JvmField val scope: CoroutineScope,
    private val elapsed: Function0<*>,
    private val callbacks: ServiceCallbacks,
    private val prober: Any?,
    private val listener: Any?,
    @JvmField val config: HealthIntervals,
    @JvmField val ioScope: CoroutineScope,
    private val wall: Function0<*>,
) {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var stopRequested = false

    /**
     * Set true by ConnectRequest and false only by stop; reloads, restarts, retries, network
     * events and late results all do nothing while it is false.
     */
    @JvmField
    @Volatile
    var desiredConnected = false

    /** Bumped by every start and stop, so a late result of an older one is ignored. */
    @JvmField
    @Volatile
    var command = 0

    @JvmField
    @Volatile
    var commandSeq = 0

    @JvmField
    var eventJob: Job? = null

    @JvmField
    var queueJob: Job? = null

    @JvmField
    var stallJob: Job? = null

    @JvmField
    var routeJob: Job? = null

    @JvmField
    var nativeBridge: Job? = null

    /** Pending retry timers by name. */
    @JvmField
    val cooldowns = ConcurrentHashMap<String, Job>()

    @JvmField
    val pendingJobs: MutableList<Job> = java.util.Collections.synchronizedList(ArrayList())

    /**
     * Replaced only by publish; volatile so state reads from the watcher loops see the latest one.
     */
    @Volatile
    var snapshot: HealthSnapshot = HealthSnapshot(TunnelState.STOPPED, false, "", 0, 0L, 32767)
        private set

    val state: TunnelState
        get() = snapshot.state

    /**
     * Unlimited, so trySend in dispatch does not suspend and can be called from ioScope coroutines
     * or any thread.
     */
    private val events = Channel<EngineEvent>(Channel.UNLIMITED)
    private val commands = Channel<Runnable>(Channel.UNLIMITED)

    private var config0: String? = null
    /**
     * Bumped each time config0 changes to a different non-blank config.
     */
    private var configGeneration = 0
    private var tunnelGeneration = 0
    /**
     * Bumped by every UnderlayLost and UnderlaySelected and published in each snapshot.
     */
    private var networkEpoch = 0
    /**
     * Index into config.backoff; reset when a check finds the tunnel running and on stop.
     */
    private var recoveryFailures = 0
    private var lastSuccessAt = 0L
    private var underlay = "none"
    private var attempt = 0
    private var probeJob: Job? = null
    private var lastRouteChange: Pair<String?, String>? = null

    private fun now(): Long = (elapsed.invoke() as Number).toLong()

    fun dispatch(event: EngineEvent) {
        events.trySend(event)
    }

    fun submit(event: EngineEvent) = dispatch(event)

    fun submitReason(reason: String) = dispatch(DisconnectRequest(reason))

    fun submitConfigChange(config: String, reason: String) = dispatch(ReplaceConfig(config, reason))

    fun reselect(config: String, reason: String) = dispatch(ReplaceConfig(config, reason))

    /** Starts the wanted tunnel again; a tunnel the user stopped stays stopped. */
    fun requestStart() = dispatch(RestartRequest("request_start"))

    fun requestStop(reason: String) = submitReason(reason)

    fun restart(request: RestartRequest) = dispatch(request)

    /** Remembers the last switch of route, so a failure right after it counts against the switch. */
    fun markRouteChange(server: String?, reason: String) {
        lastRouteChange = server to reason
    }

    fun cancelProbe(reason: String) {
        probeJob?.cancel()
        probeJob = null
    }

    /** Runs a native command of the tunnel; FinalStop stops everything. */
    fun beginNative(op: TunnelCommand) {
        // Only FinalStop has an effect; going through the queue makes it run after the commands
        // queued before it.
        commands.trySend(Runnable { if (op is FinalStop) callbacks.stopTunnel(op.reason) })
    }

    suspend fun processEvents() {
        for (event in events) {
            // runCatching keeps one throwing handler from ending the loop, so later events are
            // still handled.
            runCatching { handle(event) }
        }
    }

    /** Runs the native commands in order on ioScope. */
    suspend fun drainQueue() {
        for (command in commands) {
            runCatching { command.run() }
        }
    }

    /** While connected, checks every coreCheck ms that core and tun still run; a dead one is reloaded. */
    suspend fun watchTrafficStall() {
        while (true) {
            // The floor keeps a zero or tiny interval from spinning; a coreCheck of 500 waits 1000
            // ms.
            delay(config.coreCheck.coerceAtLeast(1_000L))
            if (!desiredConnected || state != TunnelState.HEALTHY) continue
            // A throwing check counts as UNKNOWN, and only STOPPED triggers a reload.
            val running = runCatching { callbacks.checkTunnelRunning() }.getOrDefault(RunState.UNKNOWN)
            if (running == RunState.STOPPED) dispatch(ReloadRequested("core_dead"))
        }
    }

    /** The heartbeat: a suspect tunnel is checked again every heartbeat ms. */
    suspend fun runLoop() {
        while (true) {
            delay(config.heartbeat.coerceAtLeast(1_000L))
            // handle turns this into verify, whose answer either restores HEALTHY or moves to
            // backoff.
            if (desiredConnected && state == TunnelState.SUSPECT) dispatch(WakeEvent("heartbeat", true))
        }
    }

    private fun handle(event: EngineEvent) {
        when (event) {
            is ConnectRequest -> {
                stopRequested = false
                desiredConnected = true
                // A blank config keeps the previous one, so a reconnect without a config reuses
                // the last.
                val changed = event.config.isNotBlank() && event.config != config0
                if (event.config.isNotBlank()) {
                    if (changed) configGeneration++
                    config0 = event.config
                }
                if (config0.isNullOrBlank()) {
                    publish(TunnelState.NEEDS_ACTION, "NO_CONFIG")
                } else if (changed || event.force || state !in RUNNING_STATES) {
                    start(event.source)
                }
            }
            is ReplaceConfig, is UrgentSwitch -> {
                val config = if (event is ReplaceConfig) event.config else (event as UrgentSwitch).config
                // The same config again is ignored; while not connected the new config is only
                // stored for the next connect.
                if (config.isNotBlank() && config != config0) {
                    config0 = config
                    configGeneration++
                    if (desiredConnected) start(if (event is ReplaceConfig) event.reason else "urgent_switch")
                }
            }
            is DisconnectRequest -> stop(event.reason)
            is ReloadRequested -> if (desiredConnected) start(event.reason)
            is RestartRequest -> if (desiredConnected) start(event.reason)
            is WifiAutoEvent -> if (desiredConnected) start("wifi_auto:" + event.reason)
            is StartDone -> onStarted(event)
            is CoreDone -> if (event.op.id == command) onVerified(event.state)
            is UnderlayLost -> {
                networkEpoch++
                underlay = "none"
                // The tunnel is not stopped here; UnderlaySelected starts it again from
                // WAIT_NETWORK.
                if (desiredConnected && state != TunnelState.STOPPED) publish(TunnelState.WAIT_NETWORK, "network_lost")
            }
            is UnderlaySelected -> {
                networkEpoch++
                underlay = event.snapshot.address
                // A tunnel waiting for a network or a retry starts at once; a healthy one is only
                // checked.
                if (desiredConnected && (state == TunnelState.WAIT_NETWORK || state == TunnelState.BACKOFF)) {
                    start("network_" + event.reason)
                } else if (desiredConnected && state == TunnelState.HEALTHY) {
                    verify()
                }
            }
            is UnderlayChanged -> if (desiredConnected && event.significant && state == TunnelState.HEALTHY) verify()
            is WakeEvent -> if (desiredConnected && (state == TunnelState.HEALTHY || state == TunnelState.SUSPECT)) verify()
            else -> Unit
        }
    }

    private fun start(reason: String) {
        // Without any config nothing starts and the published state stays as it was.
        val config = config0 ?: return
        // Drops a pending backoff retry so it does not start a second time on top of this one.
        cooldowns.remove("retry")?.cancel()
        cancelProbe("restart")
        val op = ++command
        val id = ++attempt
        publish(TunnelState.STARTING, reason)
        val started = now()
        ioScope.launch {
            // A thrown start becomes a RecoverableResult and so goes to backoff like any other
            // failure.
            val result = runCatching { callbacks.startTunnel(config, id, op) }
                .getOrElse { RecoverableResult(it.toString()) }
            dispatch(StartDone(RunCommand(op, id, config, configGeneration, 0, true), result, now() - started))
        }
    }

    private fun onStarted(done: StartDone) {
        // A result whose op is no longer command is dropped: a start with op 3 followed by a stop
        // (command 4) never publishes.
        if (done.op.id != command || !desiredConnected) return
        when (val outcome = done.outcome) {
            is OkResult -> {
                tunnelGeneration = outcome.tunnelGeneration
                publish(TunnelState.VERIFYING, "started")
                verify()
            }
            is NeedsActionResult -> publish(TunnelState.NEEDS_ACTION, outcome.error)
            is RecoverableResult -> backoff(outcome.error)
            else -> backoff(outcome.toString())
        }
    }

    /** Asks the service whether core and tun run; the answer comes back as CoreDone. */
    private fun verify() {
        // The answer carries this op, and handle drops it once a start or stop has moved command
        // on.
        val op = command
        // At most one check runs; a newer verify replaces an older one.
        probeJob?.cancel()
        probeJob = ioScope.launch {
            val running = runCatching { callbacks.checkTunnelRunning() }.getOrDefault(RunState.UNKNOWN)
            dispatch(CoreDone(RunningQuery(op), running))
        }
    }

    private fun onVerified(running: RunState) {
        if (!desiredConnected) return
        if (running == RunState.RUNNING) {
            recoveryFailures = 0
            lastSuccessAt = now()
            publish(TunnelState.HEALTHY, "verified")
        } else if (state == TunnelState.HEALTHY) {
            publish(TunnelState.SUSPECT, "core_" + running.name.lowercase())
            dispatch(ReloadRequested("core_" + running.name.lowercase()))
        } else {
            backoff("core_" + running.name.lowercase())
        }
    }

    private fun backoff(error: String) {
        recoveryFailures++
        val steps = config.backoff.map { (it as Number).toLong() }
        // With backoff [2000, 5000, 15000], failures 1, 2 and 4 wait 2000, 5000 and 15000 ms; an
        // empty list waits 30000.
        val wait = steps.getOrNull(recoveryFailures - 1) ?: steps.lastOrNull() ?: 30_000L
        publish(TunnelState.BACKOFF, error, nextRetryAt = now() + wait)
        cooldowns["retry"] = scope.launch {
            delay(wait)
            cooldowns.remove("retry")
            // The retry is a ReloadRequested, so it starts only if the tunnel is still wanted.
            dispatch(ReloadRequested("backoff_retry"))
        }
    }

    private fun stop(reason: String) {
        desiredConnected = false
        // Makes any start or check still in flight report a stale op, so its result is ignored.
        command++
        cancelProbe("stop")
        cooldowns.values.forEach { it.cancel() }
        cooldowns.clear()
        recoveryFailures = 0
        // Not awaited: STOPPED is published before the service has stopped the tunnel.
        ioScope.launch { runCatching { callbacks.stopTunnel(reason) } }
        publish(TunnelState.STOPPED, reason)
    }

    private fun publish(state: TunnelState, reason: String, nextRetryAt: Long = 0L) {
        // The stall counters carry over from the previous snapshot; HEALTHY sets both flags and
        // the t_ok mark.
        val next = HealthSnapshot(
            state, desiredConnected, reason, configGeneration, networkEpoch, tunnelGeneration,
            lastSuccessAt, nextRetryAt, recoveryFailures, if (state == TunnelState.HEALTHY) "t_ok" else "",
            underlay, state == TunnelState.HEALTHY, state == TunnelState.HEALTHY, snapshot.stalls, snapshot.stalledMs,
        )
        snapshot = next
        VpnStateHolder.setNetwork(
            when (state) {
                // SUSPECT still shows as connected; BACKOFF and the waiting states show as
                // connecting.
                TunnelState.HEALTHY, TunnelState.SUSPECT -> ConnectedState(serverTitle())
                TunnelState.STOPPED -> Disconnected.INSTANCE
                TunnelState.NEEDS_ACTION -> FailedOutcome(reason)
                else -> Connecting.INSTANCE
            }
        )
        callbacks.onStateChanged(next)
    }

    /** The title the config gives its server ("remarks"), or "". */
    private fun serverTitle(): String =
        config0?.let { runCatching { XrayConfigBuilder.parseServers(it).firstOrNull()?.title }.getOrNull() } ?: ""

    private companion object {
        /**
         * The states in which a ConnectRequest with an unchanged config and no force does not
         * start again.
         */
        val RUNNING_STATES = setOf(
            TunnelState.STARTING, TunnelState.VERIFYING, TunnelState.HEALTHY, TunnelState.SUSPECT,
        )
    }

    /** The prober the monitor was built with (the service's DnsResolverCheck). */
    val host: Any?
        get() = prober
}
