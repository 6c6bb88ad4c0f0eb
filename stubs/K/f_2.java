// Stand-in for androidx.camera.core.imagecapture.CaptureNode's output (CameraX, not served by any registry here)
// under the R8 name K.f_2.
package K;

public class f_2 {
}
