// Stand-in for androidx.compose.ui.ComposedModifierKt (R0.a_2) under the name modifier.BoxKt: materializeModifier = materializeModifier.
package modifier;

public final class BoxKt {
    private BoxKt() {
    }

    public static R0.p_2 materializeModifier(androidx.compose.runtime.Composer composer, Object modifier) {
        return R0.a_2.c(composer, (R0.p_2) modifier);
    }
}
