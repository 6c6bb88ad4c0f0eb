// Stand-in for androidx.compose.ui.node.LayoutNode under the name p1.G_2 (Compose UI, not served by any registry
// here; uinode.LayoutNode is its other name): X = semanticsId, the node's semantics configuration, children, owner
// and its chain of modifier nodes (outerCoordinator), u0 = its density.
package p1;

public class G_2 {
    public int X;
    public M1.c_2 u0 = M1.c_2.of(1f, 1f);
    public semantics.SemanticsConfiguration semantics;
    public final nodelist.ChildList childList = new nodelist.ChildList();
    public Object owner;
    public final NodeChain nodes = new NodeChain();

    /** The node's chain of modifier nodes. */
    public static final class NodeChain {
        public Object outerCoordinator = new uinode.NodeCoordinator();
    }

    public int getSemanticsId() {
        return X;
    }

    public semantics.SemanticsConfiguration semanticsConfiguration() {
        return semantics;
    }

    public java.util.List<Object> children() {
        return childList;
    }

    public Object owner() {
        return owner;
    }

    /** isAttached: the node has an owner. */
    public boolean G() {
        return owner != null;
    }
}
