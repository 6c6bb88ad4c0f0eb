// Stand-in for CameraX's PreviewView (androidx.camera.view), copied into app.barcode.TaggedWrapper: the fields its surface provider sets (cameraInfo, implementation, activeObserver) and reads
// (viewport, scaleMode, transform, streamState, overlay); shouldUseAnimated = shouldUseTextureView. Nothing builds a TaggedWrapper, so this copy is not run.
package app.preview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.impl.CameraInfoInternal;

import app.imaging.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class PreviewView extends FrameLayout {
    public CameraInfoInternal cameraInfo;
    public final Viewport viewport = new Viewport();
    public HostsRefresher implementation;
    public Object scaleMode;
    public Object transform;
    public Object streamState;
    public final AtomicReference<HostEntry> activeObserver = new AtomicReference<>();
    public View overlay;

    public PreviewView(Context context) {
        super(context);
    }

    public static boolean shouldUseAnimated(SurfaceRequest surfaceRequest, Object scaleMode) {
        throw new UnsupportedOperationException();
    }
}
