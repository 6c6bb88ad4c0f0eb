package app.tunnel

import app.probe.AutoNode
import com.welvarel.vpn.tunnel.TunnelController
import kotlinx.coroutines.CoroutineScope

/**
 * Checks [node] again after the whitelist check found it dead: up to [tries] probes of [url]
 * (the pool's probe URL when null) through it. When none answers, the node is cut and the
 * balancer moves to the next candidate.
 */
internal class ProxyLabel(
    private val controller: TunnelController,
    private val node: AutoNode,
    private val url: String?,
    private val tries: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = controller.config()
        repeat(tries) {
            if (controller.dialNode(node, url ?: params.probeUrl, params.probeTimeoutMs, false).rttMs != null) return
        }
        controller.cutNode(node)
    }
}
