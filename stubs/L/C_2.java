// Stand-in for androidx.camera.core.impl.CameraInfoInternal under the name L.C_2 (CameraX, not served by any
// registry here): c = getSensorRotationDegrees, e = getLensFacing, p = getCameraId.
package L;

public interface C_2 extends F.q_2 {
    int c();

    int e();

    String p();
}
