// Adapter: O4.b_2 is com.google.zxing.common.BitMatrix (ZXing core; the real class is final, so this holds one):
// W = width, b = get(x, y).
package O4;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final BitMatrix matrix;
    public final int W;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.W = matrix.getWidth();
    }

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
