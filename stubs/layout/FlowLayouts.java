// Stand-in (inert): layout.FlowLayouts is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class FlowLayouts {
    public FlowLayouts() {
    }
}
