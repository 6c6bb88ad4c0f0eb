// Stand-in for androidx.camera.core.impl.CameraInfoInternal (CameraX): getImplementation = the camera info
// this one wraps, or itself.
package androidx.camera.core.impl;

import androidx.camera.core.CameraInfo;

public interface CameraInfoInternal extends CameraInfo {
    default CameraInfoInternal getImplementation() {
        return this;
    }
}
