// Stand-in (inert): p0.p0_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class p0_2 {
    public p0_2() {
    }
    public p0_2(int a0, int a1) {
    }
}
