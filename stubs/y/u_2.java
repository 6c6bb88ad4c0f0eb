// Stand-in for androidx.camera.camera2.pipe.CameraPipe.Config (CameraX) under the name y.u_2: context, thread config
// and interop config.
package y;

import android.content.Context;

public final class u_2 {
    public final Context context;
    public final w_2 threadConfig;
    public final t_2 interopConfig;

    public u_2(Context context, w_2 threadConfig, t_2 interopConfig) {
        this.context = context;
        this.threadConfig = threadConfig;
        this.interopConfig = interopConfig;
    }
}
