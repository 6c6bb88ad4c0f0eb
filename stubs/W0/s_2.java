// Stand-in (inert): W0.s_2 (androidx.compose.ui.focus.FocusRequester) is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package W0;

public class s_2 {
    public static final Object b = new Object();
    public s_2() {
    }
    public static Object b(Object a0) {
        return null;
    }
    // FocusRequester.requestFocus under its real name (androidx.compose.ui.focus.FocusRequester is this class).
    public void requestFocus() {
        b(this);
    }
}
