// Stand-in (inert): t0.b_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package t0;

public class b_2 {
    public b_2() {
    }

    /** bringIntoView(rect): nothing is laid out here, so there is nothing to bring into view. */
    public void a(Object rect) {
    }
}
