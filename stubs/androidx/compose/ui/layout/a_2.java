// Stand-in (inert): androidx.compose.ui.layout.a_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.ui.layout;

public class a_2 {
    public a_2() {
    }
    public static R0.p_2 d(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.ui.layout.a_2.d", a1)) : new standin.compose.ModifierElement("androidx.compose.ui.layout.a_2.d", a1);
    }
    public static R0.p_2 e(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.ui.layout.a_2.e", a1)) : new standin.compose.ModifierElement("androidx.compose.ui.layout.a_2.e", a1);
    }
    // b = Modifier.layout(measure): recorded, never measured.
    public static R0.p_2 b(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("layout", a1)) : new standin.compose.ModifierElement("layout", a1);
    }
}
