// Stand-in (inert): node.NodeFactory is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package node;

public class NodeFactory {
    public NodeFactory() {
    }
}
