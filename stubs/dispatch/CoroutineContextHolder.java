// Adapter: dispatch.CoroutineContextHolder holds one kotlinx.coroutines.CoroutineDispatcher (DispatcherHolder's fields).
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineContextHolder {
    public final CoroutineDispatcher dispatcher;

    public CoroutineContextHolder(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
