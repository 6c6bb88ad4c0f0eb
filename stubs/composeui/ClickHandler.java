// Stand-in (inert): composeui.ClickHandler is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package composeui;

public class ClickHandler {
    public ClickHandler() {
    }
}
