package app.tunnel;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Threads for the blocking DNS lookups before API 29. The queue is bounded, so a flood of lookups
 * is refused (DnsResolverCheck reports dns_busy) instead of piling up.
 */
public abstract class DnsExecutor {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(16), new NamedThreadFactory(2));

    static {
        executor.allowCoreThreadTimeOut(true);
    }
}
