// Stand-in (inert): x4.d_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package x4;

public class d_2 {
    public d_2() {
    }
    public static Object l(Object a0, float a1, float a2, int a3) {
        return null;
    }
    public static Y0.x_2 p(Object a0, long a1, long a2) {
        return null;
    }
    public static Object q(Object a0, long a1, long a2, int a3) {
        return null;
    }
    public static Object t(Object a0, long a1, float a2, int a3) {
        return null;
    }
    public static Object u(Object a0, long a1, float a2) {
        return null;
    }
    public static Y0.x_2 x(Object a0, float a1, float a2, int a3) {
        return null;
    }
    public static Y0.x_2 n(Object[] a0, float a1) {
        return null;
    }
}
