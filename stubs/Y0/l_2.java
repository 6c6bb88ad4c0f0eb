// Stand-in (inert): Y0.l_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package Y0;

public class l_2 {
    public static final Object a = new Object();
    public l_2() {
    }
    public static long b(int a0) {
        return 0L;
    }
    public static long c(long a0) {
        return 0L;
    }
    public static Object g(float a0, float a1) {
        return null;
    }
}
