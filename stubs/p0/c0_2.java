// Stand-in (inert): p0.c0_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class c0_2 {
    public c0_2() {
    }
    public static p0.d0_2 a(Object a0, Object a1, Object a2, int a3) {
        return new p0.d0_2();
    }
}
