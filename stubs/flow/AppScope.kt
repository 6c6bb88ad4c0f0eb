// Adapter: flow.AppScope is kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl; updateState(null, v) =
// setValue, updateState(expect, v) = compareAndSet). X5.U_2 is one.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

interface AppScope : MutableStateFlow<Any?> {
    fun updateState(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect, update)
    }
}
