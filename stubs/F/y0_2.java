// Stand-in for androidx.camera.core.SettableImageProxy under the name F.y0_2 (CameraX): the image an analyzer
// gets; X = the wrapped image, b0 = width, c0 = height.
package F;

import androidx.camera.core.ImageProxy;

public final class y0_2 implements ImageProxy {
    public final ImageProxy X;
    public final int b0;
    public final int c0;
    private boolean closed;

    public y0_2(ImageProxy image, int width, int height) {
        this.X = image;
        this.b0 = width;
        this.c0 = height;
    }

    @Override
    public g_2[] h() {
        return X.h();
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            X.close();
        }
    }
}
