// Stand-in (inert): composables.ComposableBlock is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package composables;

public class ComposableBlock {
    public ComposableBlock() {
    }
}
