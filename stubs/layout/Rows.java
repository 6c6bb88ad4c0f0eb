// Stand-in for androidx.compose.foundation.layout.RowKt under the name layout.Rows: measurePolicy =
// rowMeasurePolicy (a placeholder; nothing is measured).
package layout;

public class Rows {
    public Rows() {
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy();
    }
}
