package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun tunnelUpNotifyJob(activity: HomeActivity) {
    // Errors from syncDevice are not caught here and reach the caller.
    activity.syncDevice("onTunnelUp", true)
}

// The coroutine block HomeActivityHandler launches when the tunnel comes up; the last argument is
// the unused completion of the coroutine-block form.
class TunnelUpNotifyJob(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tunnelUpNotifyJob(activity)
}
