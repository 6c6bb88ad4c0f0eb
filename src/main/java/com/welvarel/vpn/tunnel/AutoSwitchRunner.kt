/*
 * Runs one automatic node switch for a TunnelController. When the run is not forced and a session
 * exists, the state's user fallback scores the current node under the state lock, which yields at
 * most one move whose target goes to TunnelConnectTask. The connect attempt is capped at 32
 * seconds. If a switch leaves the returned node as the current node, network memory marks the old
 * node as bad and records the new one. The result is always written to bad.json.
 */
package com.welvarel.vpn.tunnel

import app.probe.AutoNode
import app.probe.BadMove
import app.probe.LinkType
import app.tunnel.TunnelConnectTask
import com.welvarel.vpn.auto.AutoFiles
import com.welvarel.vpn.auto.NetworkMemory
import com.welvarel.vpn.auto.NetworkMemoryOps
import kotlinx.coroutines.withTimeoutOrNull

// Автопереключение узла: оценка текущего узла, переподключение с таймаутом
// и запись результата в файл.
class AutoSwitchRunner(
    private val force: Boolean,
    private val controller: TunnelController,
    private val fromNode: Pair<*, *>?,
    private val routeNode: Pair<*, *>?,
) {

    suspend fun run() {
        // A forced run, or one without a session, leaves currentNode null, which skips both the
        // evaluation and the memory updates.
        val currentNode: AutoNode? = if (!force && controller.session != null) {
            controller.currentNode()
        } else {
            null
        }
        if (currentNode != null) {
            // Cancels the running job before the fallback decision is made and applied.
            controller.activeJob?.cancel()
        }
        // Перед переподключением текущий узел оценивается монитором под блокировкой состояния.
        val actions: List<BadMove> =
            if (currentNode != null) {
                synchronized(controller.stateLock) {
                    val state = controller.currentState
                    if (state == null) {
                        emptyList()
                    } else {
                        // This is true only for the BRIDGE, LTE and CDN tiers, and a missing node
                        // or tier counts as false.
                        val paidLink = controller.currentNode()?.tier.let {
                            it == LinkType.BRIDGE || it == LinkType.LTE || it == LinkType.CDN
                        }
                        val action = state.tryUserFallback(
                            System.currentTimeMillis(),
                            paidLink,
                            state.tuning.shadow,
                        )
                        if (action == null) {
                            emptyList()
                        } else {
                            controller.applyStallActions(action.acts)
                            // Shadow actions still apply their stall acts and are logged, but they
                            // do not finalize the tunnel asset and are not counted in
                            // guessResults.
                            if (!action.shadow) {
                                controller.finalizeTunnelAsset(state)
                            }
                            controller.analytics.applyAutoFields(
                                "action" to "user_bad",
                                "from" to action.from,
                                "to" to action.to,
                                "shadow" to action.shadow,
                            )
                            listOf(action)
                        }
                    }
                }
            } else {
                emptyList()
            }
        val guessActions = actions.filter { !it.shadow }
        val guessResults = MutableList(guessActions.size) { "" }
        // On timeout the task result is replaced by a BadResult with outcome "done" and one empty
        // string per non-shadow action. Because that outcome is not "switched", no memory update
        // follows.
        val result = withTimeoutOrNull(32_000L) {
            TunnelConnectTask(
                controller,
                force,
                fromNode,
                currentNode,
                actions.map { it.to },
                routeNode,
            ).run()
        } ?: AutoController.BadResult(
            60, System.currentTimeMillis(), "done", guessResults,
        )
        // This is non-null only when the run was not forced, a current node existed, the outcome
        // is "switched" and the returned node is now the controller's current node.
        val promotedId = result.node
            ?.takeIf {
                !force && currentNode != null &&
                    result.outcome == "switched" && it == controller.currentNodeId()
            }
        if (promotedId != null && promotedId != currentNode?.id) {
            val key = controller.serviceRef.value.getNetworkKey()
            if (key != null) {
                // The non-null assertion holds because promotedId is set only when currentNode is
                // not null.
                val uuid = controller.uuidOf(currentNode!!.id)
                if (uuid != null) {
                    val book = controller.loadMemoryBook()
                    val known = controller.config().userBadSlowMs
                    val now = System.currentTimeMillis()
                    // Marks the previous node's uuid as bad on this network's entry, using
                    // userBadSlowMs from the config.
                    controller.saveMemory(
                        NetworkMemoryOps.updateNet(book, key, now) {
                            NetworkMemoryOps.updateBad(it as NetworkMemory.Net, now, known, uuid)
                        },
                    )
                }
            }
        }
        promotedId?.let { success ->
            controller.serviceRef.value.getNetworkKey()?.let { key ->
                val book = controller.loadMemoryBook()
                val now = System.currentTimeMillis()
                controller.saveMemory(
                    NetworkMemoryOps.updateNet(book, key, now) {
                        // Stores a copy of this network's entry built with the promoted node id
                        // and the current time.
                        NetworkMemory.Net.`copy$default`(it as NetworkMemory.Net, null, null, null, 0L, null, 0L, success, now, 63)
                    },
                )
                controller.analytics.applyAutoFields("action" to "user_pick", "node" to success)
            }
        }
        // The cast throws if the analytics target is not the VPN service.
        val service = controller.analytics.target as WelvarelVpnService
        val resultFile = AutoFiles.autoFile(service, "bad.json")
        AutoFiles.writeAtomic(
            resultFile,
            TunnelController.json.encodeToString(AutoController.BadResult.serializer(), result),
        )
        controller.analytics.saveAutoState()
    }
}
