// Stand-in for the constructor type of androidx.compose.ui.node.ComposeUiNode.Companion under the name node.ModifierNodeFactory.
package node;

public interface ModifierNodeFactory extends kotlin.jvm.functions.Function0 {
}
