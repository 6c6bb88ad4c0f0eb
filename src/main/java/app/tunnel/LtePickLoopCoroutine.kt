/*
 * Walks LTE exit candidates in list order, waiting up to ten seconds on each for the service to
 * confirm the applied config, and stops on success or once the service generation no longer
 * matches expectedGeneration. If none succeeds, the cached server is re-applied unless its config
 * was among those tried.
 */
package app.tunnel

import android.os.SystemClock
import com.welvarel.vpn.tunnel.WelvarelVpnService

suspend fun LtePickLoopCoroutine(
    autoMode: Boolean,
    candidates: List<AutoServerInfo>,
    vpnService: WelvarelVpnService,
    expectedGeneration: Int,
) {
    if (autoMode || candidates.isEmpty()) {
        val ok = vpnService.awaitConfigApplied(SystemClock.elapsedRealtime(), 10000L)
        if (vpnService.generation == expectedGeneration) {
            vpnService.logEvent("lte_pick_try", "tag" to "auto_pool", "ok" to ok)
        }
        return
    }
    candidates.forEachIndexed { index, candidate ->
        if (index > 0 && !WelvarelVpnService.applyAutoServer(vpnService, candidate, expectedGeneration, "lte_pick")) {
            return
        }
        val ok = vpnService.awaitConfigApplied(SystemClock.elapsedRealtime(), 10000L)
        if (vpnService.generation != expectedGeneration) return
        vpnService.logEvent("lte_pick_try", "tag" to candidate.title, "ok" to ok, "n" to index + 1)
        if (ok) return
    }
    val current = vpnService.loadServerCache()
    val tried = candidates.any { it.config == current?.config }
    vpnService.logEvent("lte_pick_fallback", "tag" to current?.title, "tried" to tried)
    if (current != null && !tried) {
        WelvarelVpnService.applyAutoServer(vpnService, current, expectedGeneration, "lte_pick_fallback")
    }
}
