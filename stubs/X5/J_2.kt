// Adapter: X5.J_2 is kotlinx.coroutines.flow.StateFlowKt (c = MutableStateFlow(value)).
package X5

import kotlinx.coroutines.flow.MutableStateFlow

object J_2 {
    @JvmStatic
    fun c(value: Any?): U_2 = U_2(MutableStateFlow(value))
}
