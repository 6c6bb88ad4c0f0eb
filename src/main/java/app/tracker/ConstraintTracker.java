/*
 * Keeps a constraint's latest value and the set of listeners interested in it, with one lock
 * guarding both. setState drops a value equal to the current one; otherwise it stores the value
 * and submits to the executor a task built from this tracker and a copy of the listener list.
 * Removing the last listener unregisters the underlying source.
 */
package app.tracker;

import X2.p_2;

import android.content.Context;

import d3.b_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker<T> {
    public static final String TAG = p_2.g("ConstraintTracker");
    public final Context appContext;
    public T currentState;
    public final Object lock = new Object();
    public final LinkedHashSet<b_2> listeners = new LinkedHashSet<>();
    public final c0.c_2 taskExecutor;

    public ConstraintTracker(Context context, c0.c_2 taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T getState();

    public abstract void register();

    public abstract void unregister();

    public final void removeListener(b_2 listener) {
        synchronized (this.lock) {
            // remove returns false for an absent listener, so asking an already-empty set to drop
            // something does not call unregister again.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                unregister();
            }
        }
    }

    public final void setState(T newState) {
        synchronized (this.lock) {
            T oldState = this.currentState;
            // The identity test covers two nulls, which return early; a null current value
            // replaced by any non-null value always updates.
            if (oldState == newState || (oldState != null && oldState.equals(newState))) {
                return;
            }
            this.currentState = newState;
            // listeners are handed over as a snapshot
            ArrayList arrayList = new ArrayList(this.listeners);
            ((P.f_2) this.taskExecutor.Z).execute(new Q.e_2(15, this, arrayList, false));
        }
    }
}
