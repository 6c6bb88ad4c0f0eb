// Stand-in (inert): r0.r_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). It is LazyListState: nothing scrolls here, so the
// first visible item is always the first one, unscrolled.
package r0;

public class r_2 {
    public r_2() {
    }

    public int getFirstVisibleItemIndex() {
        return 0;
    }

    public int getFirstVisibleItemScrollOffset() {
        return 0;
    }
}
