// Stand-in (inert): w0.V_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package w0;

public class V_2 {
    public V_2() {
    }
    public static void c(String a0, Object a1, Object a2, int a3, boolean a4, int a5, int a6, Object a7, Object a8, int a9, int a10) {
    }
}
