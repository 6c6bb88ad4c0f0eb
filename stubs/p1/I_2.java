// Stand-in (inert): p1.I_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p1;

public class I_2 {
    public Object W;
    public I_2() {
    }
    public float Q(float a0) {
        return 0f;
    }
    public void a() {
    }
}
