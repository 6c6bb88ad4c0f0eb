package app.tunnel

import app.probe.SwitchReason
import com.welvarel.vpn.tunnel.TunnelController

suspend fun tunnelLoop(mode: Int, tunnel: TunnelController) {
  // Mode 0 connects only when a current node exists; any mode other than 0 or 1 refreshes.
  if (mode == 0) tunnel.currentNode()?.let { tunnel.switchNode(it, SwitchReason.START) } else if (mode == 1) tunnel.restart("schedule") else tunnel.refreshUi()
}
