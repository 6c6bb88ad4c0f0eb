/*
 * Repeatedly checks whether addresses from the whitelist's open list are reachable over the
 * underlying network, and turns the whitelist off through onWhitelistOff once the checks say so.
 * The loop runs only while the service keeps the generation it was started with and still has a
 * tun descriptor. Without forcedLte, the tunnel is left once addresses have been reachable long
 * enough, or after two successes in a row while the tunnel reports a t_fail state. With forcedLte,
 * successes in a row are counted against a BackoffState threshold. The wait between rounds depends
 * on the last result and ranges from 30 seconds to 5 minutes.
 */
package app.tunnel

import android.os.SystemClock
import app.probe.AutoParams
import com.welvarel.vpn.auto.AutoFiles
import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WhitelistCheckJob(
    private val service: WelvarelVpnService,
    private val mode: Int,
    private val generation: Int,
    private val immediate: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        // A var because it is replaced with a fresh BackoffState when counting restarts.
        var backoff = BackoffState(mode)
        // How long the whitelist has to stay open before the tunnel is left; 5 minutes if the settings can't be read
        val openAfterMs = runCatching {
            val controller = service.autoController()
            val session = controller.session
            // Session settings come first, then the params of the saved pool, then AutoParams
            // defaults.
            val settings = if (session != null) {
                session.settings.params
            } else {
                AutoFiles.loadPool(controller.serviceRef.value)?.params ?: AutoParams()
            }
            settings.wlExitCheckMs
        }.getOrDefault(300000L)
        // In this loop, minRtt holds when the current open streak began, startedAt holds the
        // previous check's time, and sampleCount counts successes in a row while the tunnel is
        // dead.
        val loopStats = LatencyStats(openAfterMs)
        var openPassed = emptySet<String>()
        var intervalMs = if (immediate) 0L else 300000L
        delay(intervalMs)
        while (true) {
            // Checked before each round, so a restarted service or a closed tun ends this job.
            if (service.generation != generation || service.tunDescriptor == null) return
            // Without interactivity or a protected network, no probe is made and the next try is 5
            // minutes away.
            val network = if (service.isInteractive()) SocketProtector.network else null
            if (network == null) {
                intervalMs = 300000L
            } else {
                val pool = WhitelistUtils.loadWhitelist(service)
                val probeClient = NetworkClients.buildForNetwork(network, 5000L)
                val hintMode = service.forcedLte
                val targets = if (!hintMode) {
                    pool.open
                } else if (mode <= 1) pool.open.take(1) else {
                    val fresh = pool.open.filterNot { it in openPassed }
                    fresh.ifEmpty { pool.open }
                }
                // Stops at the first reachable target, so later ones are not probed.
                val firstHit = targets.firstOrNull { service.isReachable(probeClient, it) }
                val success = firstHit != null
                // Index into the full open list, not into targets: targets [b,c] with c reachable
                // gives 2.
                val addr = firstHit?.let { pool.open.indexOf(it) }
                runCatching { probeClient.connectionPool.evictAll() }
                // Probing can take seconds, so the generation is checked again before acting.
                if (service.generation != generation) return
                // Any failed round clears the rotation.
                openPassed = if (firstHit != null) openPassed + firstHit else emptySet()
                if (!hintMode) {
                    val now = SystemClock.elapsedRealtime()
                    val dead = service.state.reason.startsWith("t_fail", ignoreCase = true)
                    val hold = service.keyStore.shouldHold(now, service.whitelistKey)
                    val prev = loopStats.startedAt
                    val sinceLast = if (prev != null) now - prev else null
                    loopStats.startedAt = now
                    var action = LteFallbackState.STAY
                    if (!success) {
                        loopStats.minRtt = null; loopStats.sampleCount = 0
                    } else {
                        // Success with dead=true twice in a row (n=1, then 2) gives LTE_DEAD; a
                        // success while not dead resets n to 0.
                        val n = if (dead) loopStats.sampleCount + 1 else 0
                        loopStats.sampleCount = n
                        if (n >= 2) {
                            action = LteFallbackState.LTE_DEAD
                        } else {
                            // An open streak with a gap of more than 3 minutes between checks starts over
                            val openSince = loopStats.minRtt?.takeIf { sinceLast == null || sinceLast <= 180000L } ?: now
                            loopStats.minRtt = openSince
                            // Example: with openAfterMs 300000, a first success at t=0 sets
                            // openSince to 0; successes every 60s keep it, and at t=300000 the
                            // action is OPEN unless hold is set.
                            if (!hold && now - openSince >= loopStats.openAfterMs) action = LteFallbackState.OPEN
                        }
                    }
                    service.logEvent(
                        "whitelist_check",
                        "trigger" to "exit",
                        "key" to service.whitelistKey,
                        "open" to service.joinParts(listOf(success)),
                        "tunnel_dead" to dead,
                        "hold" to hold,
                        "action" to action.name.lowercase(),
                        "addr" to addr,
                    )
                    intervalMs = when (action) {
                        // OPEN and LTE_DEAD turn the whitelist off and end the loop; STAY rechecks
                        // after 60s on success or when dead, otherwise after 5 minutes.
                        LteFallbackState.STAY -> if (success || dead) 60000L else 300000L
                        LteFallbackState.OPEN -> { service.onWhitelistOff("open_ok", null, true, true); return }
                        LteFallbackState.LTE_DEAD -> { service.onWhitelistOff("lte_dead", null, true, true); return }
                    }
                } else {
                    // A failure resets the streak to 0.
                    val streak = if (success) backoff.count + 1 else 0
                    backoff.count = streak
                    val reached = streak >= backoff.threshold
                    service.logEvent(
                        "whitelist_check",
                        "trigger" to "exit",
                        "key" to service.whitelistKey,
                        "open" to service.joinParts(listOf(success)),
                        "streak" to backoff.count,
                        "addr" to addr,
                    )
                    if (reached) {
                        // Leaves at once unless forcedLte still holds and autoWhitelisted is set.
                        if (!service.forcedLte || !service.autoWhitelisted) { service.onWhitelistOff("open_ok", null, true, true); return }
                        val selected = service.activeNetworkId
                        val autoTag = runCatching { service.pickAutoServer(true)?.title }.getOrNull()
                        // STAY only when pickAutoServer gives no title or throws; any picked
                        // server, the selected one included, ends the loop.
                        val choice = if (autoTag == null) PickMode.STAY else if (autoTag == selected) PickMode.SELECTED else PickMode.AUTO
                        if (choice != PickMode.STAY) { service.onWhitelistOff("open_ok", null, true, true); return }
                        // No auto node to fall back to: keep the selected one and start counting again
                        service.logEvent("lte_hint_stay", "reason" to "no_auto", "selected" to service.activeNetworkId)
                        backoff = BackoffState(mode)
                        intervalMs = 300000L; openPassed = emptySet()
                    } else intervalMs = if (success) 30000L else 300000L
                }
            }
            delay(intervalMs)
        }
    }
}
