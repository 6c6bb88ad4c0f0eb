// Stand-in (inert): M1.a_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). a_2 is Constraints: a = the packed value; the static
// a = copy (here the same constraints).
package M1;

public class a_2 {
    public long a;
    public a_2() {
    }
    public static long a(long a0, int a1, float a2, int a3, int a4, int a5) {
        return a0;
    }
    public static boolean d(long a0) {
        return false;
    }
    public static float g(long a0) {
        return 0f;
    }
    public static float h(long a0) {
        return 0f;
    }
    public static int j(long a0) {
        return 0;
    }
}
