// Stand-in for the crop-rect holder of CameraX's PreviewView (androidx.camera.view), copied into app.barcode.TaggedWrapper (cropRect, guarded by itself).
package app.preview;

import android.graphics.Rect;

public final class Viewport {
    public Rect cropRect;
}
