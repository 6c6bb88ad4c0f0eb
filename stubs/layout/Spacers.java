// Stand-in (inert): layout.Spacers is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class Spacers {
    public Spacers() {
    }

    /** Spacer(modifier): a node without content. */
    public static void spacer(androidx.compose.runtime.Composer composer, Object modifier) {
        standin.compose.Emit.leaf(composer, "Spacer", modifier);
    }
}
