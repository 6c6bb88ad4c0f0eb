/*
 * Writes a captured DownloadProgress into the activity's downloadState when invoked.
 */
package app.tv;

import com.welvarel.vpn.ui.HomeActivity;
import app.settings.DownloadProgress;

public final class HomeStateSetter extends z5.i implements H5.e_2 {
    public final HomeActivity activity;
    public final DownloadProgress state;

    public HomeStateSetter(HomeActivity activity, DownloadProgress state, x5.c_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        // k uses n to build a fresh copy bound to the completion in p2, then runs p on that copy,
        // so each k call runs its own instance.
        HomeStateSetter setter = (HomeStateSetter) n((U5.B_2) p1, (x5.c_2) p2);
        t5.z_2 unit = t5.z_2.a;
        setter.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 completion) {
        // value is ignored, and the new instance shares the same activity and state.
        return new HomeStateSetter(activity, state, completion);
    }

    @Override
    public final Object p(Object result) {
        activity.downloadState.setValue(state);
        return t5.z_2.a;
    }
}
