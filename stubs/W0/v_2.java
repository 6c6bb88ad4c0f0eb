// Stand-in (inert): W0.v_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). v_2 is FocusState: a = isFocused, b = hasFocus
// (nothing takes focus here).
package W0;

public class v_2 {
    public v_2() {
    }
    public boolean a() {
        return false;
    }
    public boolean b() {
        return false;
    }
}
