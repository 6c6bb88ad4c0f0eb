// Stand-in (inert): composeui.AlignmentVertical is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package composeui;

public class AlignmentVertical {
    public AlignmentVertical() {
    }
}
