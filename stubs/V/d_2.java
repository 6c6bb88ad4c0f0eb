// Stand-in for androidx.camera.core.processing.DefaultSurfaceProcessor (CameraX, not served by any registry here)
// under the R8 name V.d_2: a = its OpenGL renderer, j = released.
package V;

public class d_2 {
    public final V.a_2 a;
    public boolean j;

    public d_2(V.a_2 renderer) {
        this.a = renderer;
    }
}
