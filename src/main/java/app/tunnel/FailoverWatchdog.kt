/*
 * Runs a 30-second supervision loop over the tunnel's balancers and changes their override pin
 * when it sees stalls or failures. Each tick first reads the service's balancer configs, health
 * probe and route state, then goes through three stages in a fixed order: volume-stall handling,
 * then the bridge-balancer pin, then the plain-balancer failover pin. An earlier stage that acts
 * in a tick keeps the later stages from acting in that tick. Per-balancer timers and pins live in
 * BridgeState and FailoverState objects that are local to run and are rebuilt when the
 * configuration changes.
 */
package app.tunnel

import android.os.SystemClock
import app.settings.PrefValueReader
import app.settings.PreferenceStore
import com.welvarel.core.SmCore
import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.delay

/**
 * Holds only the service reference; all loop state is kept in locals of run, so each call to run
 * starts with empty state.
 */
internal class FailoverWatchdog(
    private val service: WelvarelVpnService,
) {
    /**
     * Runs every 30 s. It moves volume-stalled flows to a bridge, keeps the
     * remembered or rescue pin of the bridge balancer, drives the automatic
     * failover pin of the plain balancer, and logs every action it takes.
     */
    suspend fun run() {
        // Timers and pin bookkeeping for the bridge balancer, replaced whenever vpnConfig changes.
        var bridgeState: BridgeState? = null
        // The vpnConfig that bridgeState was built from; an inequality test against it triggers
        // the rebuild.
        var lastBalancer: Target? = null
        // Failover timers, the tried set and the pin for the plain balancer entry; null while no
        // entry is configured.
        var failoverState: FailoverState? = null
        // The entry that failoverState was built from, so a changed entry resets the failover
        // state.
        var lastConfig: BalancerTarget? = null
        while (true) {
            // The delay comes first, so the first check happens 30 s after run starts; the loop
            // ends only when the coroutine is cancelled at this suspension point.
            delay(30000L)
            // vpnConfig is the bridge balancer, with bridges and direct members; entry below is
            // the plain balancer, with a candidate list.
            val vpnConfig = service.balancer
            val entry = service.balancerConfig
            // A tick does nothing unless at least one balancer is configured and the service has
            // recorded a lastFailure.
            if ((vpnConfig != null || entry != null) && service.lastFailure != null) {
                // Only proceeds when TunnelConfig.serverAddress equals the service's instanceId
                // and networkType is null.
                if (TunnelConfig.serverAddress == service.instanceId && service.networkType == null) {
                    // The bridge balancer's name wins when both exist; the !! cannot throw because
                    // the check above guarantees that entry is non-null when vpnConfig is null.
                    val uiMode = vpnConfig?.balancer ?: entry!!.balancer
                    // A non-null session belongs to an auto session; it is compared below against
                    // the balancer this tick would manage.
                    val manualPick = service.getMetrics().session
                    // An auto session on this balancer suspends the watchdog unless it only runs in
                    // shadow mode.
                    if (manualPick == null || uiMode != manualPick.balancer ||
                        manualPick.settings.params.shadow
                    ) {
                        // Current route state for the balancer (override tag, alive map, selected
                        // targets); without it the whole tick is skipped.
                        val route = ProxyController.balancerState(uiMode)
                        if (route != null) {
                            // Network key used to scope backoff, memory and timers to one network;
                            // many steps below act only when it is non-null.
                            val backoffKeyLabel = service.getNetworkKey()
                            // Wall-clock time used for every timestamp in BridgeState,
                            // FailoverState and the backoff gate, so they stay comparable with one
                            // another.
                            val now = System.currentTimeMillis()
                            val observatory = service.state
                            // Turns the probe into three cases: HEALTHY state gives OK, a probe
                            // result starting with that prefix (case-insensitive) gives FAILING,
                            // and anything else gives UNKNOWN, which leaves the failure timers as
                            // they are.
                            val outcome = when {
                                observatory.state == TunnelState.HEALTHY -> HealthStatus.OK
                                observatory.lastProbeResult.startsWith("t_fail_u_ok", ignoreCase = true) -> HealthStatus.FAILING
                                else -> HealthStatus.UNKNOWN
                            }
                            // Start with fresh state whenever the configured balancer changes.
                            if (entry != lastConfig || failoverState == null) {
                                // A null entry gives a null failoverState, which disables the
                                // failover stage at the end of the tick.
                                failoverState = entry?.let { FailoverState(it) }
                                lastConfig = entry
                            }
                            // bridgeState is only replaced, never cleared, so it survives a tick
                            // in which vpnConfig is briefly null.
                            if (vpnConfig != null && (vpnConfig != lastBalancer || bridgeState == null)) {
                                bridgeState = BridgeState(vpnConfig)
                                lastBalancer = vpnConfig
                            }
                            // A pin reported from outside the watchdog, picked up at most once per
                            // tick.
                            val pending = service.connectivityInfo
                            if (pending != null) {
                                // Cleared before it is checked, so a report that does not match is
                                // dropped rather than retried on the next tick.
                                service.connectivityInfo = null
                                // Adopt a pin that was reported for the current epoch and override.
                                if (pending.epoch == service.lastHealthCheckMs && route.override == pending.pinned) {
                                    // A bridge pin seeds the same fields that the watchdog's own
                                    // bridge step sets, so the bridge stage below treats it as its
                                    // own rescue pin.
                                    if (pending.bridge) {
                                        val st = bridgeState
                                        if (st != null) {
                                            st.pinnedEpoch = service.lastHealthCheckMs
                                            st.pinnedNetKey = pending.key
                                            st.pinnedAt = now
                                            st.badSince = null
                                            st.pinnedTag = pending.pinned
                                            st.lastReleaseAttemptAt = now
                                            st.firstNoCandidateAt = null
                                        }
                                    } else {
                                        // A failover pin takes over the reported tried list, so
                                        // the failover stage continues from where the reporter
                                        // stopped instead of retrying those members.
                                        val fs = failoverState
                                        if (fs != null) {
                                            fs.epoch = service.lastHealthCheckMs
                                            fs.netKey = pending.key
                                            fs.lastTickAt = now
                                            fs.failSince = null
                                            fs.tried.clear()
                                            fs.tried.addAll(pending.tried)
                                            fs.pinnedTag = pending.pinned
                                        }
                                    }
                                }
                            }
                            // healthyAt is compared against elapsedRealtime, not against now, so
                            // it is on a different clock from the other timestamps here; more than
                            // 120 000 ms since healthyAt while the tunnel is not HEALTHY triggers
                            // the reload check.
                            if (service.healthyAt != 0L &&
                                SystemClock.elapsedRealtime() - service.healthyAt > 120000 &&
                                service.state.state != TunnelState.HEALTHY
                            ) {
                                service.checkReloadFailure()
                            }

                            if (EngineController.isRustEngine()) {
                                // Slot 6 of the native runtime stats counts core panics.
                                val panics = if (EngineController.isRustEngine()) {
                                    // A handle of 0 counts as no core, and the panic count is then
                                    // 0.
                                    val handle = CoreController.handle.takeIf { it != 0L }
                                    if (handle != null) {
                                        // Any exception, a null stats result, or a result without
                                        // slot 6 all give 0, so only a positive counter leads to
                                        // the fallback.
                                        runCatching {
                                            SmCore.INSTANCE.nativeRuntimeStats(handle)?.getOrNull(6)
                                        }.getOrNull() ?: 0L
                                    } else {
                                        0L
                                    }
                                } else {
                                    0L
                                }
                                // The state update is recorded with a timestamp and the "panic"
                                // reason before the engine falls back; this repeats on every tick
                                // in which the counter reads above zero.
                                if (panics > 0L) {
                                    EngineController.INSTANCE.updateState(
                                        PrefValueReader(
                                            System.currentTimeMillis(),
                                            "panic"
                                        )
                                    )
                                    service.fallbackToGo("panic")
                                }
                            }

                            // Passing false only lists the stalled flows; the calls with true
                            // below are the ones whose result size is logged as the closed count.
                            val rustFlows: List<FlowStat> = ProxyController.stalledFlows(false) as List<FlowStat>? ?: emptyList()
                            val bridged = if (rustFlows.isNotEmpty()) {
                                // Stalls count only for flows on members this watchdog manages:
                                // the plain balancer's candidates when an entry exists, otherwise
                                // the bridge balancer's direct members.
                                val managedMembers = if (entry != null) {
                                    entry.candidates
                                } else {
                                    vpnConfig?.direct ?: emptyList()
                                }
                                // Bridges are offered only when the bridge balancer is the one
                                // being managed this tick; otherwise members is empty and stalls
                                // can only be closed.
                                val balancerRef = vpnConfig?.takeIf { it.balancer == uiMode }
                                val members = balancerRef?.bridges
                                    ?: emptyList()
                                val healthy = observatory.state == TunnelState.HEALTHY
                                // Full text of every stalled flow, used only as the "flows" field
                                // of the log events.
                                val findKey = rustFlows.joinToString(",") { it.toString() }
                                val gate = service.healthCheckBackoff
                                val overrideTag = route.override
                                // The switch-time window belongs to one network key; changing
                                // network discards the earlier stall times so they cannot push the
                                // new network onto a bridge.
                                if (backoffKeyLabel != gate.key) {
                                    gate.switchTimes.clear()
                                    gate.key = backoffKeyLabel
                                }
                                // Keeps only stalls on managed members; stalls elsewhere are
                                // logged as ignored.
                                val ourFlows = rustFlows.filterTo(ArrayList()) { it.tag in managedMembers }
                                // The result is null (ignore), CloseEvent, or Bridge; nothing else
                                // is produced here.
                                val decision = when {
                                    // Stalls are ignored while the tunnel is not HEALTHY, and the
                                    // backoff window is then left unchanged.
                                    ourFlows.isEmpty() || !healthy -> null
                                    else -> {
                                        // Drops stall times older than 600 000 ms (ten minutes);
                                        // for example, with times at 0 and now at 700 000 the 0
                                        // entry is removed before the new time is added.
                                        while (gate.switchTimes.isNotEmpty() &&
                                            now - gate.switchTimes.first() > 600000L
                                        ) {
                                            gate.switchTimes.removeFirst()
                                        }
                                        gate.switchTimes.addLast(now)
                                        val isOnBridge = overrideTag.isNotEmpty() && RouteSupport.isBridgeTag(overrideTag)
                                        // A second managed stall within ten minutes moves traffic
                                        // to the first bridge: stalls at 0 and 30 000 give size 2,
                                        // so Bridge is chosen if bridges exist, the key is known
                                        // and the override is not already a bridge; a lone stall
                                        // only closes flows.
                                        if (gate.switchTimes.size >= 2 && backoffKeyLabel != null &&
                                            members.isNotEmpty() && !isOnBridge
                                        ) {
                                            // Clearing the window means another two stalls are
                                            // needed before the next bridge move.
                                            gate.switchTimes.clear()
                                            Bridge(members.first(), ourFlows)
                                        } else {
                                            CloseEvent(ourFlows)
                                        }
                                    }
                                }
                                when (decision) {
                                    null -> {
                                        // Log an ignored stall only once per distinct set of flows.
                                        val flowTags = rustFlows.joinToString(",") { it.tag }
                                        // Compares only the joined tags, not the full flow text,
                                        // so the same tags stalling again are not logged again.
                                        if (flowTags != service.lastIgnoredStall) {
                                            service.lastIgnoredStall = flowTags
                                            service.logEvent(
                                                "volume_stall",
                                                "action" to "ignored",
                                                "flows" to findKey,
                                                "state" to observatory.state,
                                                "override" to route.override
                                            )
                                        }
                                        // false lets the bridge and failover stages run this tick.
                                        false
                                    }

                                    is CloseEvent -> {
                                        // Closes the stalled flows without changing any pin; the
                                        // number closed is logged.
                                        val closed = ProxyController.stalledFlows(true)?.size
                                        service.logEvent(
                                            "volume_stall",
                                            "action" to "closed",
                                            "flows" to findKey,
                                            "closed" to closed,
                                            "key" to backoffKeyLabel
                                        )
                                        false
                                    }

                                    else -> {
                                        // Only Bridge can reach this branch, given the three
                                        // results built above.
                                        decision as Bridge
                                        val closed = ProxyController.stalledFlows(true)?.size
                                        // The override goes through the core on the Rust engine
                                        // and through XrayBridge otherwise; the same split repeats
                                        // for every override below.
                                        val returnedStatus = if (EngineController.isRustEngine()) {
                                            CoreController.overrideBalancer(uiMode, decision.bridgeTag)
                                        } else {
                                            XrayBridge.overrideBalancer(uiMode, decision.bridgeTag)
                                        }
                                        // Bridge state is only touched if the override was
                                        // applied, so a failed call leaves the earlier pin
                                        // bookkeeping as it was.
                                        if (returnedStatus) {
                                            // Baseline the bridge-health clock to the current probe
                                            // epoch so the first loop tick in that epoch cannot
                                            // trigger an immediate release.
                                            val st = bridgeState
                                            if (st != null) {
                                                st.pinnedEpoch = service.lastHealthCheckMs
                                                st.pinnedNetKey = backoffKeyLabel
                                                // pinnedAt also serves as the bridge stage's
                                                // last-tick time, so setting it here keeps the next
                                                // tick from looking stale.
                                                st.pinnedAt = now
                                                st.badSince = null
                                                st.pinnedTag = decision.bridgeTag
                                                // lastReleaseAttemptAt starts the 120 000 ms clock
                                                // after which a healthy rescue pin is remembered.
                                                st.lastReleaseAttemptAt = now
                                                st.firstNoCandidateAt = null
                                            }
                                        }
                                        service.logEvent(
                                            "volume_stall",
                                            "action" to "bridge",
                                            "flows" to findKey,
                                            "closed" to closed,
                                            "key" to backoffKeyLabel,
                                            "balancer" to uiMode,
                                            "from" to route.override,
                                            "bridge" to decision.bridgeTag,
                                            "ok" to returnedStatus
                                        )
                                        // The monitor is started only when the override took
                                        // effect.
                                        if (returnedStatus) {
                                            service.monitor.requestStart()
                                        }
                                        // true marks this tick as bridged, which skips both the
                                        // bridge-pin stage and the failover stage below.
                                        true
                                    }
                                }
                            } else {
                                false
                            }

                            val st = bridgeState
                            var released = false
                            // The bridge stage needs a bridge balancer and runs only if no stall
                            // bridge move happened this tick.
                            if (vpnConfig != null && st != null && !bridged) {
                                // resolved is the remembered bridge entry for this network key at
                                // this time; null means none applies, which decides between the
                                // rescue and memory paths below.
                                val resolved = RouteSupport.selectRoute(
                                    PreferenceStore(service).getBridgeMemory(),
                                    backoffKeyLabel,
                                    now
                                )
                                val epoch = service.lastHealthCheckMs
                                // Failover's own pin; the bridge stage leaves an override that
                                // matches it untouched.
                                val failoverPin = failoverState?.pinnedTag
                                // pinnedAt doubles as the previous tick's time and is overwritten
                                // right after the stale test.
                                val lastTick = st.pinnedAt
                                // A gap of more than 90 s between ticks means the loop was suspended.
                                val stale = lastTick != null && now - lastTick > 90000L
                                st.pinnedAt = now
                                val sameNet = backoffKeyLabel == st.pinnedNetKey
                                // A new network or a stale gap (for example last tick at 0 and now
                                // 95 000) clears dead-bridge tracking, the failure timer and the
                                // rescue lockout.
                                if (!sameNet || stale) {
                                    st.pinnedNetKey = backoffKeyLabel
                                    st.bridgeDeadSince = null
                                    st.deadBridgeTag = null
                                    st.failSince = null
                                    st.lockoutUntilMs = Long.MIN_VALUE
                                }
                                // A new probe epoch also drops the two-minute "bad" timer and the
                                // rescue pin tracking, so decisions never carry across epochs.
                                if (epoch != st.pinnedEpoch || !sameNet || stale) {
                                    st.pinnedEpoch = epoch
                                    st.badSince = null
                                    st.pinnedTag = null
                                }
                                // UNKNOWN keeps failSince as it is, so one unclear probe neither
                                // resets nor starts the 60 s failure timer.
                                when (outcome) {
                                    HealthStatus.OK -> st.failSince = null
                                    HealthStatus.FAILING -> if (st.failSince == null) st.failSince = now
                                    HealthStatus.UNKNOWN -> Unit
                                }
                                val overrideTag = route.override
                                // Labelled block that yields null (do nothing), ReleaseRequest,
                                // BridgeRef (remember), Pin or RescueBridge; every early return
                                // picks one of these.
                                val bridgeDecision: Any? = run decide@{
                                    // The override belongs to the automatic failover; leave it alone.
                                    if (failoverPin != null && overrideTag.isNotEmpty() && overrideTag == failoverPin) {
                                        return@decide null
                                    }
                                    val pinned = st.pinnedTag
                                    // If the override no longer shows our pin, something else
                                    // replaced it, so the pin is forgotten here.
                                    if (pinned != null && overrideTag != pinned) {
                                        st.pinnedTag = null
                                    }
                                    // The rescue pin is only judged while there is no remembered
                                    // entry; with a memory entry the memory path below handles the
                                    // override.
                                    if (st.pinnedTag != null && resolved == null) {
                                        // A rescue pin is active: drop it if it keeps failing,
                                        // remember it once it has stayed healthy.
                                        if (backoffKeyLabel == null) {
                                            return@decide null
                                        }
                                        if (outcome == HealthStatus.FAILING) {
                                            // The first failing tick starts the timer; with
                                            // firstNoCandidateAt at 0, a failing tick at 60 000
                                            // releases the rescue pin.
                                            val since = st.firstNoCandidateAt ?: now.also { st.firstNoCandidateAt = it }
                                            if (now - since >= 60000L) {
                                                st.pinnedTag = null
                                                // The ten-minute lockout keeps the rescue step below
                                                // from pinning a bridge again right after this
                                                // release.
                                                st.lockoutUntilMs = now + 600000L
                                                // forget is false because the rescue pin was never
                                                // stored in memory.
                                                return@decide ReleaseRequest("rescue_failed", false)
                                            }
                                            return@decide null
                                        }
                                        // Any non-failing tick resets the rescue failure timer, so
                                        // the 60 s must be continuous.
                                        st.firstNoCandidateAt = null
                                        // An OK probe at least 120 000 ms after the rescue pin
                                        // turns it into a remembered bridge for this network.
                                        if (outcome == HealthStatus.OK && now - st.lastReleaseAttemptAt >= 120000L) {
                                            st.pinnedTag = null
                                            return@decide BridgeRef(overrideTag)
                                        }
                                        return@decide null
                                    }
                                    val balancer = st.balancer
                                    val alive = route.alive
                                    // An override set by anything other than a rescue or failover
                                    // pin is managed as a remembered bridge.
                                    if (overrideTag.isNotEmpty()) {
                                        st.badSince = null
                                        if (backoffKeyLabel == null) {
                                            return@decide null
                                        }
                                        // The memory entry has lapsed, so the override is cleared
                                        // while memory is kept.
                                        if (resolved == null) {
                                            return@decide ReleaseRequest("expired", false)
                                        }
                                        // Only an explicit false counts as dead; a missing alive
                                        // entry means unknown and is not acted on.
                                        if (alive[overrideTag] == false) {
                                            // Moves to another bridge known to be alive, if there
                                            // is one, instead of releasing.
                                            val alternative = balancer.bridges.firstOrNull {
                                                it != overrideTag && alive[it] == true
                                            }
                                            if (alternative != null) {
                                                st.bridgeDeadSince = null
                                                st.deadBridgeTag = null
                                                return@decide Pin(alternative)
                                            }
                                            // The dead timer restarts when a different bridge is
                                            // the dead one.
                                            if (st.deadBridgeTag != overrideTag) {
                                                st.deadBridgeTag = overrideTag
                                                st.bridgeDeadSince = now
                                            }
                                            val deadSince = st.bridgeDeadSince ?: now
                                            // After 60 000 ms dead with no alive alternative, the
                                            // override is released and the memory entry for this
                                            // key is removed.
                                            return@decide if (now - deadSince >= 60000L) {
                                                ReleaseRequest("bridge_dead", true)
                                            } else {
                                                null
                                            }
                                        }
                                        // Proven alive clears the dead timer; unknown leaves it
                                        // running.
                                        if (alive[overrideTag] == true) {
                                            st.bridgeDeadSince = null
                                            st.deadBridgeTag = null
                                        }
                                        return@decide null
                                    }
                                    // No override but memory applies: pin the remembered bridge if
                                    // the balancer still lists it, otherwise its first bridge.
                                    if (resolved != null) {
                                        val target = resolved.bridge.takeIf { it in balancer.bridges }
                                            ?: balancer.bridges.first()
                                        return@decide Pin(target)
                                    }
                                    val failSince = st.failSince
                                    val selected = route.targets
                                    // Rescue requires a known key, 60 000 ms of continuous
                                    // failure, an expired lockout, and no bridge among the current
                                    // targets.
                                    if (backoffKeyLabel != null && failSince != null && now - failSince >= 60000L &&
                                        now >= st.lockoutUntilMs && selected.none { it in balancer.bridges }
                                    ) {
                                        // Prefers the first bridge not known to be dead and falls
                                        // back to the first bridge.
                                        val rescue = balancer.bridges.firstOrNull { alive[it] != false }
                                            ?: balancer.bridges.first()
                                        st.pinnedTag = rescue
                                        // Starts both the 120 s remember clock and a fresh rescue
                                        // failure timer.
                                        st.lastReleaseAttemptAt = now
                                        st.firstNoCandidateAt = null
                                        st.badSince = null
                                        return@decide RescueBridge(rescue)
                                    }
                                    // Members with unknown liveness count as not alive here, so an
                                    // empty alive map makes membersDead true.
                                    val membersDead = balancer.direct.none { alive[it] == true }
                                    // Remembering needs all selected targets to be bridges and
                                    // every direct member down; any other case resets the
                                    // two-minute timer.
                                    if (backoffKeyLabel == null || selected.isEmpty() ||
                                        selected.any { it !in balancer.bridges } || !membersDead
                                    ) {
                                        st.badSince = null
                                        return@decide null
                                    }
                                    // Traffic already runs over a bridge while every member is down:
                                    // remember that bridge once this has lasted two minutes.
                                    val badSince = st.badSince ?: now.also { st.badSince = it }
                                    // With badSince at 0, a tick at 120 000 remembers the first
                                    // selected bridge; earlier ticks return null.
                                    if (now - badSince >= 120000L) {
                                        BridgeRef(selected.first())
                                    } else {
                                        null
                                    }
                                }
                                // Any decision other than None (null), including Pin and Remember, counts
                                // as released. This keeps the failover step below from acting on
                                // the same tick.
                                released = bridgeDecision != null
                                // current is read after the decision and is used only for the
                                // since/until fields of the Pin log.
                                val prefs = PreferenceStore(service)
                                val current = RouteSupport.selectRoute(prefs.getBridgeMemory(), backoffKeyLabel, now)
                                when (bridgeDecision) {
                                    null -> Unit

                                    is BridgeRef -> {
                                        // Existing entries are parsed with now, and the new entry
                                        // for this key replaces any older one.
                                        val memory = (RouteSupport.parseEntries(prefs.getBridgeMemory(), now) as Map<String, BridgeEntry>)
                                        // The key is non-null on every path that returns
                                        // BridgeRef; keys starting with "mob:" are kept 43 200 000
                                        // ms (12 h), others 3 600 000 ms (1 h), so at now 1 000
                                        // 000 a "mob:" entry lasts until 44 200 000.
                                        val until = (if (backoffKeyLabel!!.startsWith("mob:")) 43200000L else 3600000L) + now
                                        val remembered = BridgeEntry(backoffKeyLabel, now, until, bridgeDecision.bridge)
                                        // Map plus pair replaces the entry for the same key rather
                                        // than adding a duplicate.
                                        prefs.setBridgeMemory(RouteSupport.serializeEntries(memory + (backoffKeyLabel to remembered)) as Set<String>)
                                        val returnedStatus = if (EngineController.isRustEngine()) {
                                            // Memory is written before the override, so the entry
                                            // persists even if the override call reports failure.
                                            CoreController.overrideBalancer(vpnConfig.balancer, bridgeDecision.bridge)
                                        } else {
                                            XrayBridge.overrideBalancer(vpnConfig.balancer, bridgeDecision.bridge)
                                        }
                                        service.logEvent(
                                            "bridge_memory",
                                            "action" to "remembered",
                                            "key" to backoffKeyLabel,
                                            "balancer" to vpnConfig.balancer,
                                            "bridge" to bridgeDecision.bridge,
                                            "since" to now,
                                            "until" to until,
                                            "alive" to route.alive.entries.joinToString(",") { "${it.key}=${it.value}" },
                                            "ok" to returnedStatus
                                        )
                                    }

                                    is Pin -> {
                                        // A pin from memory or a live alternative changes only the
                                        // override; memory is left unchanged.
                                        val returnedStatus = if (EngineController.isRustEngine()) {
                                            CoreController.overrideBalancer(vpnConfig.balancer, bridgeDecision.bridge)
                                        } else {
                                            XrayBridge.overrideBalancer(vpnConfig.balancer, bridgeDecision.bridge)
                                        }
                                        service.logEvent(
                                            "bridge_memory",
                                            "action" to "pinned",
                                            "stage" to "watch",
                                            "key" to backoffKeyLabel,
                                            "balancer" to vpnConfig.balancer,
                                            "bridge" to bridgeDecision.bridge,
                                            "since" to current?.since,
                                            "until" to current?.until,
                                            "ok" to returnedStatus
                                        )
                                    }

                                    is RescueBridge -> {
                                        val returnedStatus = if (EngineController.isRustEngine()) {
                                            CoreController.overrideBalancer(vpnConfig.balancer, bridgeDecision.bridge)
                                        } else {
                                            XrayBridge.overrideBalancer(vpnConfig.balancer, bridgeDecision.bridge)
                                        }
                                        service.logEvent(
                                            "bridge_memory",
                                            "action" to "rescue_pinned",
                                            "key" to backoffKeyLabel,
                                            "balancer" to vpnConfig.balancer,
                                            "bridge" to bridgeDecision.bridge,
                                            "state" to observatory.state,
                                            "probe" to observatory.lastProbeResult,
                                            "alive" to route.alive.entries.joinToString(",") { "${it.key}=${it.value}" },
                                            "ok" to returnedStatus
                                        )
                                        // As with the stall bridge, the monitor starts only when
                                        // the rescue override took effect.
                                        if (returnedStatus) {
                                            service.monitor.requestStart()
                                        }
                                    }

                                    is ReleaseRequest -> {
                                        val returnedStatus = if (EngineController.isRustEngine()) {
                                            // An empty tag clears the balancer override.
                                            CoreController.overrideBalancer(vpnConfig.balancer, "")
                                        } else {
                                            XrayBridge.overrideBalancer(vpnConfig.balancer, "")
                                        }
                                        // Only the bridge_dead release sets forget, so expired and
                                        // rescue_failed releases keep memory intact.
                                        if (bridgeDecision.forget && backoffKeyLabel != null) {
                                            val memory = (RouteSupport.parseEntries(prefs.getBridgeMemory(), now) as Map<String, BridgeEntry>).toMutableMap()
                                            memory.remove(backoffKeyLabel)
                                            prefs.setBridgeMemory(RouteSupport.serializeEntries(memory.toMap()) as Set<String>)
                                        }
                                        service.logEvent(
                                            "bridge_memory",
                                            "action" to "released",
                                            "reason" to bridgeDecision.reason,
                                            "key" to backoffKeyLabel,
                                            "bridge" to route.override,
                                            "forget" to bridgeDecision.forget,
                                            "ok" to returnedStatus
                                        )
                                    }
                                }
                            }

                            // Failover acts only on the plain balancer currently being managed,
                            // and only if neither earlier stage acted this tick.
                            val fs = failoverState
                            if (fs != null && entry != null && entry.balancer == uiMode && !released && !bridged) {
                                val epoch = service.lastHealthCheckMs
                                val lastTick = fs.lastTickAt
                                // Same 90 s gap rule as the bridge stage; lastTickAt is
                                // overwritten right after it is read.
                                val stale = lastTick != null && now - lastTick > 90000L
                                fs.lastTickAt = now
                                // sameNet compares with the previous tick's key before netKey is
                                // overwritten.
                                val sameNet = backoffKeyLabel == fs.netKey
                                fs.netKey = backoffKeyLabel
                                val tried = fs.tried
                                // A new probe epoch drops the failover pin tracking, the failure
                                // timer and the tried set.
                                if (epoch != fs.epoch) {
                                    fs.epoch = epoch
                                    fs.pinnedTag = null
                                    fs.failSince = null
                                    tried.clear()
                                }
                                val overrideTag = route.override
                                val failoverDecision: Any? = run decide@{
                                    // A new network or a stale gap resets the timer, the tried set
                                    // and the lockout; only a network change also releases a pin
                                    // this watchdog still holds.
                                    if (!sameNet || stale) {
                                        fs.failSince = null
                                        tried.clear()
                                        fs.lockoutUntilMs = Long.MIN_VALUE
                                        if (!sameNet) {
                                            val previous = fs.pinnedTag
                                            if (previous != null && overrideTag == previous) {
                                                fs.pinnedTag = null
                                                return@decide ReleaseReason("network_changed")
                                            }
                                        }
                                    }
                                    val pinned = fs.pinnedTag
                                    // An override that differs from our pin means another party
                                    // changed it, so the pin is forgotten.
                                    if (pinned != null && overrideTag != pinned) {
                                        fs.pinnedTag = null
                                    }
                                    // An override that the watchdog did not set is left alone.
                                    if (fs.pinnedTag == null && overrideTag.isNotEmpty()) {
                                        // Because of the forgetting above, an override replaced by
                                        // another party also ends up here and is left alone.
                                        return@decide null
                                    }
                                    when (outcome) {
                                        HealthStatus.OK -> fs.failSince = null
                                        HealthStatus.FAILING -> if (fs.failSince == null) fs.failSince = now
                                        HealthStatus.UNKNOWN -> Unit
                                    }
                                    val failSince = fs.failSince
                                    // Failover needs 60 000 ms of continuous failure, an expired
                                    // lockout and a known network key.
                                    if (failSince == null || now - failSince < 60000L || now < fs.lockoutUntilMs ||
                                        backoffKeyLabel == null
                                    ) {
                                        return@decide null
                                    }
                                    val config = fs.config
                                    // The member being left is our pin, else the first selected
                                    // target, else the first candidate.
                                    val from = fs.pinnedTag
                                        ?: route.targets.firstOrNull()
                                        ?: config.candidates.first()
                                    tried.add(from)
                                    // Takes the first untried candidate not known to be dead: with
                                    // candidates [A, B, C], tried {A} and B alive or unknown, B is
                                    // chosen.
                                    val next = config.candidates.firstOrNull { it !in tried && route.alive[it] != false }
                                    if (next != null) {
                                        fs.pinnedTag = next
                                        // Restarting the timer gives the new member a full 60 s
                                        // before failover moves on to the next one.
                                        fs.failSince = now
                                        return@decide PinOutboundTag(next, from)
                                    }
                                    // Every member was tried: back off for ten minutes.
                                    val hadPin = fs.pinnedTag != null
                                    fs.pinnedTag = null
                                    fs.failSince = null
                                    tried.clear()
                                    fs.lockoutUntilMs = now + 600000L
                                    // Releases only if a pin was held; without one the override
                                    // was already empty.
                                    if (hadPin) {
                                        ReleaseReason("all_tried")
                                    } else {
                                        null
                                    }
                                }
                                when (failoverDecision) {
                                    null -> Unit

                                    is PinOutboundTag -> {
                                        val returnedStatus = if (EngineController.isRustEngine()) {
                                            CoreController.overrideBalancer(entry.balancer, failoverDecision.to)
                                        } else {
                                            XrayBridge.overrideBalancer(entry.balancer, failoverDecision.to)
                                        }
                                        service.logEvent(
                                            "auto_failover",
                                            "action" to "pinned",
                                            "balancer" to entry.balancer,
                                            "from" to failoverDecision.from,
                                            "to" to failoverDecision.to,
                                            "state" to observatory.state,
                                            "probe" to observatory.lastProbeResult,
                                            "alive" to route.alive.entries.joinToString(",") { "${it.key}=${it.value}" },
                                            "ok" to returnedStatus
                                        )
                                        // The monitor start and the switch notice are both skipped
                                        // if the override call failed.
                                        if (returnedStatus) {
                                            service.monitor.requestStart()
                                        }
                                        if (returnedStatus) {
                                            // runCatching keeps a failure in the notice from
                                            // ending the loop.
                                            runCatching {
                                                // Locks the ServerSwitchNotifier object, so this
                                                // notice is serialized with any other code that
                                                // locks the same object.
                                                synchronized(ServerSwitchNotifier) {
                                                    ServerSwitchNotifier.notifySwitch(
                                                        service,
                                                        ServerSwitchNotifier.buildSwitchNotice(failoverDecision.from, failoverDecision.to),
                                                        failoverDecision.from,
                                                        failoverDecision.to,
                                                        600000L
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    is ReleaseReason -> {
                                        // Clears the override for the network_changed and
                                        // all_tried releases; the tried set and lockout were
                                        // already updated above.
                                        val returnedStatus = if (EngineController.isRustEngine()) {
                                            CoreController.overrideBalancer(entry.balancer, "")
                                        } else {
                                            XrayBridge.overrideBalancer(entry.balancer, "")
                                        }
                                        service.logEvent(
                                            "auto_failover",
                                            "action" to "released",
                                            "reason" to failoverDecision.reason,
                                            "balancer" to entry.balancer,
                                            "server" to route.override,
                                            "ok" to returnedStatus
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
