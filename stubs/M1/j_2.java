// Stand-in (inert): M1.j_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package M1;

public class j_2 {
    public j_2() {
    }
    public j_2(long a0) {
    }
}
