// Stand-in for androidx.camera.core.CameraX under the name F.y_2 (CameraX): m = its initialize future (done at
// once: the stand-in camera needs no set-up), g = the camera component holder.
package F;

import android.content.Context;

public final class y_2 {
    public final Context a;
    public final U3.a_2 m;
    public N0.k_2 g;

    public y_2(Context context, Object configProvider) {
        this.a = context;
        this.m = Q.f_2.immediateFuture(null);
        this.g = new N0.k_2(new q.c_2());
    }
}
