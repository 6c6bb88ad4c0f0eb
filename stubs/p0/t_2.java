// Stand-in (inert): p0.t_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package p0;

public class t_2 {
    public static final p0.t_2 a = new p0.t_2();
    public t_2() {
    }
    public static R0.p_2 a(Object a0) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("p0.t_2.a")) : new standin.compose.ModifierElement("p0.t_2.a");
    }
}
