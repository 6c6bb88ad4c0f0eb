// Stand-in for androidx.camera.core.impl.SurfaceCombination under the name L.J0_2 (CameraX): a = addSurfaceConfig.
package L;

import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.List;

public final class J0_2 {
    public final List<SurfaceConfig> surfaceConfigs = new ArrayList<>();

    public boolean a(SurfaceConfig config) {
        return surfaceConfigs.add(config);
    }
}
