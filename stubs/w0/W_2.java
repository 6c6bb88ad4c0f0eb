// Stand-in (inert): w0.W_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package w0;

public class W_2 {
    public W_2() {
    }
}
