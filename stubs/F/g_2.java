// Stand-in for androidx.camera.core.ImageProxy.PlaneProxy under the name F.g_2 (CameraX): e = getBuffer,
// g = getRowStride, i = getPixelStride.
package F;

import java.nio.ByteBuffer;

public final class g_2 {
    private final ByteBuffer buffer;
    private final int rowStride;
    private final int pixelStride;

    public g_2(ByteBuffer buffer, int rowStride, int pixelStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }

    public ByteBuffer e() {
        return buffer;
    }

    public int g() {
        return rowStride;
    }

    public int i() {
        return pixelStride;
    }
}
