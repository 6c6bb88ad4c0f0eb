// Stand-in for androidx.compose.ui.Modifier.Node (Compose UI, not served by any registry here) under the name
// R0.o_2: j0_3 = isAttached, F0 = onDetach, layoutNode = the node it is attached to (requireLayoutNode reads it).
// Nothing attaches nodes here.
package R0;

public abstract class o_2 {
    public boolean j0_3;
    public p1.G_2 layoutNode;

    public void F0() {
    }
}
