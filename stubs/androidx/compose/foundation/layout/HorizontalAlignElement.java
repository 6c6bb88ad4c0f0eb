// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align): recorded.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends standin.compose.ModifierElement {
    /**
     * Compose aligns the child across its Column; nothing does here.
     */
    public HorizontalAlignElement(Object alignment) {
        super("alignHorizontally", alignment);
    }
}
