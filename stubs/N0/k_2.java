// Stand-in (inert): N0.k_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package N0;

public class k_2 {
    public Object e;
    public k_2() {
    }
}
