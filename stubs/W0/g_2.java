// Stand-in (inert): W0.g_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package W0;

public class g_2 {
    public g_2() {
    }
    public g_2(int a0, Object a1, Object a2, String a3, String a4, int a5, int a6) {
    }
}
