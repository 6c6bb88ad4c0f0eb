// Stand-in (inert): composeui.BoxKt is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package composeui;

public class BoxKt {
    public BoxKt() {
    }
    public static composeui.ClickHandler materialize(Object a0, Object a1) {
        return null;
    }
}
