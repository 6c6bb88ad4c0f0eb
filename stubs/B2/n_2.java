// Stand-in for androidx.glance.layout.HeightModifier under the name B2.n_2 (Glance).
package B2;

import androidx.glance.layout.HeightModifier;
import androidx.glance.unit.Dimension;

public final class n_2 extends HeightModifier {
    public n_2(Dimension height) {
        super(height);
    }
}
