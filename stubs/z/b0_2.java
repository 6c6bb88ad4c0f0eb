// Stand-in for camera2-pipe's camera device enumerator (CameraX) under the R8 name z.b0_2: Y = the CameraManager.
package z;

import android.hardware.camera2.CameraManager;

public class b0_2 {
    public final CameraManager Y;

    public b0_2(CameraManager cameraManager) {
        this.Y = cameraManager;
    }
}
