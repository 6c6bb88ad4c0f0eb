// Stand-in (inert): n1.J_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package n1;

public class J_2 {
    public J_2() {
    }
    public int h(float a0) {
        return 0;
    }
    public Object p(Object a0, Object a1, Object a2, Object a3) {
        return null;
    }
    public Object p(int a0, int a1, Object a2, Object a3) {
        return null;
    }
}
