// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name node.ComposeUiNodeSetters (the same
// setters as p1.j_2).
package node;

public final class ComposeUiNodeSetters {
    public static final p1.i constructor = p1.j_2.b;
    public static final p1.i nodeConstructor = p1.j_2.b;
    public static final p1.h_2 setModifier = p1.j_2.d;
    public static final p1.h_2 setCompositionLocalMap = p1.j_2.e;
    public static final p1.h_2 setCompositionLocals = p1.j_2.e;
    public static final p1.h_2 setMeasurePolicy = p1.j_2.f;
    public static final p1.h_2 setCompositeKeyHash = p1.j_2.g;

    private ComposeUiNodeSetters() {
    }
}
