// Stand-in (inert): n1.G_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package n1;

public class G_2 {
    public G_2() {
    }
    public n1.U_2 a(long a0) {
        return new n1.U_2();
    }
}
