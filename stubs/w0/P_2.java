// Stand-in (inert): w0.P_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package w0;

public class P_2 {
    public P_2() {
    }
    public P_2(Object a0) {
    }
}
