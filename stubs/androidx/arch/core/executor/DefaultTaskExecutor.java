// Stand-in for androidx.arch.core.executor.DefaultTaskExecutor (not on Maven Central): b0 is its disk-IO pool (R8 name
// of mDiskIO), four daemon threads as the library makes them.
package androidx.arch.core.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class DefaultTaskExecutor {
    public final ExecutorService b0 = Executors.newFixedThreadPool(4, new java.util.concurrent.ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("arch_disk_io_" + count.getAndIncrement());
            t.setDaemon(true);
            return t;
        }
    });
}
