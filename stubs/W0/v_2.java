// Stand-in (inert): W0.v_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package W0;

public class v_2 {
    public v_2() {
    }
    public Object a() {
        return null;
    }
    public Object b() {
        return null;
    }
}
