/*
 * Records the signal action, node and sign in the controller's analytics, then asks the controller
 * to send that sign to the selected node.
 */
package app.tunnel

import app.probe.AutoNode
import com.welvarel.vpn.tunnel.TunnelController

internal class SignalSender(
    private val controller: TunnelController,
    private val node: String,
    private val sign: String,
    private val selectedNode: AutoNode,
) : suspend () -> Unit {
    override suspend fun invoke() {
        controller.analytics.applyAutoFields("action" to "signal", "node" to node, "sign" to sign)
        controller.sendSignal(selectedNode, sign)
    }
}
