// Stand-in for the library store whose data ListCollectorOne/Zero collect (a DataStore-like store the tree does not
// hold) under the name app.vpn.stats.CacheStore: flow = its data, held in memory.
package app.vpn.stats

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CacheStore(initial: Any) {
    val data = MutableStateFlow(initial)
    val flow: Flow<Any> get() = data
}
