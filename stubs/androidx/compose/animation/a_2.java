// Stand-in for androidx.compose.animation.AnimatedContentKt (R8 name a_2): b = AnimatedContent(targetState, modifier,
// transitionSpec, contentAlignment, label, contentKey, content). No transition runs: the content for the current
// target state is composed, keyed by it.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import standin.compose.Emit;

public class a_2 {
    /** $stable */
    public static final int b = 0;

    protected a_2() {
    }

    public static void b(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, Function4 content, Composer composer, int changed, int defaults) {
        Emit.open(composer, "AnimatedContent", modifier);
        composer.startMovableGroup(-1, targetState);
        content.invoke(new i0.k_2(), targetState, composer, Integer.valueOf(changed >> 12 & 0x380));
        composer.endMovableGroup();
        Emit.close(composer);
    }
}
