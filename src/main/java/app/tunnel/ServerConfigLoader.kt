package app.tunnel

import app.probe.AliveResult
import app.probe.AutoParams
import app.probe.NodeEndpoint
import app.tunnel.ProbeOutcome
import app.probe.ProbeRace
import app.probe.ProbeScheduler
import com.welvarel.vpn.tunnel.TunnelController
import kotlinx.coroutines.coroutineScope

class ServerConfigLoader(
    private val nodes: Map<String, NodeEndpoint>,
    private val scheduler: ProbeScheduler,
    private val serverUrl: String,
    private val endpoint: TunnelController,
) {
    suspend fun load(req: AutoParams): Any? {
        // An unknown node id returns null without probing.
        val node = nodes[req.id] ?: return null
        val candidates = scheduler.candidates()
        val timeout = scheduler.timeoutFor(req)
        val task = NodeProbeTask(serverUrl, node, endpoint, scheduler)
        // coroutineScope returns only after every probe coroutine started by the race has finished
        // or been cancelled.
        val outcome: ProbeOutcome =
            coroutineScope(ProbeRace(candidates, timeout, scheduler.parallelism, task))
        // значение есть только у успешного результата
        return (outcome as? AliveResult)?.value
    }
}
