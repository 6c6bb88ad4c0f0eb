// Stand-in (inert): r0.r_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package r0;

public class r_2 {
    public r_2() {
    }
}
