// Stand-in (inert): p0.d0_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class d0_2 {
    public d0_2() {
    }
}
