// Stand-in for androidx.glance.layout.SpacerKt under the name u6.d_2 (Glance): j = Spacer(modifier,
// composer, changed).
package u6;

import androidx.glance.appwidget.GlanceComposition;
import androidx.glance.layout.EmittableSpacer;

public final class d_2 {
    private d_2() {
    }

    public static void j(u2.n_2 modifier, Object composer, int changed) {
        EmittableSpacer spacer = new EmittableSpacer();
        spacer.setModifier(GlanceComposition.modifierOrEmpty(modifier));
        GlanceComposition.emit(spacer);
    }
}
