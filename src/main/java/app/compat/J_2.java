package app.compat;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;

/**
 * Dispose result of a DisposableEffect that registered a lifecycle observer on an activity: on
 * dispose the observer is removed from the same activity's lifecycle. kind tells the call site.
 */
public final class J_2 implements F0.H_2 {
    public final int kind;
    public final ComponentActivity activity;
    public final LifecycleObserver observer;

    public J_2(int kind, ComponentActivity activity, LifecycleObserver observer) {
        this.kind = kind;
        this.activity = activity;
        this.observer = observer;
    }

    @Override // F0.H_2
    public final void a() {
        this.activity.W.removeObserver(this.observer);
    }
}
