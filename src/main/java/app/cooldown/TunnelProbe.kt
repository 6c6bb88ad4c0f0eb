package app.cooldown

import com.welvarel.vpn.tunnel.TunnelController
import kotlinx.coroutines.delay
import okhttp3.Request

internal class TunnelProbe(
    private val request: Request,
    private val bypass: Boolean,
) {
    suspend fun probe() = ApiTransport.viaTunnel(ApiTransport.tagRoute(request, "tunnel"), bypass)

    // Unless [bypass] is set, waits 3 s first; then cuts the tunnel's current
    // node, if there is one.
    suspend fun waitAndCut(controller: TunnelController, bypass: Boolean) {
        // This parameter shadows the property of the same name.
        if (!bypass) delay(3_000)
        // Does nothing when there is no current node.
        controller.currentNode()?.let { controller.cutNode(it) }
    }
}
