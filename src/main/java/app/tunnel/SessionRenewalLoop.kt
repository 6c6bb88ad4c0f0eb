package app.tunnel

import app.settings.PreferenceStore
import app.settings.notifyAccountWork
import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.delay

/**
 * Раз в шесть часов, пока туннель должен быть поднят, запрашивает
 * продление сессии.
 */
class SessionRenewalLoop(private val service: WelvarelVpnService) {

    suspend fun run(): Nothing {
        // The first renewal comes six hours after start, not at once.
        delay(21600000L)
        while (true) {
            // This is re-read every pass, so a disconnect stops renewals.
            if (PreferenceStore(service).isDesiredConnected()) {
                notifyAccountWork(service, "renew_session", "timer", 0L)
            }
            delay(21600000L)
        }
    }
}
