// Stand-in (inert): n1.T_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package n1;

public class T_2 {
    public T_2() {
    }
}
