// Stand-in (inert): C0.u0_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package C0;

public class u0_2 {
    public static final Object f = new Object();
    public u0_2() {
    }
}
