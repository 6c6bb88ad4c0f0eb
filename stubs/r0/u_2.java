// Stand-in (inert): r0.u_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package r0;

public class u_2 {
    public u_2() {
    }
    public static r0.r_2 a(Object a0) {
        return new r0.r_2();
    }
}
