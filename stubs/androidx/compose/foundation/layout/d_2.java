// Stand-in for androidx.compose.foundation.layout.SizeKt (R8 name d_2): fields b = fillMaxHeight, c = fillMaxSize,
// methods are the size modifiers (fillMaxWidth, height, size, width ...), recorded on the chain.
package androidx.compose.foundation.layout;

public class d_2 {
    protected d_2() {
    }

    public static final FillElement b = new FillElement("fillMaxHeight", 1.0F);
    public static final FillElement c = new FillElement("fillMaxSize", 1.0F);
    /**
     * As in the padding methods, a receiver that is not an R0.p_2 is dropped and a null one gives
     * a lone element, where Compose's SizeKt throws NullPointerException for a null receiver.
     */
    public static R0.p_2 c(Object a0, float a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.c", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.c", a1);
    }
    public static R0.p_2 d(Object a0, float a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.d", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.d", a1);
    }
    public static R0.p_2 d(Object a0, int a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.d", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.d", a1);
    }
    public static R0.p_2 f(Object a0, int a1, float a2, int a3) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.f", a1, a2, a3)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.f", a1, a2, a3);
    }
    public static R0.p_2 f(Object a0, float a1, float a2, int a3) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.f", a1, a2, a3)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.f", a1, a2, a3);
    }
    public static R0.p_2 i(Object a0, float a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.i", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.i", a1);
    }
    public static R0.p_2 i(Object a0, int a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.i", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.i", a1);
    }
    public static R0.p_2 j(Object a0, int a1, int a2) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.j", a1, a2)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.j", a1, a2);
    }
    public static R0.p_2 l(Object a0, float a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.l", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.l", a1);
    }
    public static R0.p_2 l(Object a0, int a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.l", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.l", a1);
    }
    public static R0.p_2 m(Object a0, int a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.m", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.m", a1);
    }
    public static R0.p_2 m(Object a0, float a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.m", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.d_2.m", a1);
    }
}
