package app.tunnel

import app.probe.AutoNode
import com.welvarel.vpn.tunnel.TunnelController

/**
 * Callable wrapper, so a node is probed as pickJob(node).
 */
internal class ServerPickJob(private val tunnel: TunnelController) {

    // Замеряет RTT до указанного кандидата; null — кандидат не ответил.
    suspend operator fun invoke(node: AutoNode): Long? = tunnel.probeOkLatency(node)
}
