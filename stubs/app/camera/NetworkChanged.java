// Stand-in for androidx.camera.core.Preview.SurfaceProvider (CameraX) under the name app.camera.NetworkChanged:
// bindSurfaceRequest = onSurfaceRequested.
package app.camera;

import app.imaging.SurfaceRequest;

public interface NetworkChanged {
    void bindSurfaceRequest(SurfaceRequest surfaceRequest);
}
