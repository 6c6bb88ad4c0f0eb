// Stand-in for com.google.common.util.concurrent.ListenableFuture under the name U3.a_2 (Guava's interface as
// CameraX ships it): a future that runs listeners when done; a = addListener.
package U3;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
    void a(Runnable listener, Executor executor);
}
