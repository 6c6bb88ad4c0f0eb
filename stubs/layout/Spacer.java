// Stand-in for androidx.glance.layout.HeightModifier (Glance) under the name layout.Spacer: a spacer's height.
package layout;

import androidx.glance.layout.HeightModifier;
import androidx.glance.unit.Dimension;

public final class Spacer extends HeightModifier {
    public Spacer(Dimension height) {
        super(height);
    }
}
