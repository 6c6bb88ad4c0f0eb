// Stand-in for androidx.compose.ui.node.ComposeUiNode (R8 name p1.k_2): U = Companion.
package p1;

public interface k_2 {
    j_2 U = new j_2();
}
