// Stand-in for androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat (CameraX, not served by any
// registry here) under the R8 name v.k_2: b = its implementation (z.X_2).
package v;

public class k_2 {
    public final Object b;

    public k_2(Object impl) {
        this.b = impl;
    }
}
