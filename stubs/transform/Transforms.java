// Stand-in for androidx.compose.ui.draw.ScaleKt under the name transform.Transforms: scale(scale). It only records
// itself on the modifier chain.
package transform;

import standin.compose.ModifierElement;

public final class Transforms {
    private Transforms() {
    }

    private static R0.p_2 then(Object modifier, R0.p_2 element) {
        return modifier instanceof R0.p_2 ? ((R0.p_2) modifier).f(element) : element;
    }

    public static R0.p_2 scale(Object modifier, float scale) {
        return then(modifier, new ModifierElement("scale", scale));
    }
}
