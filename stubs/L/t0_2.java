// Stand-in for androidx.camera.core.impl.PreviewConfig under the name L.t0_2 (CameraX).
package L;

public final class t0_2 {
    public final s0_2 a;

    public t0_2(s0_2 options) {
        this.a = options;
    }
}
