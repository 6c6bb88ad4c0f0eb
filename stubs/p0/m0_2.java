// Stand-in (inert): p0.m0_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class m0_2 {
    public Object f;
    public static final Object u = new Object();
    public m0_2() {
    }
}
