package app.tunnel

import app.probe.AutoNode
import com.welvarel.vpn.tunnel.TunnelController

object PulseCoroutine {

    // Suspending check of one node on the given controller.
    fun nodeCheck(controller: TunnelController): suspend (AutoNode) -> Any? =
        { node -> controller.checkNode(node) }
}
