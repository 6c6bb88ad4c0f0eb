/*
 * Provides one process-wide scheduled executor backed by a single thread from
 * NamedThreadFactory(1), so its tasks run one at a time.
 */
package app.tunnel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class Scheduler {
    public static final ScheduledExecutorService executor;
    static {
        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(1));
        executor = executorService;
    }
}
