// Adapter: app.geometry.ByteStreams is ZXing's com.google.zxing.common.detector.MathUtils (distance).
package app.geometry;

import com.google.zxing.common.detector.MathUtils;

public final class ByteStreams {
    private ByteStreams() {
    }

    public static float distance(int aX, int aY, int bX, int bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }
}
