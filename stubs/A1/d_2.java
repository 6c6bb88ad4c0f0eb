// Stand-in (inert): A1.d_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package A1;

public class d_2 {
    public d_2() {
    }
    public d_2(Object a0, int a1, int a2, int a3) {
    }
}
