// Stand-in for androidx.camera.core.impl.CameraInternal (CameraX) under the name app.camera.SurfaceSession: its
// camera info and the observable of its state.
package app.camera;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Observable;

public interface SurfaceSession {
    CameraInfoInternal getCameraInfo();

    Observable stateObservable();
}
