// Stand-in for a camera2-pipe owner of waiters (CameraX, not served by any registry here) under the name v.Y_2:
// d = its lock, f = the waiters still pending.
package v;

import java.util.ArrayList;
import java.util.List;

public final class Y_2 {
    public final Object d = new Object();
    public final List f = new ArrayList();
}
