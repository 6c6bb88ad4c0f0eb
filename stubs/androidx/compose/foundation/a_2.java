// Stand-in (inert): androidx.compose.foundation.a_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.foundation;

public class a_2 {
    public a_2() {
    }
    public static Object b(Object a0, Object a1, Object a2, int a3) {
        return null;
    }
    public static R0.p_2 c(Object a0, long a1, Object a2) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.a_2.c", a1, a2)) : new standin.compose.ModifierElement("androidx.compose.foundation.a_2.c", a1, a2);
    }
    public static Object i(Object a0, boolean a1, Object a2) {
        return null;
    }
}
