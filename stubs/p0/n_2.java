// Stand-in for androidx.compose.foundation.layout.BoxKt (R8 name p0.n_2): a = Box(modifier) (an empty box node),
// d = maybeCachedBoxMeasurePolicy (a recorded policy).
package p0;

import androidx.compose.runtime.Composer;
import standin.compose.Emit;

public final class n_2 {
    private n_2() {
    }

    public static void a(Object modifier, Composer composer, int changed) {
        Emit.leaf(composer, "Box", modifier);
    }

    public static n1.H_2 d(Object alignment, boolean propagateMinConstraints) {
        return new n1.H_2();
    }
}
