// Stand-in for androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor under the name c0.c_2
// (WorkManager): Z = the serial background executor. The lazy lists build Compose's LazyListIntervalContent under the
// same name (key, type, item): the second constructor keeps item, which the stand-in LazyColumn composes per index.
package c0;

import java.util.concurrent.Executor;

public final class c_2 {
    public final Object Z;
    public final Object item;

    public c_2(Executor backgroundExecutor) {
        this.Z = new P.f_2(backgroundExecutor);
        this.item = null;
    }

    public c_2(Object key, Object type, Object item, int defaults) {
        this.Z = null;
        this.item = item;
    }
}
