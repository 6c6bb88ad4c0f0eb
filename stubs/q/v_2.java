// Stand-in for a CameraX camera-pipe commit policy (androidx.camera.camera2.pipe, not served here) under the
// R8 name q.v_2; the code only passes it on.
package q;

public final class v_2 {
}
