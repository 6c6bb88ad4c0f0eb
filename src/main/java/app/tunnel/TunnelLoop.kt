package app.tunnel

import com.welvarel.vpn.tunnel.TunnelController

suspend fun tunnelLoop(mode: Int, tunnel: TunnelController) {
  // Mode 0 connects only when a current profile exists; any mode other than 0 or 1 refreshes.
  if (mode == 0) tunnel.currentProfile()?.let { tunnel.connect(it) } else if (mode == 1) tunnel.restart("schedule") else tunnel.refresh()
}
