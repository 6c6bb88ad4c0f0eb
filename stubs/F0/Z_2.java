// Stand-in (inert): F0.Z_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package F0;

public class Z_2 {
    public Z_2() {
    }
    public Z_2(int a0, Object a1) {
    }
}
