// Stand-in (inert): p0.i is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class i {
    public static final p0.K_2 a = new p0.K_2();
    public static final p0.K_2 b = new p0.K_2();
    public static final p0.c_2 c = new p0.c_2();
    public static final p0.d_2 d = new p0.d_2();
    public static final p0.d_2 e = new p0.d_2();
    public i() {
    }
}
