// Adapter: contexts.ContextJoin.plus is kotlin.coroutines.CoroutineContext.plus (a job from coroutines.Delay.dispatcher
// plus a dispatcher).
package contexts;

import kotlin.coroutines.CoroutineContext;

public final class ContextJoin {
    private ContextJoin() {
    }

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
