// Stand-in for androidx.glance.layout.RowKt under the name h1.c_2 (Glance): Z = Row(modifier,
// verticalAlignment, content, composer, changed, defaults). R8 put Compose's ClipKt here too: l0 = Modifier.clip(shape),
// recorded on the chain (nothing is drawn).
package h1;

import androidx.glance.appwidget.GlanceComposition;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.EmittableRow;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension;

public final class c_2 {
    private c_2() {
    }

    /** RowScope: defaultWeight() expands the child's width. */
    static final layout.ScreenState scope = () -> u2.l_2.a.d(new WidthModifier(Dimension.Expand.INSTANCE));

    public static void Z(u2.n_2 modifier, int verticalAlignment, Object content, Object composer, int changed, int defaults) {
        EmittableRow row = new EmittableRow();
        row.setModifier(GlanceComposition.modifierOrEmpty(modifier));
        row.setVerticalAlignment(new Alignment.Vertical(verticalAlignment));
        GlanceComposition.emitWithChildren(row, content, scope, composer);
    }

    public static R0.p_2 l0(Object modifier, Object shape) {
        standin.compose.ModifierElement clip = new standin.compose.ModifierElement("h1.c_2.l0", shape);
        return modifier instanceof R0.p_2 ? ((R0.p_2) modifier).f(clip) : clip;
    }
}
