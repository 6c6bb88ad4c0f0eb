// Stand-in for androidx.compose.foundation.layout.RowKt under the name layout.RowPolicies: rowPolicy =
// rowMeasurePolicy (a placeholder; nothing is measured).
package layout;

public class RowPolicies {
    public RowPolicies() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy();
    }
}
