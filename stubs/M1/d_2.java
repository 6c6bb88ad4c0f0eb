// Stand-in (inert): M1.d_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package M1;

public class d_2 {
    public d_2() {
    }
    public d_2(float a0, float a1) {
    }
}
