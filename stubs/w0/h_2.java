// Stand-in (inert): w0.h_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package w0;

public class h_2 {
    public h_2() {
    }
    public h_2(long a0, long a1, long a2) {
    }
}
