// Stand-in (inert): A1.z_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package A1;

public class z_2 {
    public z_2() {
    }
    public z_2(long a0, long a1) {
    }
}
