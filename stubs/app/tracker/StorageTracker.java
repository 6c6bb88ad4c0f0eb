// Stand-in for androidx.work.impl.constraints.trackers.StorageNotLowTracker (WorkManager, not served by any registry here) under
// the name app.tracker.StorageTracker: no broadcast is registered; its state stays the initial one (true).
package app.tracker;

import android.content.Context;

public class StorageTracker extends ConstraintTracker<Object> {
    public StorageTracker(Context context, c0.c_2 taskExecutor) {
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
