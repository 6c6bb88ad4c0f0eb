// Stand-in for androidx.camera.core.impl.ImageReaderProxy (CameraX) under the name app.futures.ImageProxy: the
// reader interface app.barcode.TaggedWrapper implements by forwarding to an app.widget.EntryBatch.
package app.futures;

import android.view.Surface;

import app.camera.Failover;
import app.imaging.CapturedImage;

import java.util.concurrent.Executor;

public interface ImageProxy {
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
