// Stand-in for androidx.compose.foundation.layout.PaddingKt (R8 name a_2): padding modifiers and PaddingValues,
// recorded on the chain.
package androidx.compose.foundation.layout;

public class a_2 {
    protected a_2() {
    }
    /**
     * Returns null, while each function of Compose's PaddingKt returns a non-null value.
     */
    public static p0.Y_2 b(float a0, float a1, int a2) {
        return null;
    }
    public static p0.Y_2 b(int a0, int a1, int a2) {
        return null;
    }
    /**
     * Also returns null whatever the argument, unlike any function of Compose's PaddingKt.
     */
    public static Object e(Object a0) {
        return null;
    }
    /**
     * A receiver that is not an R0.p_2, null included, is dropped and the element is returned
     * alone, while Compose's PaddingKt throws NullPointerException on a null receiver and chains
     * each padding onto its receiver. No range check is made here; Compose throws
     * IllegalArgumentException for negative padding.
     */
    public static R0.p_2 f(Object a0, float a1, float a2) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.f", a1, a2)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.f", a1, a2);
    }
    public static R0.p_2 g(Object a0, float a1, float a2, int a3) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.g", a1, a2, a3)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.g", a1, a2, a3);
    }
    public static R0.p_2 i(Object a0, float a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.i", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.i", a1);
    }
    public static R0.p_2 i(Object a0, int a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.i", a1)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.i", a1);
    }
    public static R0.p_2 j(Object a0, float a1, float a2) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.j", a1, a2)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.j", a1, a2);
    }
    public static R0.p_2 j(Object a0, float a1, int a2) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.j", a1, a2)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.j", a1, a2);
    }
    public static R0.p_2 j(Object a0, int a1, int a2) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.j", a1, a2)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.j", a1, a2);
    }
    public static R0.p_2 k(Object a0, float a1, float a2, int a3) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.k", a1, a2, a3)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.k", a1, a2, a3);
    }
    public static Object k(Object a0, float a1, int a2, int a3) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.k", a1, a2, a3)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.k", a1, a2, a3);
    }
    public static R0.p_2 k(Object a0, int a1, float a2, int a3) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.k", a1, a2, a3)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.k", a1, a2, a3);
    }
    public static R0.p_2 k(Object a0, int a1, int a2, int a3) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.k", a1, a2, a3)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.k", a1, a2, a3);
    }
    public static R0.p_2 l(Object a0, float a1, float a2, float a3, float a4) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4);
    }
    public static Object l(Object a0, float a1, float a2, float a3, int a4) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4);
    }
    public static R0.p_2 l(Object a0, float a1, float a2, int a3, float a4) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4);
    }
    public static Object l(Object a0, int a1, float a2, float a3, float a4) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4);
    }
    public static R0.p_2 l(Object a0, int a1, int a2, int a3, int a4) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.l", a1, a2, a3, a4);
    }
    public static R0.p_2 m(Object a0, float a1, float a2, float a3, float a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, float a1, float a2, float a3, int a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, float a1, float a2, int a3, float a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, float a1, int a2, float a3, float a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, float a1, int a2, float a3, int a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, int a1, float a2, float a3, float a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, int a1, float a2, float a3, int a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, int a1, float a2, int a3, float a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, int a1, float a2, int a3, int a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, int a1, int a2, float a3, float a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, int a1, int a2, float a3, int a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
    public static R0.p_2 m(Object a0, int a1, int a2, int a3, float a4, int a5) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5)) : new standin.compose.ModifierElement("androidx.compose.foundation.layout.a_2.m", a1, a2, a3, a4, a5);
    }
}
