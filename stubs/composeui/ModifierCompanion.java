// Stand-in (inert): composeui.ModifierCompanion is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package composeui;

public class ModifierCompanion {
    public static final composeui.ModifierCompanion INSTANCE = new composeui.ModifierCompanion();
    public ModifierCompanion() {
    }
}
