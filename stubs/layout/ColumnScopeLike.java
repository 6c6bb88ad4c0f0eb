// Stand-in (inert): layout.ColumnScopeLike is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class ColumnScopeLike {
    public ColumnScopeLike() {
    }
}
