// Stand-in for TextureViewImplementation of CameraX's PreviewView (androidx.camera.view), copied into app.barcode.TaggedWrapper: active and nextFrame as the preview sets them. Nothing builds a TaggedWrapper, so this copy is not run.
package app.preview;

import app.imaging.SurfaceRequest;
import app.tasks.AccountWorkCompanion;

import java.util.concurrent.atomic.AtomicReference;

public final class AnimatedScaleStrategy extends HostsRefresher {
    public final PreviewView parent;
    public final Object transform;
    public boolean active;
    public AtomicReference nextFrame;

    public AnimatedScaleStrategy(PreviewView parent, Object transform) {
        this.parent = parent;
        this.transform = transform;
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest, AccountWorkCompanion onSurfaceNotInUse) {
        throw new UnsupportedOperationException();
    }
}
