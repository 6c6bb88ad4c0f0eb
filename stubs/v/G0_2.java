// Stand-in for camera2-pipe's CameraPipe (CameraX) under the name v.G0_2: a = its graph registry, k = the lock of
// its jobs, w = the jobs.
package v;

import java.util.HashSet;
import java.util.Set;

public final class G0_2 {
    public final y.x_2 a = new y.x_2();
    public final Object k = new Object();
    public final Set w = new HashSet();
}
