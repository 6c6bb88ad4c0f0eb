// Stand-in for androidx.compose.ui.node.TraversableNode (Compose UI, not served by any registry here) under the name
// p1.l_2: a node that traversals of its kind visit.
package p1;

public interface l_2 {
}
