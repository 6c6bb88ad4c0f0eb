// Stand-in (inert): pointer.PointerScope is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package pointer;

public class PointerScope {
    public PointerScope() {
    }
}
