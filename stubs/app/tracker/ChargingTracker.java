// Stand-in for androidx.work.impl.constraints.trackers.BatteryChargingTracker (WorkManager, not served by any registry here) under
// the name app.tracker.ChargingTracker: no broadcast is registered; its state stays the initial one (false).
package app.tracker;

import android.content.Context;

public class ChargingTracker extends ConstraintTracker<Object> {
    public ChargingTracker(Context context, c0.c_2 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getState() {
        return Boolean.FALSE;
    }

    @Override
    public void register() {
    }

    @Override
    public void unregister() {
    }
}
