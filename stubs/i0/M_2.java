// Stand-in (inert): i0.M_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package i0;

public class M_2 {
    public static final i0.M_2 b = new i0.M_2();
    public M_2() {
    }
    public static i0.M_2 a(Object a0) {
        return new i0.M_2();
    }
}
