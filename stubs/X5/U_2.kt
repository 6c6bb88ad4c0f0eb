// Adapter: X5.U_2 is kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): l = setValue,
// m = updateState (expect null: set; else compareAndSet). X5.J_2.c makes one over a real MutableStateFlow. It is also read as
// X5.StateFlowImpl, flow.AppScope and flow.ValueFlow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package X5

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import flow.AppScope
import flow.ValueFlow
import kotlinx.coroutines.flow.MutableStateFlow

class U_2(private val flow: MutableStateFlow<Any?>) : StateFlowImpl, AppScope, ValueFlow, MutableStateFlow<Any?> by flow {
    fun l(value: Any?) {
        flow.value = value
    }

    fun m(expect: Any?, update: Any?): Boolean = updateState(expect, update)

    override fun toString() = flow.toString()
}
