// Stand-in (inert): p0.K_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class K_2 {
    public K_2() {
    }
    public static p0.m0_2 e(Object a0) {
        return new p0.m0_2();
    }
}
