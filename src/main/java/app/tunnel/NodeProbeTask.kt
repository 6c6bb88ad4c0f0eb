/*
 * Forwards one node to the tunnel controller's checkNode and returns that result unchanged.
 */
package app.tunnel

import app.probe.AutoNode
import com.welvarel.vpn.tunnel.TunnelController

internal class NodeProbeTask(
    private val tunnel: TunnelController,
) {
    suspend fun run(node: AutoNode): Any? {
        return tunnel.checkNode(node)
    }
}
