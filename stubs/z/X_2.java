// Stand-in for CameraCharacteristicsCompat's base implementation (CameraX, not served by any registry here) under the
// R8 name z.X_2: c = get(key) on the wrapped CameraCharacteristics.
package z;

import android.hardware.camera2.CameraCharacteristics;

public class X_2 {
    public final CameraCharacteristics a;

    public X_2(CameraCharacteristics characteristics) {
        this.a = characteristics;
    }

    public Object c(CameraCharacteristics.Key<?> key) {
        return a.get(key);
    }
}
