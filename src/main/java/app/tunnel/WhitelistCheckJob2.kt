/*
 * Classifies the access a given network has and, when it looks whitelist-only, forwards that to
 * the service's whitelist trigger. With a locally stored list the URLs are probed here one by one;
 * with a server list all URLs are checked in one batch and the URL set derives the verdict. Any
 * other verdict removes the key from the key store, and in the server-list branch a dead node seen
 * by an automatic check may restart node selection. The trigger fires only while the network is
 * unchanged and a connection is still wanted.
 */
package app.tunnel

import android.net.Network
import android.os.SystemClock
import app.probe.SkipReason
import app.probe.UrlSet
import app.util3.getConnectionStatus
import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.CoroutineScope

internal class WhitelistCheckJob2(
    private val service: WelvarelVpnService,
    private val network: Network,
    private val trigger: String,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val t0 = SystemClock.elapsedRealtime()
        val whitelist = WhitelistUtils.loadWhitelist(service)
        if (!whitelist.fromServer) {
            // Best of three over the open URLs; only when they fail are the
            // allowed URLs tried, up to the first one that answers.
            val client = NetworkClients.buildForNetwork(network, 5_000)
            val failBudget = 2
            val passBudget = 2
            val ok = ArrayList<Boolean>()
            // Stops at two passes or two fails, so a run takes two or three checks, e.g. true,
            // false, true ends after three; URLs cycle by index modulo the list size.
            while (ok.size < 3) {
                if (ok.count { !it } >= failBudget) break
                if (ok.count { it } >= passBudget) break
                ok.add(service.isReachable(client, whitelist.open[ok.size % whitelist.open.size]))
            }
            val al = ArrayList<Boolean>()
            if (ok.count { !it } >= failBudget) {
                for (url in whitelist.allowed) {
                    val reachable = service.isReachable(client, url)
                    al.add(reachable)
                    if (reachable) break
                }
            }
            runCatching { client.connectionPool.evictAll() }
            val okReason = when {
                // Fewer than two failures means OPEN, e.g. pass, fail, pass.
                ok.isEmpty() || ok.count { !it } < failBudget -> ControlMode.OPEN
                al.any { it } -> ControlMode.WHITELIST
                else -> ControlMode.NO_INTERNET
            }
            service.logEvent("whitelist_check",
                "trigger" to trigger, "key" to key,
                "open" to service.joinParts(ok), "allowed" to service.joinParts(al),
                "verdict" to okReason.name.lowercase(),
                "elapsed_ms" to (SystemClock.elapsedRealtime() - t0))
            // Any verdict other than WHITELIST clears the key's entry and ends without triggering.
            if (okReason != ControlMode.WHITELIST) {
                synchronized(service.keyStore) { service.keyStore.remove(key) }
                return
            }
            val current = SocketProtector.network
            // Triggers only if SocketProtector still holds the checked network, compared by
            // handle, and a connection is still desired.
            if (current?.networkHandle != network.networkHandle ||
                !service.state.desiredConnected) return
            WelvarelVpnService.onWhitelistTrigger(service, network, key, trigger)
            return
        }
        // Server-provided list: the control, allowed and open URLs are checked together.
        val urls = UrlSet(whitelist.control, whitelist.allowed, whitelist.open)
        // distinct drops duplicate URLs so each is checked once.
        val all = (listOf(whitelist.control) + whitelist.allowed + whitelist.open).distinct()
        val results = RestoreGuard.filterByNetwork(all, network, 2_000L)
        // Pairs results with URLs by position, so it relies on filterByNetwork keeping input
        // order; zip stops at the shorter list.
        val byUrl = all.zip(results).toMap()
        val status = urls.getConnectionStatus(byUrl)
        val verdict = status
        service.logEvent("whitelist_check",
            "trigger" to trigger, "key" to key, "rule" to "1683",
            "ok" to all.joinToString("") { if (byUrl[it] == true) "1" else "0" },
            "verdict" to verdict.name.lowercase(),
            "elapsed_ms" to (SystemClock.elapsedRealtime() - t0))
        if (verdict != SkipReason.WHITELIST) {
            // Drop the cached verdict for this key.
            synchronized(service.keyStore) { service.keyStore.remove(key) }
            // A dead node found by an automatic check restarts node selection
            // when no other recovery is running.
            if (trigger.startsWith("auto_") && verdict == SkipReason.NODE_DEAD) {
                val ctl = service.getMetrics()
                // Recovery restarts only when not degraded, recovery is flagged, a session exists
                // and no bridge job is active.
                if (!ctl.degraded && ctl.needsRecovery &&
                    ctl.session != null && ctl.bridgeJob?.isActive != true) {
                    ctl.currentNode()?.let { cur ->
                        ctl.needsRecovery = false
                        // needsRecovery is cleared just above, so a later check meeting the same
                        // condition won't schedule a second recovery probe.
                        ctl.activeJob?.cancel()
                        ctl.scheduleProbe("wl_rejected",
                            ProxyLabel(ctl, cur, null, 2))
                    }
                }
            }
            return
        }
        val current = SocketProtector.network
        if (current?.networkHandle != network.networkHandle ||
            !service.state.desiredConnected) return
        WelvarelVpnService.onWhitelistTrigger(service, network, key, trigger)
    }
}
