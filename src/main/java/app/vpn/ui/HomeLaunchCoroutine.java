/*
 * Coroutine body that launches eight background jobs for the activity in the scope it was started
 * with. n copies the receiving scope into the new instance's scope field. p casts that field back
 * to U5.B_2 and starts each job in a fixed order.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

public final class HomeLaunchCoroutine extends z5.i implements H5.e_2 {
    /**
     * Set only by n; p reads it, so an instance must come from n before p runs.
     */
    public Object scope;
    public final HomeActivity activity;

    public HomeLaunchCoroutine(HomeActivity activity, x5.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // k goes through n so that the scope is stored on the fresh instance before p runs.
        HomeLaunchCoroutine coroutine = (HomeLaunchCoroutine) n(scope, (x5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object scope, x5.c_2 continuation) {
        HomeLaunchCoroutine coroutine = new HomeLaunchCoroutine(activity, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        U5.B_2 scope = (U5.B_2) this.scope;
        HomeActivity activity = this.activity;
        // Each job gets the same activity and a null continuation, and all share the stored scope.
        U5.D_2.A(scope, null, null, new HomeSyncJob(activity, null), 3);
        U5.D_2.A(scope, null, null, new HomeCheckJob(activity, null), 3);
        U5.D_2.A(scope, null, null, new HomeUpdateJob(activity, null), 3);
        U5.D_2.A(scope, null, null, new HomeNotifyJob(activity, null), 3);
        U5.D_2.A(scope, null, null, new HourlyRefreshJob(activity, null), 3);
        U5.D_2.A(scope, null, null, new DelayedScheduleJob(activity, null), 3);
        U5.D_2.A(scope, null, null, new ActivityLauncher(activity, null), 3);
        U5.D_2.A(scope, null, null, new ScreenLauncher(activity, null), 3);
        return t5.z_2.a;
    }
}
