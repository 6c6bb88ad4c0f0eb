// Stand-in (inert): layout.Arrangements is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class Arrangements {
    public static final Object centered = new Object();
    public static final Object start = new Object();
    /** Arrangement.Top, the default vertical arrangement of a Column. */
    public static final Object vertical = new Object();
    public Arrangements() {
    }
}
