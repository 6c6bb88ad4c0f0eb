// Stand-in for the constructor type of androidx.compose.ui.node.ComposeUiNode.Companion under the name node.NodeFactory.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
