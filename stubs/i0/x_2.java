// Stand-in (inert): i0.x_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package i0;

public class x_2 {
    public x_2() {
    }
}
