// Stand-in for androidx.work.impl.constraints.trackers.BatteryNotLowTracker (WorkManager, not served by any registry here) under
// the name app.tracker.BatteryTracker: no broadcast is registered; its state stays the initial one (true).
package app.tracker;

import android.content.Context;

public class BatteryTracker extends ConstraintTracker<Object> {
    public BatteryTracker(Context context, c0.c_2 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getState() {
        return Boolean.TRUE;
    }

    @Override
    public void register() {
    }

    @Override
    public void unregister() {
    }
}
