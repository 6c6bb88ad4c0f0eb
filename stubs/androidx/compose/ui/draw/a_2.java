// Stand-in for androidx.compose.ui.draw.DrawModifierKt (R8 name androidx.compose.ui.draw.a_2): a = drawBehind,
// c = drawWithCache. The draw block is recorded on the modifier, never run (nothing is drawn).
package androidx.compose.ui.draw;

public class a_2 {
    public a_2() {
    }
    public static R0.p_2 a(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("drawBehind", a1)) : new standin.compose.ModifierElement("drawBehind", a1);
    }
    public static R0.p_2 c(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("drawWithCache", a1)) : new standin.compose.ModifierElement("drawWithCache", a1);
    }
}
