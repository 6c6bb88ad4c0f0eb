// Stand-in (inert): node.ComposeUiNodeSetters is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package node;

public class ComposeUiNodeSetters {
    public static final node.NodeConstructor constructor = new node.NodeConstructor();
    public static final Object nodeConstructor = new Object();
    public static final node.NodeBlock setCompositeKeyHash = new node.NodeBlock();
    public static final node.NodeBlock setCompositionLocalMap = new node.NodeBlock();
    public static final node.NodeBlock setMeasurePolicy = new node.NodeBlock();
    public static final node.NodeBlock setModifier = new node.NodeBlock();
    public ComposeUiNodeSetters() {
    }
}
