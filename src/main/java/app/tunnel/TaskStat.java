/*
 * Immutable per-thread record of id, name, one-character state and a raw CPU tick count, shaped
 * like TaskDelta but holding ticks instead of milliseconds; equality, hashing and toString cover
 * all four fields.
 */
package app.tunnel;

import I5.Intrinsics;
import u.b_2;

public final class TaskStat {
    public final long cpuTicks;
    public final int threadId;
    public final String threadName;
    public final char threadState;

    public TaskStat(int threadId, String threadName, char threadState, long cpuTicks) {
        this.threadId = threadId;
        this.threadName = threadName;
        this.threadState = threadState;
        this.cpuTicks = cpuTicks;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskStat)) {
            return false;
        }
        TaskStat taskStat = (TaskStat) obj;
        return this.threadId == taskStat.threadId && Intrinsics.a(this.threadName, taskStat.threadName) && this.threadState == taskStat.threadState && this.cpuTicks == taskStat.cpuTicks;
    }

    public final int hashCode() {
        // Same field order as equals, so equal records give equal hashes.
        return Long.hashCode(this.cpuTicks) + ((Character.hashCode(this.threadState) + b_2.b(this.threadName, Integer.hashCode(this.threadId) * 31, 31)) * 31);
    }

    public final String toString() {
        // The count is labelled cpuTicks here, unlike TaskDelta's cpuMs.
        return "TaskStat(tid=" + this.threadId + ", name=" + this.threadName + ", state=" + this.threadState + ", cpuTicks=" + this.cpuTicks + ")";
    }
}
