// Stand-in (inert): Y0.i is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package Y0;

public class i {
    public i() {
    }
    public static Y0.g_2 a() {
        return new Y0.g_2();
    }
}
