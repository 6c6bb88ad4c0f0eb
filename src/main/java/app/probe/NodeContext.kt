package app.probe

import com.welvarel.vpn.tunnel.TunnelController

/**
 * What one node sync pass (runNodeSync) works with: the controller, the pool, the plan, the reason
 * a STALL switch reports instead, and whether bridge bookkeeping runs (flag).
 */
class NodeContext(
    override val controller: TunnelController,
    val pool: AutoPool,
    val plan: Plan,
    val reason: SwitchReason,
    val flag: Boolean,
) : ControllerHolder {

    // Set while the pass waits for a bridge to be found for the network.
    @Volatile private var bridgePending = false

    fun setAwaitingBridge(value: Boolean) {
        bridgePending = value
    }
}
