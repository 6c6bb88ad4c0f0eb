// Adapter: x5.j_2 is kotlin.coroutines.SafeContinuation as createCoroutine makes it (starting out suspended, so the
// first resume goes straight on to the coroutine); t = resumeWith. It forwards to a real one.
package x5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;
import t5.Bridge;

public final class j_2<T> implements Continuation<T> {
    private final SafeContinuation<T> safe;

    public j_2(kotlin.coroutines.Continuation<T> delegate) {
        this.safe = new SafeContinuation<>(delegate, kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(Bridge.toKotlin(result));
    }

    public void t(Object result) {
        resumeWith(result);
    }

    @Override
    public String toString() {
        return safe.toString();
    }
}
