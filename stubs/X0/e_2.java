// Stand-in (inert): X0.e_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package X0;

public class e_2 {
    public e_2() {
    }
    public static float c(Object a0) {
        return 0f;
    }
}
