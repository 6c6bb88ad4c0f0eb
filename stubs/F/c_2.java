// Stand-in (inert): F.c_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package F;

public class c_2 {
    public c_2() {
    }
    public static long B(double a0) {
        return 0L;
    }
    public static long C(int a0) {
        return 0L;
    }
    public static long M(float a0, long a1) {
        return 0L;
    }
    public static Object P(Object a0) {
        return null;
    }
    public static R0.p_2 Y(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("F.c_2.Y", a1)) : new standin.compose.ModifierElement("F.c_2.Y", a1);
    }
    public static void r(long a0) {
    }
}
