// Stand-in (inert): p0.r_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class r_2 {
    public r_2() {
    }
    public static p0.s_2 a(Object a0, Object a1, Object a2, int a3) {
        return new p0.s_2();
    }
    public static p0.s_2 a(p0.f_2 a0, R0.f_2 a1, Object a2, int a3) {
        return new p0.s_2();
    }
}
