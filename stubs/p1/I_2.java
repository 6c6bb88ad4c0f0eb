// Stand-in (inert): p1.I_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p1;

public class I_2 {
    /** The canvas draw scope the content draws into (size e(), dp Q). */
    public a1.d_2 W;
    public I_2() {
    }
    public float Q(float a0) {
        return 0f;
    }
    public void a() {
    }
}
