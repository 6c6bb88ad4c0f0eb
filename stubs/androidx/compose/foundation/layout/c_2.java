// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope (R8 name c_2): b = maxHeight, c = maxWidth,
// in dp, taken from the display (nothing is measured).
package androidx.compose.foundation.layout;

public class c_2 {
    /** constraints (packed Constraints; not computed here, nothing is measured) */
    public long b;
    private final float maxWidth;
    private final float maxHeight;

    public c_2(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public float b() {
        return maxHeight;
    }

    public float c() {
        return maxWidth;
    }
}
