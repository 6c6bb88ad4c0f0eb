// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size): recorded on the chain.
package androidx.compose.foundation.layout;

public final class FillElement extends standin.compose.ModifierElement {
    public FillElement(String direction, float fraction) {
        super(direction, fraction);
    }
}
