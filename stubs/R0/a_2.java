// Stand-in for androidx.compose.ui.ComposedModifierKt (R8 name R0.a_2): c = materializeModifier (composed
// modifiers are kept as they are).
package R0;

public final class a_2 {
    private a_2() {
    }

    public static p_2 c(androidx.compose.runtime.Composer composer, p_2 modifier) {
        return modifier;
    }
}
