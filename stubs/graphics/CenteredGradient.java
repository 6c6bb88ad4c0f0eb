// Stand-in (inert): graphics.CenteredGradient is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package graphics;

public class CenteredGradient {
    public CenteredGradient() {
    }
}
