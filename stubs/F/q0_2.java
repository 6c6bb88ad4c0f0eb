// Stand-in for androidx.camera.core.Preview under the name F.q0_2 (CameraX): G = setSurfaceProvider, r is the
// executor the surface provider is called on (y = the main thread's default).
package F;

import java.util.concurrent.Executor;

public final class q0_2 extends I0_2 {
    public static final Executor y = command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);

    public final L.t0_2 config;
    public Executor r;
    public SurfaceProvider surfaceProvider;

    public q0_2(L.t0_2 config) {
        this.config = config;
    }

    public void G(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** androidx.camera.core.Preview.SurfaceProvider */
    public interface SurfaceProvider {
        void onSurfaceRequested(Object request);
    }
}
