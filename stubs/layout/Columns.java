// Stand-in for androidx.compose.foundation.layout.ColumnKt under the name layout.Columns: measurePolicy =
// columnMeasurePolicy (a placeholder; nothing is measured).
package layout;

public class Columns {
    public Columns() {
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new ColumnPolicy();
    }
}
