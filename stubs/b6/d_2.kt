// Adapter: b6.d_2 is kotlinx.coroutines.scheduling.DefaultIoScheduler (Y = Dispatchers.IO). It
// hands every task to the real Dispatchers.IO.
package b6

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Y is a new dispatcher, not the object Dispatchers.IO returns, so comparing the two by identity
 * gives false.
 */
class d_2 private constructor() : ExecutorCoroutineDispatcher(), Executor {
    override val executor: Executor get() = this

    override fun execute(command: Runnable) = Dispatchers.IO.dispatch(EmptyCoroutineContext, command)

    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun close() = throw IllegalStateException("Cannot be invoked on Dispatchers.IO")

    override fun toString() = "Dispatchers.IO"

    companion object {
        @JvmField
        val Y = d_2()
    }
}
