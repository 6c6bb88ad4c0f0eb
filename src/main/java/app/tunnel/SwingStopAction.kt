/*
 * Probes the candidate nodes in parallel, picks a target and either switches to it or stays on the
 * start node with a refreshed UI. A probe winner is mapped back to a candidate by index. If the
 * controller's session has changed since this action was built, nothing is logged or applied. The
 * final decision runs while holding the controller's lock.
 */
package app.tunnel

import app.probe.AliveResult
import app.probe.AutoNode
import app.probe.ProbeScheduler
import app.probe.SwitchReason
import com.welvarel.vpn.tunnel.AutoController
import com.welvarel.vpn.tunnel.TunnelController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SwingStopAction(
    private val vpnController: TunnelController,
    private val cache: OutboundConfig,
    private val candidates: List<AutoNode>,
    private val startNode: AutoNode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception other than cancellation from the parallel probe leaves found null, so the fallbacks below still
        // pick a target.
        val params = vpnController.config()
        val outcome = runCatching {
            ProbeScheduler.runProbes(candidates, params.probeTimeoutMs, params.confirmStaggerMs) { node, timeoutMs ->
                vpnController.dialNode(node, params.probeUrl, timeoutMs, false)
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        // The alive result's host is a position in candidates, not a node id.
        val found = (outcome as? AliveResult)?.let { candidates[it.host] }
        // Compared by identity, so a replaced session, even an equal one, ends the action here.
        if (vpnController.session !== cache) return
        // Without a probed winner: the configured node, then a node with a known route, then the first candidate.
        val target = when {
            found != null -> found
            else -> candidates.firstOrNull { it.id == vpnController.pinnedNode?.id }
                ?: vpnController.nodeList(emptySet())
                    .firstOrNull { it.id in cache.getOutbounds() }
                ?: candidates.firstOrNull()
        }
        vpnController.analytics.applyAutoFields(
            "action" to "swing_stop",
            "on" to startNode.id,
            "to" to target?.id,
            "probed" to (found != null),
            "until" to vpnController.overrideUntil,
            "mode" to vpnController.currentMode(),
        )
        synchronized(vpnController) {
            // No switch happens when there is no target or the target is already the current node.
            if (target != null && target.id != vpnController.currentNodeId()) {
                vpnController.switchNode(target, SwitchReason.SWING_STOP, sticky = true)
            } else {
                vpnController.applyHop(startNode, startNode, SwitchReason.SWING_STOP)
                // Re-applies the start node and stamps the UI with the swing_stop label, the
                // current time and a final zero, keeping every other field.
                vpnController.ui = (vpnController.ui ?: AutoController.Ui()).let {
                    AutoController.Ui.copy(it, it.shadow, it.fromServer, it.node, it.nodeName, it.flag, "swing_stop",
                        System.currentTimeMillis(), it.banner, it.bannerCountry, it.whitelistLte, it.lteAuto, 0)
                }
                vpnController.refreshUi()
                vpnController.flushJournal(force = true)
            }
        }
    }
}
