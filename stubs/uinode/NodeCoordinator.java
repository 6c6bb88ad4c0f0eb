// Stand-in for androidx.compose.ui.node.NodeCoordinator (Compose UI, not served by any registry here) under the name
// uinode.NodeCoordinator: isTransparent = whether the layer draws with zero alpha.
package uinode;

public class NodeCoordinator {
    public boolean transparent;

    public boolean isTransparent() {
        return transparent;
    }
}
