// Stand-in for androidx.compose.foundation.layout.Arrangement under the name layout.Arrangements (placeholders;
// nothing is measured).
package layout;

public class Arrangements {
    public static final RowArrangement centered = new RowArrangement();
    public static final RowArrangement start = new RowArrangement();
    /** Arrangement.Top, the default vertical arrangement of a Column. */
    public static final Object vertical = new Object();
    public static final Object top = vertical;

    public Arrangements() {
    }
}
