// Stand-in (inert): P0.u_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package P0;

public class u_2 {
    public u_2() {
    }
}
