// Stand-in (inert): Y0.p_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package Y0;

public class p_2 {
    public static final long a = 0L;
    public static final long b = 0L;
    public static final long c = 0L;
    public static final long f_3 = 0L;
    public static final int h = 0;
    public p_2() {
    }
    public p_2(Object a0) {
    }
    public p_2(long a0) {
    }
    public static long b(float a0, long a1) {
        return 0L;
    }
    public static boolean c(long a0, long a1) {
        return false;
    }
    public static String i(long a0) {
        return null;
    }
}
