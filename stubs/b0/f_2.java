// Stand-in for androidx.camera.lifecycle.LifecycleCameraRepositories under the name b0.f_2 (CameraX): a = the
// repository of each device id.
package b0;

import java.util.LinkedHashMap;

public final class f_2 {
    public static final LinkedHashMap a = new LinkedHashMap();

    private f_2() {
    }
}
