// Stand-in for androidx.camera.core.impl.SurfaceConfig's factory under the name A3.g_2 (CameraX):
// c = SurfaceConfig.create(type, size, streamUseCase).
package A3;

import androidx.camera.core.impl.SurfaceConfig;

public final class g_2 {
    private g_2() {
    }

    public static SurfaceConfig c(L.M0_2 type, L.K0_2 size, L.I0_2 streamUseCase) {
        return new SurfaceConfig(type, size, streamUseCase);
    }
}
