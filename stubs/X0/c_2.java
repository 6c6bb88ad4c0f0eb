// Stand-in (inert): X0.c_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package X0;

public class c_2 {
    // Rect: a_3 = left, c = right (0 in this stand-in).
    public float a_3;
    public float c;
    public c_2() {
    }
    public long a() {
        return 0L;
    }
    // c() = the centre, a packed Offset.
    public long c() {
        return 0L;
    }
}
