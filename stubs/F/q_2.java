// Stand-in for androidx.camera.core.CameraInfo under the name F.q_2 (CameraX, not served by any registry here).
package F;

public interface q_2 {
}
