// Stand-in for androidx.camera.core.ImmutableImageInfo's holder (CameraX) under the name app.meta.SizeRange: the
// image info it carries.
package app.meta;

import app.tags.ImageInfo;

public final class SizeRange {
    public final ImageInfo info;

    public SizeRange(ImageInfo info) {
        this.info = info;
    }
}
