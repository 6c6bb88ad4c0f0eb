// Stand-in for androidx.glance.layout.ColumnKt (Glance) under the name column.ColumnLayout: Box = Column(modifier,
// verticalAlignment, horizontalAlignment, content, composer, changed, defaults), the same as P.h_2.b.
package column;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static void Box(u2.n_2 modifier, int verticalAlignment, int horizontalAlignment, Object content, Object composer, int changed, int defaults) {
        P.h_2.b(modifier, verticalAlignment, horizontalAlignment, content, composer, changed, defaults);
    }
}
