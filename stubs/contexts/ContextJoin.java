// Adapter: contexts.ContextJoin.plus is kotlin.coroutines.CoroutineContext.plus for a job (coroutines.Dispatcher) and a dispatcher.
package contexts;

import coroutines.Dispatcher;
import kotlin.coroutines.CoroutineContext;

public final class ContextJoin {
    private ContextJoin() {
    }

    public static CoroutineContext plus(Dispatcher job, CoroutineContext context) {
        return job.job.plus(context);
    }
}
