// Stand-in for androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor under the name c0.c_2
// (WorkManager): Z = the serial background executor.
package c0;

import java.util.concurrent.Executor;

public final class c_2 {
    public final Object Z;

    public c_2(Executor backgroundExecutor) {
        this.Z = new P.f_2(backgroundExecutor);
    }
}
