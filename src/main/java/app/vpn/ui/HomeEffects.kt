package app.vpn.ui

import android.os.SystemClock
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.delay

/** While the tunnel is up, writes the time connected (seconds since connectedAt, as the status card shows it) once a second. */
suspend fun connectedTicker(ticking: Boolean, connectedAt: F0.c0_2, elapsed: F0.c0_2) {
    if (!ticking) return
    while (true) {
        val since = (connectedAt.value as Number).toLong()
        elapsed.value = if (since > 0L) (System.currentTimeMillis() - since) / 1000L else 0L
        delay(1000L)
    }
}

/**
 * A positive lifetime is how long a tunnel restart takes: the restart counts as pending for that
 * long, then no more.
 */
suspend fun lifetimeRestart(lifetime: Long, restartPending: F0.c0_2) {
    if (lifetime <= 0L) {
        restartPending.value = false
        return
    }
    restartPending.value = true
    delay(lifetime)
    restartPending.value = false
}

/** Lights the status up for a moment after the shown state changes or the screen is tapped. */
suspend fun stateFlash(flash: F0.c0_2) {
    flash.value = true
    delay(700L)
    flash.value = false
}

/**
 * While the tunnel is up and an error stands, moves the clock the 90 s error test reads on once a
 * second.
 */
suspend fun connectionErrorTick(active: Boolean, error: F0.c0_2, aliveTick: F0.c0_2) {
    while (active && error.value != null) {
        delay(1000L)
        aliveTick.value = SystemClock.elapsedRealtime()
    }
}

/** Takes the toast down once it has been shown long enough, unless another one replaced it. */
suspend fun clearToast(toast: ToastData, activity: HomeActivity) {
    app.tv.DelayedCallbackTask(toast) {
        if (activity.toastState.value === toast) activity.toastState.value = null
    }
}
