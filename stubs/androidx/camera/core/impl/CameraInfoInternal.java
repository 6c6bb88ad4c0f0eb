// Stand-in for androidx.camera.core.impl.CameraInfoInternal (CameraX): getImplementation = the camera info
// this one wraps, or itself; getSensorRect = the sensor's active array.
package androidx.camera.core.impl;

import android.graphics.Rect;

import androidx.camera.core.CameraInfo;

public interface CameraInfoInternal extends CameraInfo {
    default CameraInfoInternal getImplementation() {
        return this;
    }

    Rect getSensorRect();
}
