// Stand-in for com.google.android.datatransport.runtime.scheduling.DefaultScheduler (Firebase datatransport, not
// served by any registry here) under the R8 name t3.a_2: f = its logger, c = the backend registry (a = get(name)),
// e = the synchronization guard.
package t3;

import java.util.logging.Logger;

public class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public final BackendRegistry c;
    public final w3.c_2 e;

    public a_2(BackendRegistry registry, w3.c_2 guard) {
        this.c = registry;
        this.e = guard;
    }

    /** com.google.android.datatransport.runtime.backends.BackendRegistry: a = get(backendName). */
    public interface BackendRegistry {
        p3.g_2 a(String backendName);
    }
}
