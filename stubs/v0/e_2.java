// Stand-in (inert): v0.e_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package v0;

public class e_2 {
    public static final v0.d_2 a = null;
    public e_2() {
    }
    public static v0.d_2 a(float a0) {
        return new v0.d_2();
    }
    public static v0.d_2 a(int a0) {
        return null;
    }
}
