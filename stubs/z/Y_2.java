// Stand-in for camera2-pipe's camera availability listener (CameraManager.AvailabilityCallback, CameraX) under the R8
// name z.Y_2; it reacts to nothing here.
package z;

import android.hardware.camera2.CameraManager;

public class Y_2 extends CameraManager.AvailabilityCallback {
}
