// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor's type (R8 name p1.i): makes the node
// the composer records (a LayoutNode on a device).
package p1;

import kotlin.jvm.functions.Function0;
import standin.compose.UiNode;

public final class i implements Function0, node.NodeFactory, node.NodeConstructor, node.ModifierNodeFactory {
    @Override
    public Object invoke() {
        return new UiNode(null);
    }
}
