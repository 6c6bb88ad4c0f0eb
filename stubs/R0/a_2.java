// Stand-in for androidx.compose.ui.ComposedModifierKt (R8 name R0.a_2): a = Modifier.composed(factory),
// c = materializeModifier (each composed element is replaced by what its factory composes).
package R0;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;
import standin.compose.Modifiers;

public final class a_2 {
    private a_2() {
    }

    /** A modifier made by a composable factory (ComposedModifier). */
    public static final class Composed implements p_2 {
        public final Object factory;

        Composed(Object factory) {
            this.factory = factory;
        }
    }

    /** composed(factory); an element that is already a modifier (SelectableElement ...) is chained as it is. */
    public static p_2 a(p_2 modifier, Object factory) {
        if (factory instanceof p_2 && !(factory instanceof Function3)) {
            return modifier.f((p_2) factory);
        }
        return modifier.f(new Composed(factory));
    }

    public static p_2 c(Composer composer, p_2 modifier) {
        List<Object> elements = new ArrayList<>();
        Modifiers.flatten(modifier, elements);
        boolean composed = false;
        for (Object e : elements) {
            composed |= e instanceof Composed;
        }
        if (!composed) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        p_2 result = m_2.a;
        for (Object e : elements) {
            if (e instanceof Composed && !(((Composed) e).factory instanceof Function3)) {
                // An inert stand-in factory (p0.p0_2 ...) composes nothing.
                continue;
            }
            if (e instanceof Composed) {
                p_2 made = (p_2) ((Function3) ((Composed) e).factory).invoke(m_2.a, composer, Integer.valueOf(0));
                result = result.f(c(composer, made));
            } else {
                result = result.f((p_2) e);
            }
        }
        composer.endReplaceGroup();
        return result;
    }

    /** c for a caller that holds the modifier as a plain Modifier; one that is not a p_2 (Modifier.Companion) is empty. */
    public static p_2 c(Composer composer, androidx.compose.ui.Modifier modifier) {
        return modifier instanceof p_2 ? c(composer, (p_2) modifier) : m_2.a;
    }
}
