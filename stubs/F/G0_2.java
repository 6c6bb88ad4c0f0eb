// Stand-in for androidx.camera.core.SurfaceRequest (CameraX) under the R8 name F.G0_2, over the stand-in
// app.imaging.SurfaceRequest (the same class): b = the resolution, c = willNotProvideSurface, i = the completer of the
// request's surface-recreation future.
package F;

import android.util.Size;

public class G0_2 extends app.imaging.SurfaceRequest {
    public final Size b;
    public final R1.i i = new R1.i();
    public boolean willNotProvide;

    public G0_2(Size resolution) {
        this.b = resolution;
    }

    public final boolean c() {
        if (willNotProvide) {
            return false;
        }
        willNotProvide = true;
        return true;
    }
}
