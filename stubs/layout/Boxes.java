// Stand-in for androidx.compose.foundation.layout.BoxKt under the name layout.Boxes: boxPolicy / measurePolicy =
// maybeCachedBoxMeasurePolicy (a placeholder), box = Box(modifier), a leaf node.
package layout;

import androidx.compose.runtime.Composer;

public class Boxes {
    public Boxes() {
    }

    public static measure.LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.LayoutPolicy();
    }

    public static measure.LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.LayoutPolicy();
    }

    public static void box(Object modifier, Object composer, int changed) {
        standin.compose.Emit.leaf((Composer) composer, "Box", modifier);
    }
}
