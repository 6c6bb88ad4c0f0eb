// Stand-in (inert): i0.L_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package i0;

public class L_2 {
    public static final i0.L_2 b = new i0.L_2();
    public L_2() {
    }
    public i0.L_2 a(Object a0) {
        return new i0.L_2();
    }
}
