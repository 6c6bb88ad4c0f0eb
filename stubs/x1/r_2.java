// Stand-in (inert): x1.r_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package x1;

public class r_2 {
    /** The delegated-property table of the semantics properties (entries unused here). */
    public static final O5.d_2[] a = new O5.d_2[1];
    public r_2() {
    }
    public static void d(Object a0, String a1) {
    }
}
