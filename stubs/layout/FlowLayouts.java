// Stand-in (inert): layout.FlowLayouts is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class FlowLayouts {
    public FlowLayouts() {
    }
    public static Object flowRow(Object a0, Object a1, Object a2, Object a3, int a4, int a5, Object a6, Object a7, int a8, int a9) {
        return null;
    }
}
