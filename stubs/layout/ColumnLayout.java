// Stand-in for androidx.compose.foundation.layout.ColumnKt's columnMeasurePolicy under the name layout.ColumnLayout:
// measurePolicy = the policy of a Column with that arrangement and alignment (nothing is measured).
package layout;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new ColumnPolicy();
    }
}
