// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (R8 name p0.t_2): a = the instance; a(modifier)
// = matchParentSize (recorded).
package p0;

public class t_2 {
    public static final p0.t_2 a = new p0.t_2();
    public t_2() {
    }
    public static R0.p_2 a(Object a0) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("p0.t_2.a")) : new standin.compose.ModifierElement("p0.t_2.a");
    }
}
