// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (internal to kotlinx-coroutines) under the name
// coroutinescope.ScopeCoroutine: the continuation of a scoped block (coroutineScope, withContext).
// makeCompletingOnce = take the block's result as the final state, afterCompletionUndispatched = resume after it.
package coroutinescope

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class ScopeCoroutine(@JvmField val uCont: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = uCont.context

    abstract fun makeCompletingOnce(proposedUpdate: Any?): Any?

    abstract fun afterCompletionUndispatched()
}
