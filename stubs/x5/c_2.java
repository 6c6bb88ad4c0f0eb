// Adapter: x5.c_2 is kotlin.coroutines.Continuation. A continuation that comes in from Kotlin code is not one of these,
// so `of` wraps it (Wrapped forwards context and resumeWith, passing the result through t5.Bridge.toKotlin).
package x5;

import kotlin.coroutines.CoroutineContext;
import t5.Bridge;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation<T>) continuation;
        }
        return new Wrapped<>(continuation);
    }

    final class Wrapped<T> implements Continuation<T> {
        public final kotlin.coroutines.Continuation<T> delegate;

        Wrapped(kotlin.coroutines.Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(Bridge.toKotlin(result));
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
