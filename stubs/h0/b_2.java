// Stand-in (inert): h0.b_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package h0;

public class b_2 {
    public b_2() {
    }
}
