// Stand-in for the merged collector lambda class app.vpn.stats.HostsConfig (R8 kind switch, a
// kotlinx.coroutines.flow.FlowCollector) that ListCollectorOne (kind 1) and ListCollectorZero (kind 0) pass to the
// store's flow: each value is added to out and a copy of out is set on sink. What the two kinds do differently is not
// in the tree; both do the same here.
package app.vpn.stats

import kotlinx.coroutines.flow.FlowCollector
import state.MutableState

class HostsConfig(private val out: MutableList<Any>, private val sink: MutableState, val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        out.add(value)
        sink.value = out.toList()
    }
}
