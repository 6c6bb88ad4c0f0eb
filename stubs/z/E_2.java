// Stand-in for CameraX's camera availability callback (CameraManager.AvailabilityCallback, CameraX) under the R8 name
// z.E_2; it reacts to nothing here.
package z;

import android.hardware.camera2.CameraManager;

public class E_2 extends CameraManager.AvailabilityCallback {
}
