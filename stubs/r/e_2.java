// Stand-in for camera2-pipe's listener set (CameraX, not served by any registry here) under the name r.e_2:
// b = remove a listener.
package r;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class e_2 {
    public final Set<f_2> listeners = new CopyOnWriteArraySet<>();

    public void b(f_2 listener) {
        listeners.remove(listener);
    }
}
