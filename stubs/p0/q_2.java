// Stand-in (inert): p0.q_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class q_2 {
    public q_2() {
    }
    public Object a(Object a0, Object a1) {
        return null;
    }
}
