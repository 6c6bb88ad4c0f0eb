package app.tunnel

import app.probe.Plan
import com.welvarel.vpn.tunnel.TunnelController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Waits for the current node, optionally fetching the alternate in parallel, then returns to the bridge when forced. */
class AutoConnectTask(
    private val tunnel: TunnelController,
    private val plan: Plan,
    private val force: Boolean,
) {
    /**
     * Launched before waiting on the node so the alternate session and the node wait run in
     * parallel.
     */
    suspend fun run() {
        val node = tunnel.currentNode() ?: return
        val alt = plan.a
        val shouldTryAlt = alt != null && !force && !plan.known && tunnel.getNetState().streak >= 2
        val altFetch = if (shouldTryAlt) tunnel.scope.async(Dispatchers.IO) { tunnel.probeOkLatency(alt) } else null
        tunnel.checkNode(node)
        altFetch?.await()
        // Skipped when the node changed during the wait, the user picked it, or recovery is
        // pending.
        if (force && !plan.userPick && !tunnel.needsRecovery && tunnel.currentNodeTag() == node.id) {
            tunnel.returnToBridge("connect")
        }
    }
}
