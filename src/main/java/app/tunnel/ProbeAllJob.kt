/*
 * Probes every node tag concurrently, each bounded by probeTimeoutMs, and joins the results into
 * one string.
 */
package app.tunnel

import com.welvarel.vpn.tunnel.TunnelController
import app.probe.AutoParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

class ProbeAllJob(private val tunnel: TunnelController, private val params: AutoParams) {
    suspend fun run(scope: CoroutineScope): String? {
        val tags = tunnel.nodeList(emptySet())
        if (tags.isEmpty()) return null
        val timeoutMs = params.probeTimeoutMs
        // A probe that times out contributes an empty piece, so the output can be shorter than the
        // tag count.
        return tags.map { scope.async { withTimeoutOrNull(timeoutMs) { NodeProbeTask(tunnel).run(it) } } }
            .awaitAll().joinToString("") { it?.toString().orEmpty() }
    }
}
