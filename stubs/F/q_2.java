// Stand-in for androidx.camera.core.CameraInfo under the name F.q_2 (CameraX, not served by any registry here):
// b = getCameraState (a LiveData).
package F;

public interface q_2 {
    default androidx.lifecycle.B_2 b() {
        return null;
    }
}
