// Stand-in for androidx.compose.foundation BorderKt.border and ClipKt.clip under the name draw.DrawModifiers: border(width, color, shape), clip(shape).
// They only record themselves on the modifier chain.
package draw;

import standin.compose.ModifierElement;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    private static R0.p_2 then(Object modifier, R0.p_2 element) {
        return modifier instanceof R0.p_2 ? ((R0.p_2) modifier).f(element) : element;
    }

    public static R0.p_2 border(Object modifier, float width, long color, Object shape) {
        return then(modifier, new ModifierElement("border", width, color, shape));
    }

    public static R0.p_2 clip(Object modifier, Object shape) {
        return then(modifier, new ModifierElement("clip", shape));
    }
}
