// Stand-in (inert): layout.Insets is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class Insets {
    public Insets() {
    }
}
