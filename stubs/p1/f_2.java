// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (Compose UI, not served by any registry here) under the name
// p1.f_2: a = the DepthSortedSet comparator (by semantics id, then identity, here: nodes keep no depth), x = requireLayoutNode, A = traverseAncestors and B = traverseDescendants of the same kind. Nodes are not
// linked into a tree here, so the traversals visit nothing.
package p1;

public final class f_2 {
    public static final java.util.Comparator<Object> a = java.util.Comparator.<Object>comparingInt(node -> ((G_2) node).X)
            .thenComparingInt(System::identityHashCode);

    private f_2() {
    }

    public static G_2 x(R0.o_2 node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    public static void A(R0.o_2 node, kotlin.jvm.functions.Function1 visitor) {
    }

    public static void B(R0.o_2 node, kotlin.jvm.functions.Function1 visitor) {
    }
}
