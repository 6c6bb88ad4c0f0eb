// Stand-in for androidx.camera.core.processing.concurrent.DualSurfaceProcessor (CameraX, not served by any registry
// here) under the R8 name W.e_2: a = its OpenGL renderer (V.a_2), f = released.
package W;

public class e_2 {
    public final V.a_2 a;
    public boolean f;

    public e_2(V.a_2 renderer) {
        this.a = renderer;
    }
}
