// Stand-in (inert): node.NodeConstructor is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package node;

public class NodeConstructor {
    public NodeConstructor() {
    }
}
