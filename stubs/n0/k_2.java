// Stand-in (inert): n0.k_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package n0;

public class k_2 {
    public k_2() {
    }
}
