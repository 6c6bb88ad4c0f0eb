// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt under the name layout.FlowLayouts: flowRow = FlowRow
// (the same as p0.b_2.b).
package layout;

public final class FlowLayouts {
    private FlowLayouts() {
    }

    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement,
            Object alignment, int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        p0.b_2.b(modifier, horizontalArrangement, verticalArrangement, alignment, maxItemsInEachRow, maxLines, content,
                composer, changed, defaults);
    }
}
