/*
 * Connects a constraint tracker to system broadcasts. register attaches the single receiver
 * created in the constructor to the application context, using the subclass's intent filter, and
 * unregister detaches that same receiver. Intents that arrive in between reach the subclass's
 * onBroadcast, so subclasses supply only the filter and the handling of each intent.
 */
package app.tracker;

import X2.p_2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastConstraintTracker extends ConstraintTracker {
    public static final String TAG2;
    public final StateBroadcastReceiver receiver;

    static {
        TAG2 = p_2.g("BrdcstRcvrCnstrntTrckr");
    }

    public BroadcastConstraintTracker(Context context, c0.c_2 taskExecutor) {
        super(context, taskExecutor);
        // Kind 0 makes the receiver pass each non-null intent back to this tracker.
        this.receiver = new StateBroadcastReceiver(0, this);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcast(Intent intent);

    @Override // app.tracker.ConstraintTracker
    public final void register() {
        p_2 d7 = p_2.d();
        String tag = TAG2;
        d7.b(tag, getClass().getSimpleName() + ": registering receiver", new Throwable[0]);
        this.appContext.registerReceiver(this.receiver, getIntentFilter());
    }

    @Override // app.tracker.ConstraintTracker
    public final void unregister() {
        p_2 d7 = p_2.d();
        String tag = TAG2;
        d7.b(tag, getClass().getSimpleName() + ": unregistering receiver", new Throwable[0]);
        this.appContext.unregisterReceiver(this.receiver);
    }
}
