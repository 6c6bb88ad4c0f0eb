// Stand-in (inert): x1.k_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package x1;

public class k_2 {
    public static final Object a = new Object();
    public k_2() {
    }
}
