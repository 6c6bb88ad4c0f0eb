// Stand-in (inert): a1.g_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package a1;

public class g_2 {
    public g_2() {
    }
    public g_2(Object a0, int a1, Object a2, int a3) {
    }
    public g_2(float a0, int a1, Object a2, int a3) {
    }
}
