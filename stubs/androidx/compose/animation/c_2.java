// Stand-in (inert): androidx.compose.animation.c_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.animation;

public class c_2 {
    public c_2() {
    }
    public static R0.p_2 a(Object a0) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.animation.c_2.a")) : new standin.compose.ModifierElement("androidx.compose.animation.c_2.a");
    }
}
