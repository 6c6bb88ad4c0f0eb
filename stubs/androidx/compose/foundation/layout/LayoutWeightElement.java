// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight): recorded.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends standin.compose.ModifierElement {
    /**
     * Compose shares free row or column space by this weight; nothing does here.
     */
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
