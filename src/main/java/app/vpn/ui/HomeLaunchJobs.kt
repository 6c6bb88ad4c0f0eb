package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// The eight coroutine blocks HomeLaunchCoroutine launches side by side into the home screen's
// scope. Each runs one of the home screen's jobs; the last constructor argument is the unused
// completion of the coroutine-block form.

/** Device sync with the server (at most once a minute). */
class HomeSyncJob(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = homeSyncCoroutine(activity)
}

/** Access-role check, not forced. */
class HomeCheckJob(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StartServiceCoroutine(activity)
}

/** Update check, unless one is already running (the same guard as HomeActivity.maybeBootstrap). */
class HomeUpdateJob(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.bootstrapRunning) return
        activity.bootstrapRunning = true
        updateCheckJob(activity)
    }
}

/** Pushes the VPN state to the widget and notification. */
class HomeNotifyJob(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = serviceStartJob(activity)
}

/** Reloads the subscription once an hour while the scope lives. */
class HourlyRefreshJob(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(3_600_000L)
            activityScopeJob(activity)
        }
    }
}

/** Refreshes the home screen after ten seconds. */
class DelayedScheduleJob(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedHomeRefresh(activity)
}

/** Publishes the state for the activity, again after 1.5 s while the app is in the foreground. */
class ActivityLauncher(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ActivityRelaunchTask(activity, HomeActivity.isForeground)
}

/** Waits until a pending VPN consent screen has answered. */
class ScreenLauncher(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = homeActivityStartCoroutine(activity)
}
