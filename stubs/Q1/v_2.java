// Stand-in (inert): Q1.v_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package Q1;

public class v_2 {
    public v_2() {
    }
}
