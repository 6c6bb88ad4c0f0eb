// Stand-in (inert): w0.Y_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package w0;

public class Y_2 {
    public Y_2() {
    }
    public Y_2(int a0, int a1, int a2) {
    }
}
