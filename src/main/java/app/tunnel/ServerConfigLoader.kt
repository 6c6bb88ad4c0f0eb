package app.tunnel

import app.probe.AliveResult
import app.probe.AutoParams
import app.probe.NodeEndpoint
import app.tunnel.ProbeOutcome
import app.probe.ProbeScheduler
import com.welvarel.vpn.tunnel.TunnelController

internal class ServerConfigLoader(
    private val nodes: Map<String, NodeEndpoint>,
    private val scheduler: ProbeScheduler,
    private val serverUrl: String,
    private val endpoint: TunnelController,
) {
    suspend fun load(req: AutoParams): Any? {
        // A node without an endpoint here is not probed; with none left the result is null.
        val candidates = endpoint.nodeList(emptySet()).filter { nodes.containsKey(it.id) }
        val timeout = req.probeTimeoutMs
        // runProbes returns only after every probe coroutine it started has finished or been
        // cancelled.
        val outcome: ProbeOutcome? =
            scheduler.runProbes(candidates, timeout, req.confirmStaggerMs) { node, ms -> endpoint.dialNode(node, serverUrl, ms, false) }
        // значение есть только у успешного результата
        return (outcome as? AliveResult)?.rttMs
    }
}
