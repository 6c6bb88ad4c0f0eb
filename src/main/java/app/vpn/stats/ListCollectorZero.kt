/*
 * Collects the store's flow into a HostsConfig holding a fresh list, the sink and 0.
 */
package app.vpn.stats

import state.MutableState

class ListCollectorZero(private val store: CacheStore,
    private val sink: MutableState) {
    suspend fun collect() {
        val out = mutableListOf<Any>()
        store.flow.collect(HostsConfig(out, sink, 0))
    }
}
