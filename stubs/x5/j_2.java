// Adapter: x5.j_2 is kotlin.coroutines.SafeContinuation (t = getOrThrow); it forwards to a real one.
package x5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;
import t5.Bridge;

public final class j_2<T> implements Continuation<T> {
    private final SafeContinuation<T> safe;

    public j_2(kotlin.coroutines.Continuation<T> delegate) {
        this.safe = new SafeContinuation<>(delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(Bridge.toKotlin(result));
    }

    public Object t() {
        return Bridge.fromKotlin(safe.getOrThrow());
    }

    @Override
    public String toString() {
        return safe.toString();
    }
}
