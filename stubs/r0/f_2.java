// Stand-in (inert): r0.f_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package r0;

public class f_2 {
    public Object a;
    public f_2() {
    }
    public static void a(Object a0, String a1, Object a2, int a3) {
    }
}
