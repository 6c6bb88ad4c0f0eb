// Stand-in for androidx.glance.GlanceModifier under the name u2.n_2 (Glance): d = then.
package u2;

import androidx.glance.GlanceModifier;

public interface n_2 extends GlanceModifier {
    default n_2 d(n_2 other) {
        return (n_2) then(other);
    }
}
