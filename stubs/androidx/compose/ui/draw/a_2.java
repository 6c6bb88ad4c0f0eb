// Stand-in (inert): androidx.compose.ui.draw.a_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.ui.draw;

public class a_2 {
    public a_2() {
    }
    // a = Modifier.drawBehind(onDraw): recorded, never drawn.
    public static R0.p_2 a(Object a0, Object a1) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("drawBehind", a1)) : new standin.compose.ModifierElement("drawBehind", a1);
    }
}
