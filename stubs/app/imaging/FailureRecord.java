// Stand-in for androidx.camera.core.SettableImageProxy (CameraX) under the name app.imaging.FailureRecord: an image
// with its own size and image info.
package app.imaging;

import android.util.Size;

import app.meta.SizeRange;
import app.tags.ImageInfo;

public final class FailureRecord implements CapturedImage {
    public final CapturedImage image;
    public final Size size;
    public final SizeRange info;

    public FailureRecord(CapturedImage image, Size size, SizeRange info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return this.size.getWidth();
    }

    @Override
    public int getHeight() {
        return this.size.getHeight();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.info.info;
    }

    @Override
    public void close() {
        this.image.close();
    }
}
