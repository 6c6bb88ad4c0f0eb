// Stand-in for androidx.glance.unit.Dimension.Dp (Glance) under the name widgetunit.DpDimension.
package widgetunit;

import androidx.glance.unit.Dimension;

public final class DpDimension extends Dimension.Dp {
    public DpDimension(float dp) {
        super(dp);
    }
}
