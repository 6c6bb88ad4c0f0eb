// Stand-in for androidx.compose.ui.node (DelegatableNode, LayoutNode, NodeCoordinator, requireLayoutNode) under the
// real names, with the members the code calls. There is no layout tree here: a LayoutNode only comes from a caller.
@file:JvmName("NodesStandIn")

package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

interface DelegatableNode {
    val node: Modifier.Node
}

abstract class NodeCoordinator : LayoutCoordinates

abstract class LayoutNode {
    abstract val innerCoordinator: NodeCoordinator
}

fun DelegatableNode.requireLayoutNode(): LayoutNode =
    node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
