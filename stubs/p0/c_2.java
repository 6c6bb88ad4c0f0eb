// Stand-in (inert): p0.c_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class c_2 {
    public c_2() {
    }
}
