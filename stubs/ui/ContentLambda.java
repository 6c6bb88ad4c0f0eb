// Stand-in (inert): ui.ContentLambda is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package ui;

public class ContentLambda {
    public ContentLambda() {
    }
    public ContentLambda(int a0, Object a1) {
    }
}
