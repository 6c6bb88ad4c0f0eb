// Stand-in for androidx.camera.core.impl.CameraThreadConfig (CameraX) under the name L.f_2: a = the camera executor.
package L;

import java.util.concurrent.Executor;

public final class f_2 {
    public final Executor a;

    public f_2(Executor a) {
        this.a = a;
    }
}
