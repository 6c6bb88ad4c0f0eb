// Adapter: app.matrix.BitMatrix is ZXing's com.google.zxing.common.BitMatrix (final there) with its width and height
// as fields.
package app.matrix;

public final class BitMatrix {
    public final int width;
    public final int height;
    private final com.google.zxing.common.BitMatrix bits;

    public BitMatrix(com.google.zxing.common.BitMatrix bits) {
        this.bits = bits;
        this.width = bits.getWidth();
        this.height = bits.getHeight();
    }

    public boolean get(int x, int y) {
        return this.bits.get(x, y);
    }
}
