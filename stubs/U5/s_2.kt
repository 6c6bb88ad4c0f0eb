// Adapter: U5.s_2 is kotlinx.coroutines.CompletableDeferred (e0 = complete, r0 = completeExceptionally,
// S = getCompleted). of() gives a real deferred this name.
@file:OptIn(ExperimentalCoroutinesApi::class)

package U5

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

interface s_2 : CompletableDeferred<Any?> {
    fun e0(value: Any?): Boolean = complete(value)

    fun r0(cause: Throwable): Boolean = completeExceptionally(cause)

    fun S(): Any? = getCompleted()

    companion object {
        @JvmStatic
        fun of(deferred: CompletableDeferred<Any?>): s_2 = deferred as? s_2 ?: NamedDeferred(deferred)
    }
}

private class NamedDeferred(deferred: CompletableDeferred<Any?>) : s_2, CompletableDeferred<Any?> by deferred
