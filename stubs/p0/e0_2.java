// Stand-in (inert): p0.e0_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class e0_2 {
    public e0_2() {
    }
    public R0.p_2 a(float a0) {
        return new standin.compose.ModifierElement("p0.e0_2.a", a0);
    }
}
