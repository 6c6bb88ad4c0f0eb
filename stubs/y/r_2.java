// Stand-in for camera2-pipe's CameraMetadata (CameraX, not served by any registry here) under the R8 name y.r_2; the
// code reads its values through the characteristics wrapper z.X_2, which this extends.
package y;

import android.hardware.camera2.CameraCharacteristics;

public class r_2 extends z.X_2 {
    public r_2(CameraCharacteristics characteristics) {
        super(characteristics);
    }
}
