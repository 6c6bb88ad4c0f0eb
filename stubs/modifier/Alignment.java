// Stand-in (inert): modifier.Alignment is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package modifier;

public class Alignment {
    public static final Object start = new Object();
    public Alignment() {
    }
}
