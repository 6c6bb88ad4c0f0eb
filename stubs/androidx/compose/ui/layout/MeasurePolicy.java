// Stand-in for androidx.compose.ui.layout.MeasurePolicy: recorded on nodes, nothing is measured.
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
