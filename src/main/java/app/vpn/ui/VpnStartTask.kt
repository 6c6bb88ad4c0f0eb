package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import app.vpn.ui2.VpnWidgetController

suspend fun HomeActivity.vpnStartTask() {
    // ошибки обновления состояния здесь игнорируются
    runCatching { VpnWidgetController.pushState(this@vpnStartTask, true) }
}
