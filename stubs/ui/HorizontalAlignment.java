// Stand-in (inert): ui.HorizontalAlignment is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package ui;

public class HorizontalAlignment {
    public HorizontalAlignment() {
    }
}
