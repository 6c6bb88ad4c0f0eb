// Adapter: coroutines.DispatcherHolder is kotlinx.coroutines.Dispatchers under a renamed package.
package coroutines;

import dispatch.CoroutineContextHolder;

public final class DispatcherHolder {
    /** Dispatchers.Default. */
    public static final CoroutineContextHolder defaultContext = new CoroutineContextHolder(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherHolder() {
    }
}
