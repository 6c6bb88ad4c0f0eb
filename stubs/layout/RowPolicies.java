// Stand-in (inert): layout.RowPolicies is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class RowPolicies {
    public RowPolicies() {
    }
    public static Object rowPolicy(Object a0, Object a1, Object a2, int a3) {
        return null;
    }
}
