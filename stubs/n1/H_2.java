// Stand-in (inert): n1.H_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package n1;

public class H_2 {
    public H_2() {
    }
}
