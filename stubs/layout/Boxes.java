// Stand-in (inert): layout.Boxes is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class Boxes {
    public Boxes() {
    }
    public static Object boxPolicy(Object a0, boolean a1) {
        return null;
    }
}
