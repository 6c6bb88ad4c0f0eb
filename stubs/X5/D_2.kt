// Adapter: X5.D_2 is kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow); W is the wrapped state, b = collect.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package X5

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class D_2(@JvmField val W: StateFlow<Any?>) : StateFlow<Any?> by W {
    override fun toString() = W.toString()

    suspend fun b(collector: FlowCollector<Any?>): Nothing = W.collect(collector)
}
