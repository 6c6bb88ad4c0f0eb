// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its real name (R8 name p0.t_2):
// INSTANCE; a(modifier, alignment) = Modifier.align (recorded).
package androidx.compose.foundation.layout;

public final class BoxScopeInstance extends p0.t_2 {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public R0.p_2 a(Object modifier, Object alignment) {
        standin.compose.ModifierElement element = new standin.compose.ModifierElement("align", alignment);
        return modifier instanceof R0.p_2 ? ((R0.p_2) modifier).f(element) : element;
    }
}
