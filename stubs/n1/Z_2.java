// Stand-in (inert): n1.Z_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package n1;

public class Z_2 {
    public Z_2() {
    }
    // f = findRootCoordinates (LayoutCoordinates n1.r_2).
    public static n1.r_2 f(Object a0) {
        return new n1.r_2();
    }
}
