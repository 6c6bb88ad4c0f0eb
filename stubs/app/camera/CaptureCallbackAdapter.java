// Stand-in for CameraX's capture-callback adapter (camera2 interop) under the name app.camera.CaptureCallbackAdapter:
// it holds the wrapped camera2 callback.
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackAdapter {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackAdapter(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
