// Adapter: dispatch.FetchUrl is kotlinx.coroutines.scheduling.DefaultIoScheduler (INSTANCE = Dispatchers.IO,
// the same as b6.d_2.Y). It hands every task to the real Dispatchers.IO.
package dispatch

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class FetchUrl private constructor() : ExecutorCoroutineDispatcher(), Executor {
    override val executor: Executor get() = this

    override fun execute(command: Runnable) = Dispatchers.IO.dispatch(EmptyCoroutineContext, command)

    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun close() = throw IllegalStateException("Cannot be invoked on Dispatchers.IO")

    override fun toString() = "Dispatchers.IO"

    companion object {
        @JvmField
        val INSTANCE = FetchUrl()
    }
}
