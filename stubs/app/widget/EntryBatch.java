// Stand-in for androidx.camera.core.impl.ImageReaderProxy (CameraX) under the name app.widget.EntryBatch: the
// reader app.barcode.TaggedWrapper forwards to (getSnapshot = acquireNextImage, getLatestImage = acquireLatestImage,
// getNumPlanes = getMaxImages, reset = clearOnImageAvailableListener, addListener = setOnImageAvailableListener).
package app.widget;

import android.view.Surface;

import app.camera.Failover;
import app.imaging.CapturedImage;

import java.util.concurrent.Executor;

public interface EntryBatch {
    int getWidth();

    int getHeight();

    void close();

    Surface getSurface();

    CapturedImage getSnapshot();

    int getImageFormat();

    int getNumPlanes();

    CapturedImage getLatestImage();

    void reset();

    void addListener(Failover listener, Executor executor);
}
