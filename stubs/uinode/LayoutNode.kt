// Stand-in name: uinode.LayoutNode is androidx.compose.ui.node.LayoutNode, whose stand-in is p1.G_2.
package uinode

typealias LayoutNode = p1.G_2
