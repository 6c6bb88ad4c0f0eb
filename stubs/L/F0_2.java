// Stand-in for a CameraX camera-pipe operating mode (androidx.camera.camera2.pipe, not served here) under the
// R8 name L.F0_2: h = the mode number (0 normal, 1 high speed, others custom).
package L;

public final class F0_2 {
    public final int h;

    public F0_2(int h) {
        this.h = h;
    }
}
