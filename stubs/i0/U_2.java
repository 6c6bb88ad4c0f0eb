// Stand-in (inert): i0.U_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package i0;

public class U_2 {
    public U_2() {
    }
    public static F0.Y0_2 a(long a0, Object a1, String a2, Object a3, int a4, int a5) {
        return null;
    }
}
