// Stand-in (inert): p0.n_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class n_2 {
    public n_2() {
    }
    public static void a(Object a0, Object a1, int a2) {
    }
    public static n1.H_2 d(Object a0, boolean a1) {
        return null;
    }
}
