// Adapter: U5.N_2 is kotlinx.coroutines.DispatcherExecutor (CoroutineDispatcher.asExecutor()).
package U5

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class N_2(@JvmField val dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(command: Runnable) {
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
            dispatcher.dispatch(EmptyCoroutineContext, command)
        } else {
            command.run()
        }
    }

    override fun toString() = dispatcher.toString()
}
