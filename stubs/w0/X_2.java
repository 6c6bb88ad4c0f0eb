// Stand-in (inert): w0.X_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package w0;

public class X_2 {
    public X_2() {
    }
    public X_2(Object a0, Object a1, int a2) {
    }
}
