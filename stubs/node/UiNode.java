// Stand-in for androidx.compose.ui.node.ComposeUiNode under the name node.UiNode: companion.
package node;

public interface UiNode {
    p1.j_2 companion = p1.k_2.U;
}
