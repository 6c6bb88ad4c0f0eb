// Adapter: b6.e_2 is kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default, read as
// U5.O_2.a). It hands every task to the real Dispatchers.Default.
package b6

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class e_2 internal constructor() : ExecutorCoroutineDispatcher(), Executor, dispatch.CoroutineContextHolder {
    override val executor: Executor get() = this

    override fun execute(command: Runnable) = Dispatchers.Default.dispatch(EmptyCoroutineContext, command)

    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.Default.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)

    override fun close() = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")

    override fun toString() = "Dispatchers.Default"
}
