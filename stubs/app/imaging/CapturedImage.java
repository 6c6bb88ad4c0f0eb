// Stand-in for androidx.camera.core.ImageProxy (CameraX) under the name app.imaging.CapturedImage.
package app.imaging;

import app.tags.ImageInfo;

public interface CapturedImage {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    void close();
}
