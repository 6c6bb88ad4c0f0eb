package app.tunnel

import com.welvarel.vpn.tunnel.TunnelController
import app.probe.AutoParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ProbeAllJob(private val tunnel: TunnelController, private val params: AutoParams) {
    suspend fun run(scope: CoroutineScope): String? {
        val tags = tunnel.prober().tags
        if (tags.isEmpty()) return null
        val timeoutMs = tunnel.prober().timeoutFor(params)
        // All tags are probed concurrently. awaitAll keeps tag order, and null results add nothing
        // to the joined string.
        return tags.map { scope.async { ProbeNodeTask(tunnel, params, it, timeoutMs).run() } }
            .awaitAll().joinToString("") { it?.toString().orEmpty() }
    }
}
