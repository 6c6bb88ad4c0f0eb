// Stand-in (inert): androidx.compose.ui.draw.a_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.ui.draw;

public class a_2 {
    public a_2() {
    }
    public static Object a(Object a0, Object a1) {
        return null;
    }
}
