// Stand-in for PreviewViewImplementation of CameraX's PreviewView (androidx.camera.view), copied into app.barcode.TaggedWrapper: onSurfaceRequested.
package app.preview;

import app.imaging.SurfaceRequest;
import app.tasks.AccountWorkCompanion;

public abstract class HostsRefresher {
    public abstract void onSurfaceRequested(SurfaceRequest surfaceRequest, AccountWorkCompanion onSurfaceNotInUse);
}
