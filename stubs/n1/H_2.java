// Stand-in for androidx.compose.ui.layout.MeasurePolicy (R8 name n1.H_2): recorded on the node, never measures.
package n1;

public class H_2 implements androidx.compose.ui.layout.MeasurePolicy {
    public H_2() {
    }
}
