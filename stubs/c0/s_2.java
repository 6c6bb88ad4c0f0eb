// Stand-in for SurfaceViewImplementation.SurfaceRequestCallback (CameraX view, not served by any registry here) under
// the R8 name c0.s_2: a = the target size, b = the surface request, d = the not-in-use listener, f = the surface was
// provided, g = the next request is refused, h = the implementation; a() = cancelPreviousRequest, b() =
// tryToComplete (false: no surface is ever created here).
package c0;

import android.util.Size;

public class s_2 {
    public Size a;
    public F.G0_2 b;
    public G4.p_2 d;
    public boolean f;
    public boolean g;
    public final t_2 h;

    public s_2(t_2 owner) {
        this.h = owner;
    }

    public void a() {
        if (b != null) {
            b.c();
        }
    }

    public boolean b() {
        return false;
    }
}
