// Stand-in for SurfaceViewImplementation of CameraX's PreviewView (androidx.camera.view), copied into app.barcode.TaggedWrapper. Nothing builds a TaggedWrapper, so this copy is not run.
package app.preview;

import app.imaging.SurfaceRequest;
import app.tasks.AccountWorkCompanion;

public final class ScaleStrategy extends HostsRefresher {
    public final PreviewView parent;
    public final Object transform;

    public ScaleStrategy(PreviewView parent, Object transform) {
        this.parent = parent;
        this.transform = transform;
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest, AccountWorkCompanion onSurfaceNotInUse) {
        throw new UnsupportedOperationException();
    }
}
