/*
 * Computes points as two floats packed into one long, with x in the upper 32 bits and y in the
 * lower 32. The y bits are masked with 0xffffffffL, so a negative bit pattern cannot sign-extend
 * over x.
 */
package app.vpn.ui;

// Точки упакованы в long: x в старших 32 битах, y в младших.
public abstract class ArcGeometry {
    public static final int initialIndex;
    public static final long ringOriginA;
    public static final long ringOriginB;

    static {
        initialIndex = 0;
        ringOriginA = (long) Float.floatToRawIntBits(30.0F) << 32 | Float.floatToRawIntBits(92.0F) & 0xffffffffL;
        ringOriginB = (long) Float.floatToRawIntBits(290.0F) << 32 | Float.floatToRawIntBits(92.0F) & 0xffffffffL;
    }

    /**
     * With ringLevel 0 the point is (160, 92). With ringLevel 1 and phoneLevel 0 it is (124, 92).
     * With both levels at 1 it is (124, 50).
     */
    public static long ringPosition(float ringLevel, float phoneLevel) {
        float lowY = lerp(92.0F, 134.0F, phoneLevel);
        float highY = lerp(92.0F, 50.0F, phoneLevel);
        float x = lerp(160.0F, 124.0F, ringLevel);
        float y = lerp(lowY, highY, ringLevel);
        long packedX = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
    }

    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * Spreads count points 20 units apart, centred on basePos's x and keeping its y. For count 3,
     * indices 0, 1 and 2 get x offsets of -20, 0 and 20; for count 4, index 0 gets -30.
     */
    public static long dotPosition(int index, int count, long basePos) {
        float x = (index - (count - 1) / 2.0F) * 20.0F + Float.intBitsToFloat((int) (basePos >> 32));
        float y = Float.intBitsToFloat((int) (basePos & 0xffffffffL));
        long packedX = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
    }
}
