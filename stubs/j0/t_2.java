// Stand-in (inert): j0.t_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package j0;

public class t_2 {
    public t_2() {
    }
}
