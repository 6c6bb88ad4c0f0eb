// Stand-in for androidx.compose.foundation.layout.VerticalAlignElement (RowScope.align): recorded.
package androidx.compose.foundation.layout;

public final class VerticalAlignElement extends standin.compose.ModifierElement {
    /**
     * Takes no alignment; Compose's element holds the Alignment.Vertical it applies.
     */
    public VerticalAlignElement() {
        super("alignVertically");
    }
}
