// Stand-in for the Firebase executors' thread settings (CustomThreadFactory's priority and StrictMode policy) under
// the name app.executors.ThreadSettings.
package app.executors;

import android.os.StrictMode;

public final class ThreadSettings {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
