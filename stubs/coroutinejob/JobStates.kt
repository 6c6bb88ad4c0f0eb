// Stand-in for kotlinx.coroutines' job-state helpers (internal to kotlinx-coroutines) under the name
// coroutinejob.JobStates: completingWaitingChildren = the COMPLETING_WAITING_CHILDREN marker, unboxState = the value
// of a finished state.
package coroutinejob

object JobStates {
    @JvmField
    val completingWaitingChildren: Any = Any()

    @JvmStatic
    fun unboxState(state: Any?): Any? = state
}
