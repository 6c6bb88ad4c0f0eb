// Stand-in (inert): i0.U_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package i0;

public class U_2 {
    public U_2() {
    }
}
