// Stand-in for the constructor type of androidx.compose.ui.node.ComposeUiNode.Companion under the name node.NodeConstructor.
package node;

public interface NodeConstructor extends kotlin.jvm.functions.Function0 {
}
