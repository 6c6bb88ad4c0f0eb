// Stand-in (inert): X0.b_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package X0;

public class b_2 {
    public b_2() {
    }
    public b_2(long a0) {
    }
    public static boolean b(long a0, long a1) {
        return false;
    }
    public static long d(Object a0, long a1) {
        return 0L;
    }
    public static long e(long a0, long a1) {
        return 0L;
    }
    public static String g(long a0) {
        return null;
    }
}
