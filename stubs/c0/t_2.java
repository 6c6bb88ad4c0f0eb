// Stand-in for androidx.camera.view.SurfaceViewImplementation (CameraX view, not served by any registry here) under
// the R8 name c0.t_2: e = the SurfaceView, f = its surface request callback (c0.s_2).
package c0;

import android.view.SurfaceView;

public class t_2 {
    public SurfaceView e;
    public final s_2 f = new s_2(this);
}
