// Stand-in for the setter type of androidx.compose.ui.node.ComposeUiNode.Companion under the name node.NodeBlock.
package node;

public interface NodeBlock extends kotlin.jvm.functions.Function2 {
}
