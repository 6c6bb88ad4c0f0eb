// Adapter: coroutines.Dispatcher holds the kotlinx.coroutines.CompletableJob that SupervisorJob() returns
// (Delay.dispatcher); ContextJoin.plus adds it to a context.
package coroutines;

import kotlinx.coroutines.CompletableJob;

public final class Dispatcher {
    public final CompletableJob job;

    public Dispatcher(CompletableJob job) {
        this.job = job;
    }
}
