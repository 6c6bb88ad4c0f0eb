// Stand-in for androidx.glance.unit.Dimension.Expand (Glance) under the name dimension.SpacerSize: INSTANCE.
package dimension;

import androidx.glance.unit.Dimension;

public final class SpacerSize {
    public static final Dimension INSTANCE = Dimension.Expand.INSTANCE;

    private SpacerSize() {
    }
}
