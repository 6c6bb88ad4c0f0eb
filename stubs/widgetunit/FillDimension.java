// Stand-in for androidx.glance.unit.Dimension.Fill (Glance) under the name widgetunit.FillDimension: INSTANCE.
package widgetunit;

import androidx.glance.unit.Dimension;

public final class FillDimension {
    public static final Dimension INSTANCE = Dimension.Fill.INSTANCE;

    private FillDimension() {
    }
}
