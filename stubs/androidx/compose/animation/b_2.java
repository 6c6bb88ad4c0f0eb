// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (R8 name b_2): c = ColumnScope.AnimatedVisibility,
// d = AnimatedVisibility. No animation runs: the content is there exactly while visible is true.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import standin.compose.Emit;

public class b_2 {
    protected b_2() {
    }

    public static void c(Object scope, boolean visible, Object modifier, Object enter, Object exit, String label,
            Function3 content, Composer composer, int changed) {
        d(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }

    public static void d(boolean visible, Object modifier, Object enter, Object exit, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            Emit.open(composer, "AnimatedVisibility", modifier);
            content.invoke(new i0.x_2(), composer, Integer.valueOf(changed >> 15 & 0x70));
            Emit.close(composer);
        }
        composer.endReplaceGroup();
    }
}
