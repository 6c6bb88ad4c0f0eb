/*
 * Holds an absolute deadline on the SystemClock.elapsedRealtime clock and reports how many
 * milliseconds are left for a named operation, throwing DeadlineException once none are left.
 */
package app.tunnel;

import android.os.SystemClock;

public final class Deadline {
    public final long deadlineMillis;

    public Deadline(long deadlineMillis) {
        this.deadlineMillis = deadlineMillis;
    }

    public int remainingMillis(String operation) throws DeadlineException {
        long remainingMillis = deadlineMillis - SystemClock.elapsedRealtime();
        if (remainingMillis <= 0) {
            throw new DeadlineException(operation);
        }
        // The remaining time is clamped to int range, so 3,000,000,000 ms left returns 2147483647.
        return (int) (remainingMillis > Integer.MAX_VALUE ? 2147483647L : remainingMillis);
    }
}
