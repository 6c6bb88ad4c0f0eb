// Stand-in (inert): layout.BoxDefaults is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class BoxDefaults {
    public static final layout.ContentAlignment contentAlignment = new layout.ContentAlignment();
    public static final layout.FocusAlignment focusAlignment = new layout.FocusAlignment();
    public static final Object top = new Object();
    public BoxDefaults() {
    }
}
