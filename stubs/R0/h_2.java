// Stand-in (inert): R0.h_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package R0;

public class h_2 {
    public h_2() {
    }
}
