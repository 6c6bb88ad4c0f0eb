package app.tunnel

import app.probe.AutoNode
import app.probe.ParallelDedupSuspend
import app.probe.SwitchReason
import app.probe.orderedNodes
import app.util2.MiscHelpers
import com.welvarel.vpn.tunnel.AutoController
import com.welvarel.vpn.tunnel.TunnelController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class SwingStopAction(
    private val vpnController: TunnelController,
    private val cache: ActiveRoute,
    private val candidates: List<AutoNode>,
    private val startNode: AutoNode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the parallel probe leaves found null, so the fallbacks below still
        // pick a target.
        val outcome = runCatching {
            coroutineScope(ParallelDedupSuspend(candidates, Analytics(vpnController, null), null))
        }.getOrNull()
        val found = outcome?.first
        // Identity check: if the controller's session is no longer this route object, nothing is
        // logged or switched.
        if (vpnController.session !== cache) return
        // Without a probed winner: the configured node, then a node with a known route, then the first candidate.
        val target = when {
            found != null -> found
            else -> candidates.firstOrNull { it.id == vpnController.coreConfig.tag }
                ?: MiscHelpers.collectOrderedNodes(orderedNodes(vpnController.nodeList(emptySet())))
                    .firstOrNull { it.id in cache.routes }
                ?: candidates.firstOrNull()
        }
        vpnController.analytics.applyAutoFields(
            "action" to "swing_stop",
            "on" to startNode.id,
            "to" to target?.id,
            "probed" to (found != null),
            "until" to vpnController.coreConfig.until,
            "mode" to vpnController.currentMode(),
        )
        // Switch only to a different node; otherwise stay on startNode and mark the episode ended
        // as swing_stop.
        synchronized(vpnController) {
            if (target != null && target.id != vpnController.currentNodeId()) {
                vpnController.switchNode(target, SwitchReason.SWING_STOP, sticky = true)
            } else {
                vpnController.applyHop(startNode, startNode, SwitchReason.SWING_STOP)
                vpnController.ui = (vpnController.ui ?: AutoController.Ui()).copy(
                    endedOutcome = "swing_stop",
                    episodeEndedAt = System.currentTimeMillis(),
                )
                vpnController.refreshUi()
                vpnController.flushJournal(force = true)
            }
        }
    }
}
