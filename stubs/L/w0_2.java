// Stand-in for androidx.camera.core.impl.QuirkSettingsHolder (CameraX, not served by any registry here) under the
// name L.w0_2: c = the default holder, a = its observable settings, b = observe(executor, observer). There is no
// camera under the JVM, so observers are kept and never called.
package L;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class w0_2 {
    public static final w0_2 c = new w0_2();

    public final Observable a = new Observable();

    /** The holder's observable quirk settings. */
    public static final class Observable {
        private final List<J_2> observers = new ArrayList<>();

        public void b(Executor executor, J_2 observer) {
            synchronized (observers) {
                observers.add(observer);
            }
        }
    }
}
