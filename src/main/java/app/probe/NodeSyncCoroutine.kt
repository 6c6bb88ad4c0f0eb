/*
 * Picks a working node by probing several candidates at once and switching the controller to the
 * first one whose probe yields a non-null value. runNodeSync starts the probes and switches early
 * to a first choice. It then awaits the ordered alternates, then the bridge, and leaves
 * processNodes as the last resort. Every switch goes through applyNode, which keeps the
 * MessageHolder in step so the same node is not switched to twice. A successful probe cancels all
 * outstanding ones, and failed first-round candidates are recorded with the controller.
 */
@file:JvmName("NodeSyncCoroutine")

package app.probe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.math.max

/**
 * Mutable slot that applyNode reads and updates; null means no switch has happened yet in this
 * run.
 */
class MessageHolder {
    var value: AutoNode? = null
}

// Switches to the given node unless it is already the current one.
fun applyNode(holder: MessageHolder, context: NodeContext, tag: String, node: AutoNode, reason: SwitchReason) {
    if (holder.value?.id != node.id) {
        val controller = context.controller
        // Only the first switch of a run passes the tag as failed tag and uses context.reason;
        // later switches keep the passed reason.
        val tagToSave = if (holder.value == null) tag else null
        val initialReason = if (holder.value == null) SwitchReason.STALL else reason
        // A BRIDGE_IN request becomes HARD_FAIL when the controller is not degraded and the pool
        // already knows the node.
        val shouldBridgeIn = !controller.degraded && context.pool.findNode(node.id) != null
        val finalReason =
            if (initialReason == SwitchReason.STALL) context.reason
            else if (initialReason == SwitchReason.BRIDGE_IN && shouldBridgeIn) SwitchReason.HARD_FAIL
            else initialReason
        controller.switchNode(
            node = node,
            reason = finalReason,
            isProven = true,
            fromTag = controller.currentNodeTag()?.let { controller.resolveNodeName(it) },
            failedTag = tagToSave?.takeIf { it.isNotEmpty() }
        )
        // Bridge follow-up runs only if the switch took effect: a known bridge clears the mark,
        // while a bridge other than the plan's waits when the current net has none.
        if (controller.currentNodeTag() == node.id) {
            if (context.flag && node.tier == LinkType.BRIDGE && !controller.degraded) {
                if (shouldBridgeIn) {
                    controller.clearBridgeMark()
                } else if (node.id != context.plan.bridge?.id) {
                    val hasBridge = controller.currentNet()?.bridge != null
                    if (!hasBridge) {
                        context.setAwaitingBridge(true)
                    }
                }
            }
        }
        // Set even if the switch did not take, so later calls treat this node as current.
        holder.value = node
    }
}

// Waits for the pending probes, then probes up to four extra nodes that were not started yet.
suspend fun processNodes(
    pendingNodes: List<AutoNode>,
    pendingByName: Map<String, Deferred<Long?>>,
    context: NodeContext,
    extraNodes: List<AutoNode>,
    holder: MessageHolder,
    tag: String,
    scope: CoroutineScope
): AutoNode? {
    for (node in pendingNodes) {
        // getValue throws for an id with no probe; runNodeSync starts one for every pending node.
        val hasTunnel = pendingByName.getValue(node.id).await() != null
        if (hasTunnel) {
            applyNode(holder, context, tag, node, SwitchReason.HARD_FAIL)
            pendingByName.values.forEach { it.cancel() }
            return node
        }
        context.controller.recordNode(node)
    }
    // Already probed nodes are skipped; at most four more start together and are awaited in list
    // order.
    val newExtraNodes = extraNodes.filter { !pendingByName.containsKey(it.id) }.take(4)
    val newPending = newExtraNodes.map { node ->
        node to scope.async { TunnelReconnect.run(context, node) }
    }
    for ((node, deferred) in newPending) {
        val hasTunnel = deferred.await() != null
        if (hasTunnel) {
            applyNode(holder, context, tag, node, SwitchReason.HARD_FAIL)
            newPending.forEach { it.second.cancel() }
            pendingByName.values.forEach { it.cancel() }
            return node
        }
    }
    return null
}

suspend fun runNodeSync(
    plan: Plan,
    isFirstPass: Boolean,
    maxCount: Int,
    context: NodeContext,
    extraNodes: List<AutoNode>,
    tag: String,
    scope: CoroutineScope
): AutoNode? {
    val controller = context.controller
    val alt1 = plan.a
    val alt2 = plan.a2
    // Later passes switch through up to maxCount - 1 alternates, so maxCount 2 keeps only a, and 0
    // or 1 keeps none.
    val pendingNodes = if (isFirstPass) listOfNotNull(alt1, alt2) else emptyList()
    val nodesToProcess = if (isFirstPass) emptyList() else listOfNotNull(alt1, alt2).take(max(0, maxCount - 1))
    val bridge = plan.bridge
    val targetNodes = (nodesToProcess + pendingNodes).plus(listOfNotNull(bridge)).distinctBy { it.id }

    // Start probing every candidate at once.
    val pendingByName = LinkedHashMap<String, Deferred<Long?>>(max(16, (targetNodes.size / 0.75f).toInt() + 1))
    for (node in targetNodes) {
        pendingByName[node.id] = scope.async { TunnelConnect.run(context, node) }
    }

    val holder = MessageHolder()
    // With no ordered alternate and no bridge, nothing is switched to early and only processNodes
    // decides.
    val firstNode = nodesToProcess.firstOrNull() ?: bridge ?: return processNodes(pendingNodes, pendingByName, context, extraNodes, holder, tag, scope)

    // Switches before any probe finishes, so a node is in use while the probes run.
    applyNode(holder, context, tag, firstNode, SwitchReason.STALL)
    if (firstNode.id == bridge?.id) {
        context.setAwaitingBridge(true)
    }

    for (node in nodesToProcess) {
        val hasTunnel = pendingByName.getValue(node.id).await() != null
        if (hasTunnel) {
            applyNode(holder, context, tag, node, SwitchReason.HARD_FAIL)
            pendingByName.values.forEach { it.cancel() }
            return node
        }
        controller.recordNode(node)
    }

    if (bridge == null) {
        // Falls back to the node switched to earlier when no later probe succeeds.
        return processNodes(pendingNodes, pendingByName, context, extraNodes, holder, tag, scope) ?: holder.value
    }

    if (holder.value?.id != bridge.id) {
        applyNode(holder, context, tag, bridge, SwitchReason.BRIDGE_IN)
        context.setAwaitingBridge(false)
    }

    // The bridge is already current here, so success only cancels the other probes and returns it.
    val hasTunnel = pendingByName.getValue(bridge.id).await() != null
    if (hasTunnel) {
        pendingByName.values.forEach { it.cancel() }
        return holder.value
    }

    controller.recordNode(bridge)
    return processNodes(pendingNodes, pendingByName, context, extraNodes, holder, tag, scope) ?: holder.value
}
