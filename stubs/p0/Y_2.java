// Stand-in (inert): p0.Y_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class Y_2 {
    public Y_2() {
    }
    public Y_2(float a0, float a1, float a2, float a3) {
    }
}
