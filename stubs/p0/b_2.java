// Stand-in (inert): p0.b_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class b_2 {
    public b_2() {
    }
    public static Object b(Object a0, Object a1, Object a2, Object a3, int a4, int a5, Object a6, Object a7, int a8, int a9) {
        return null;
    }
    public static void d(Object a0, Object a1) {
    }
    public static Object l(Object a0) {
        return null;
    }
    public static R0.p_2 m(Object a0) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("p0.b_2.m")) : new standin.compose.ModifierElement("p0.b_2.m");
    }
}
