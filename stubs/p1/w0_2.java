// Stand-in for androidx.compose.ui.node.DepthSortedSet (Compose UI, not served by any registry here) under the name
// p1.w0_2: layout nodes kept in the comparator's order.
package p1;

import java.util.Comparator;
import java.util.TreeSet;

public final class w0_2 extends TreeSet<Object> {
    public w0_2(Comparator<Object> comparator) {
        super(comparator);
    }
}
