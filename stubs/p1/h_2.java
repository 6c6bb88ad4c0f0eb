// Stand-in for the setters of androidx.compose.ui.node.ComposeUiNode.Companion (R8 name p1.h_2): each stores what
// the code sets on the recorded node.
package p1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import standin.compose.UiNode;

/**
 * Stores the value in the node field its kind picks, and skips a null node.
 */
public final class h_2 implements Function2, node.NodeBlock, node.NodeSetter {
    final int kind;

    h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nodeArg, Object value) {
        UiNode node = (UiNode) nodeArg;
        if (node != null) {
            switch (kind) {
                case 0:
                    node.modifier = value;
                    break;
                case 1:
                    node.locals = value;
                    break;
                case 2:
                    node.measurePolicy = value;
                    break;
                default:
                    node.keyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
