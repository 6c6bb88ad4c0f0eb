// Stand-in for a CameraX camera-pipe optional flag (androidx.camera.camera2.pipe, not served here) under the
// R8 name L.E0_2: c = whether the value is set.
package L;

public final class E0_2 {
    private final boolean set;

    public E0_2(boolean set) {
        this.set = set;
    }

    public boolean c() {
        return this.set;
    }
}
