// Stand-in for the pointer-event coroutine of androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
// (Compose UI, not served by any registry here) under the name j1.D_2, made by the pointer-input node (j1.F_2) for
// each handler run: Y = the continuation waiting for the next event, Z = the pass it waits for; resumeWith completes
// the run; invoke (on cancellation) cancels the waiter; n = withTimeout(timeMillis, block), which A_2 resumes. A
// finished run is not taken out of the node's list here.
package j1

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class D_2(@JvmField val owner: Any?, @JvmField val completion: U5.m_2) : Continuation<Any?>, (Any?) -> Unit {
    @JvmField
    var Y: U5.m_2? = null

    @JvmField
    var Z: j_2 = j_2.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        completion.resumeWith(result)
    }

    override fun invoke(cause: Any?) {
        Y?.cancel(cause as Throwable?)
        Y = null
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun n(timeMillis: Long, block: Any?): Any? {
        if (timeMillis <= 0L) {
            timeOut()
        }
        val job = (owner as R0.o_2).A0().launch {
            delay(timeMillis)
            timeOut()
        }
        try {
            return (block as suspend (Any?) -> Any?).invoke(this)
        } finally {
            job.cancel()
        }
    }

    private fun timeOut() {
        val waiter = Y
        if (waiter != null) {
            Y = null
            waiter.resumeWithException(b_2.W)
        }
    }
}
