// Stand-in for a CameraX camera2-interop capture-session state callback (z.n_2): a CameraCaptureSession.StateCallback
// that SessionConfigFactory hands to the platform SessionConfiguration; no camera runs here.
package z;

import android.hardware.camera2.CameraCaptureSession;

public abstract class n_2 extends CameraCaptureSession.StateCallback {
}
