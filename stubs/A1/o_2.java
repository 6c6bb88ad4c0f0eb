// Stand-in (inert): A1.o_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package A1;

public class o_2 {
    public o_2() {
    }
}
