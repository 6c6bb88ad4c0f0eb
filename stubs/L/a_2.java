// Stand-in for a CameraX callback holder (CameraX, not served by any registry here) under the R8 name L.a_2: b = the
// callback that gets either the failure (a) or the list of results (b).
package L;

import java.util.List;

public class a_2 {
    public final Callback b;

    public a_2(Callback callback) {
        this.b = callback;
    }

    public interface Callback {
        void a(Throwable error);

        void b(List results);
    }
}
