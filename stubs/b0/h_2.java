// Stand-in for androidx.camera.lifecycle.LifecycleCameraRepository under the name b0.h_2 (CameraX): binds use
// cases to the stand-in camera (standin.camera.CameraFeed); j = unbind(use cases, bound set).
package b0;

import java.util.Collection;
import java.util.HashSet;

public final class h_2 {
    public void bind(Object lifecycleOwner, HashSet bound, F.I0_2... useCases) {
        for (F.I0_2 useCase : useCases) {
            bound.add(useCase);
            if (useCase instanceof F.N_2) {
                standin.camera.CameraFeed.bind((F.N_2) useCase);
            }
        }
    }

    public void j(F.k0_2 useCases, HashSet bound) {
        for (Object useCase : (Collection) useCases.a) {
            bound.remove(useCase);
            if (useCase instanceof F.N_2) {
                standin.camera.CameraFeed.unbind((F.N_2) useCase);
            }
        }
    }
}
