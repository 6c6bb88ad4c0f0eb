// Stand-in (inert): androidx.compose.ui.graphics.a_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.ui.graphics;

public class a_2 {
    public a_2() {
    }
    /** graphicsLayer$default(scaleX, scaleY, alpha, translationX, translationY, shape, clip, mask): recorded. */
    public static R0.p_2 b(Object a0, float a1, float a2, float a3, float a4, float a5, Object a6, boolean a7, int a8) {
        standin.compose.ModifierElement element = new standin.compose.ModifierElement("graphicsLayer", a1, a2, a3, a4, a5, a6, a7, a8);
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(element) : element;
    }

    public static R0.p_2 a(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.ui.graphics.a_2.a", a1)) : new standin.compose.ModifierElement("androidx.compose.ui.graphics.a_2.a", a1);
    }
}
