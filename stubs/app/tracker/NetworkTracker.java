// Stand-in for androidx.work.impl.constraints.trackers.NetworkStateTracker (WorkManager, not served by any registry here) under
// the name app.tracker.NetworkTracker: no broadcast is registered; its state stays the initial one (null).
package app.tracker;

import android.content.Context;

public class NetworkTracker extends ConstraintTracker<Object> {
    public NetworkTracker(Context context, c0.c_2 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getState() {
        return null;
    }

    @Override
    public void register() {
    }

    @Override
    public void unregister() {
    }
}
