// Stand-in for androidx.camera.core.ImageInfo (CameraX) under the name app.tags.ImageInfo: tag bundle and
// timestamp.
package app.tags;

import app.camera.CameraFormat;

public final class ImageInfo {
    public final Object tag;
    public final CameraFormat tagBundle;
    public final long timestamp;

    public ImageInfo(Object tag, CameraFormat tagBundle, long timestamp) {
        this.tag = tag;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
