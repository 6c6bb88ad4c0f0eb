// Stand-in for androidx.compose.ui.ComposedModifierKt (R0.a_2) under the name modifier.Modifiers: composed,
// materialize.
package modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static R0.p_2 composed(Object modifier, Object factory) {
        return R0.a_2.a((R0.p_2) modifier, factory);
    }

    public static R0.p_2 materialize(androidx.compose.runtime.Composer composer, Object modifier) {
        return R0.a_2.c(composer, (R0.p_2) modifier);
    }
}
