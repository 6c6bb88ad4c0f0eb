// Stand-in (inert): layout.LayoutDefaults is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class LayoutDefaults {
    public static final ArrangementSpec DEFAULT_ARRANGEMENT = new ArrangementSpec();
    public LayoutDefaults() {
    }
}
