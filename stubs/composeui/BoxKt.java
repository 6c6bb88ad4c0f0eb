// Stand-in for androidx.compose.ui.ComposedModifierKt (R0.a_2) under the name composeui.BoxKt: materialize = materializeModifier.
package composeui;

public final class BoxKt {
    private BoxKt() {
    }

    public static R0.p_2 materialize(androidx.compose.runtime.Composer composer, Object modifier) {
        return R0.a_2.c(composer, (R0.p_2) modifier);
    }
}
