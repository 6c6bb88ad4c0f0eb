// Stand-in for androidx.camera.core.impl.DeferrableSurface (CameraX, not served by any registry here) under the R8
// name L.Y_2: a = close, e = the termination future, done once the surface is closed.
package L;

public class Y_2 {
    public final Q.b_2 e = new Q.b_2();

    public void a() {
        e.set(null);
    }
}
