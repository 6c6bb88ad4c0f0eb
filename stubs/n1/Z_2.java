// Stand-in (inert): n1.Z_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). f = findRootCoordinates (a lone layout is its own
// root).
package n1;

public class Z_2 {
    public Z_2() {
    }
    public static n1.r_2 f(n1.r_2 a0) {
        return a0;
    }
}
