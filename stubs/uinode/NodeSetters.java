// Stand-in names for androidx.compose.ui.node.ComposeUiNode.Companion under the name uinode.NodeSetters: the same
// constructor and setters as p1.j_2.
package uinode;

public final class NodeSetters {
    public static final p1.i nodeFactory = p1.j_2.b;
    public static final p1.h_2 setModifier = p1.j_2.d;
    public static final p1.h_2 setLocals = p1.j_2.e;
    public static final p1.h_2 setMeasurePolicy = p1.j_2.f;
    public static final p1.h_2 setKeyHash = p1.j_2.g;

    private NodeSetters() {
    }
}
