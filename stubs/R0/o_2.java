// Stand-in for androidx.compose.ui.Modifier.Node (Compose UI, not served by any registry here) under the name
// R0.o_2: j0_3 = isAttached, F0 = onDetach, A0 = coroutineScope (the scope of the attached node), layoutNode = the
// node it is attached to (requireLayoutNode reads it). Nothing attaches nodes here.
package R0;

public abstract class o_2 {
    public boolean j0_3;
    public p1.G_2 layoutNode;
    public kotlinx.coroutines.CoroutineScope scope;

    public void F0() {
    }

    public kotlinx.coroutines.CoroutineScope A0() {
        if (scope == null) {
            throw new IllegalStateException("Modifier.Node is not attached");
        }
        return scope;
    }
}
