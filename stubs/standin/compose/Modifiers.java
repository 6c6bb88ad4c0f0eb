// Stand-in support: flattening of modifier chains (R0.p_2) for inspection.
package standin.compose;

import java.util.List;

public final class Modifiers {
    private Modifiers() {
    }

    public static void flatten(Object modifier, List<Object> out) {
        if (modifier == null) {
            return;
        }
        if (modifier instanceof CombinedModifier) {
            flatten(((CombinedModifier) modifier).outer, out);
            flatten(((CombinedModifier) modifier).inner, out);
        } else if (!(modifier instanceof R0.m_2) && modifier != androidx.compose.ui.Modifier.Companion) {
            out.add(modifier);
        }
    }
}
