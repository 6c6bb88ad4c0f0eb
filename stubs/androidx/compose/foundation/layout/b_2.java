// Stand-in (inert): androidx.compose.foundation.layout.b_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.foundation.layout;

public class b_2 {
    public static final androidx.compose.foundation.layout.b_2 a = new androidx.compose.foundation.layout.b_2();
    public b_2() {
    }
    public R0.p_2 a(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.b_2.a", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.b_2.a", a1);
    }
    public R0.p_2 b() {
        return new standin.compose.ModifierElement("androidx.compose.foundation.layout.b_2.b");
    }
}
