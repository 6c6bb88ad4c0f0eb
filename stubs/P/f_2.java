// Stand-in for androidx.work.impl.utils.SerialExecutorImpl under the name P.f_2 (WorkManager): runs its tasks
// one after another on the given executor.
package P;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class f_2 implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public f_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
