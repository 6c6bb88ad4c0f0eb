// Stand-in (inert): X0.c_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package X0;

public class c_2 {
    public Object a_3;
    public Object c;
    public c_2() {
    }
    public long a() {
        return 0L;
    }
    public Object c() {
        return null;
    }
}
