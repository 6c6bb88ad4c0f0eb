// Stand-in (inert): composeui.Alignment is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package composeui;

public class Alignment {
    public static final composeui.AlignmentVertical CenterVertically = new composeui.AlignmentVertical();
    public static final Object TopStart = new Object();
    public Alignment() {
    }
}
