// Stand-in (inert): node.NodeSetter is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package node;

public class NodeSetter {
    public NodeSetter() {
    }
}
