package app.settings;

import android.content.Context;

/**
 * Runnable of several jobs, chosen by kind. Kind 0: install the geo databases for the given
 * context (WelvarelApp's "geo-install" thread).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GeoInstaller.install((Context) this.target);
                return;
            default:
                throw new IllegalStateException("TaskRunnable kind " + this.kind);
        }
    }
}
