// Stand-in for androidx.camera.lifecycle.LifecycleCameraProviderImpl under the name b0.e_2 (CameraX):
// b = lock, c = the provider future, d = the CameraX init future, e = CameraX, f = the camera repository,
// i = the use cases bound so far.
package b0;

import java.util.HashSet;

public final class e_2 {
    public final Object b = new Object();
    public Object c;
    public Object d = Q.f_2.immediateFuture(null);
    public Object e;
    public Object f;
    public final Object i = new HashSet<>();
}
