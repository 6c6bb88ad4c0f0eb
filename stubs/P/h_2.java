// Stand-in for androidx.glance.layout.ColumnKt under the name P.h_2 (Glance): b = Column(modifier,
// verticalAlignment, horizontalAlignment, content, composer, changed, defaults).
// R8 merged kotlin.io.ByteStreamsKt into the same name: W = readBytes (adapter over the real stdlib); and the Compose
// Key constructor: f = Key(nativeKeyCode); and emoji2's DefaultEmojiCompatConfig: v = create(context), null when the
// device has no emoji font provider (none here).
package P;

import androidx.glance.appwidget.GlanceComposition;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.EmittableColumn;
import androidx.glance.layout.HeightModifier;
import androidx.glance.unit.Dimension;

public final class h_2 {
    private h_2() {
    }

    /** ColumnScope: defaultWeight() expands the child's height. */
    static final layout.ColumnScope scope = () -> u2.l_2.a.d(new HeightModifier(Dimension.Expand.INSTANCE));

    public static void b(u2.n_2 modifier, int verticalAlignment, int horizontalAlignment, Object content, Object composer, int changed, int defaults) {
        EmittableColumn column = new EmittableColumn();
        column.setModifier(GlanceComposition.modifierOrEmpty(modifier));
        column.setVerticalAlignment(new Alignment.Vertical(verticalAlignment));
        column.setHorizontalAlignment(new Alignment.Horizontal(horizontalAlignment));
        GlanceComposition.emitWithChildren(column, content, scope, composer);
    }

    /** kotlin.io.ByteStreamsKt.readBytes(InputStream). */
    /** androidx.compose.ui.input.key.Key(nativeKeyCode), R8-merged here too: the key's packed value. */
    public static long f(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static byte[] W(java.io.InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    public static q2.q_2 v(android.content.Context context) {
        return null;
    }
}
