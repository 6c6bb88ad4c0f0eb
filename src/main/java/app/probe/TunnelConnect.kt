/*
 * Gets one node's probe latency through the holder's tunnel controller.
 */
package app.probe

import com.welvarel.vpn.tunnel.TunnelController

internal object TunnelConnect {
    /**
     * The cast throws ClassCastException unless the controller is a TunnelController.
     */
    suspend fun run(holder: app.probe.ControllerHolder, request: app.probe.AutoNode): Long? =
        (holder.controller as TunnelController).probeOkLatency(request)
}
