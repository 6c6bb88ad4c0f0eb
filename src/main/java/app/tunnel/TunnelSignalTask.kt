/*
 * Sends signals about one node through the tunnel controller: a plain probe, an analytics-tagged
 * health signal, and a low-signal check run with running raised.
 */
package app.tunnel

import app.probe.AutoNode
import com.welvarel.vpn.tunnel.TunnelController

internal class TunnelSignalTask(
    private val tunnel: TunnelController,
    private val node: AutoNode,
) {
    suspend fun probeNode(): Any? {
        return tunnel.signalNode(node, null)
    }

    suspend fun signalHealth() {
        tunnel.analytics.applyAutoFields("action" to "signal", "node" to node.id, "sign" to "health")
        tunnel.signalNode(node, "health")
    }

    suspend fun checkLowSignal() {
        tunnel.running = true
        try {
            tunnel.signalNode(node, "wl_no") as Boolean
        } finally {
            tunnel.running = false
        }
    }
}
