// Stand-in for androidx.compose.ui.node.ComposeUiNode under the name node.ComposeUiNode: Companion.
package node;

public interface ComposeUiNode {
    p1.j_2 Companion = p1.k_2.U;
}
