// Stand-in (inert): F0.Composer is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package F0;

public class Composer {
    public Composer() {
    }
}
