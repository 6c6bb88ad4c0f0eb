package callbacks;

import android.app.Activity;

/**
 * Closes the activity it holds: the server picker's tap outside the card (kind 15, the only kind
 * built).
 */
public final class ActivityAction implements H5.a_2 {
    public final int kind;
    public final Activity activity;

    public ActivityAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        this.activity.finish();
        return t5.z_2.a;
    }
}
