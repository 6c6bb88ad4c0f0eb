package app.vpn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The device's public IP as a lookup service answers it (IpLookupCoroutine tries HomeActivity.IP_CHECK_URLS in order). */
object IpService {
    /** The first acceptable answer, or null when every lookup fails. */
    @Suppress("UNCHECKED_CAST")
    suspend fun currentIpAddress(): String? =
        withContext(Dispatchers.IO, IpLookupCoroutine(2, null) as suspend CoroutineScope.() -> String?)
}
