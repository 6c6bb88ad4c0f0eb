// Adapter: X5.U_2 is kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): l = setValue,
// m = compareAndSet. X5.J_2.c makes one over a real MutableStateFlow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package X5

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

class U_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun l(value: Any?) {
        flow.value = value
    }

    fun m(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    override fun toString() = flow.toString()
}
