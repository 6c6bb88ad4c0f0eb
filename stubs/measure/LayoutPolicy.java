// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name measure.LayoutPolicy (a placeholder;
// nothing is measured).
package measure;

public class LayoutPolicy {
    public LayoutPolicy() {
    }
}
