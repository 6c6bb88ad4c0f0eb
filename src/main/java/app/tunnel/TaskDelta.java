/*
 * Immutable per-thread record of id, name, one-character state and CPU time in milliseconds, with
 * value equality over all four fields and a readable toString; TaskKeyFormatter variant 0 turns it
 * into a compact key.
 */
package app.tunnel;

import I5.Intrinsics;
import u.b_2;

public final class TaskDelta {
    public final long cpuMillis;
    public final int threadId;
    public final String threadName;
    public final char threadState;

    public TaskDelta(int threadId, String threadName, char threadState, long cpuMillis) {
        this.threadId = threadId;
        this.threadName = threadName;
        this.threadState = threadState;
        this.cpuMillis = cpuMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskDelta)) {
            return false;
        }
        TaskDelta taskDelta = (TaskDelta) obj;
        return this.threadId == taskDelta.threadId && Intrinsics.a(this.threadName, taskDelta.threadName) && this.threadState == taskDelta.threadState && this.cpuMillis == taskDelta.cpuMillis;
    }

    public final int hashCode() {
        // Folds threadId, threadName, threadState and cpuMillis in that order with factor 31, the
        // same four fields equals compares, so equal deltas hash alike.
        return Long.hashCode(this.cpuMillis) + ((Character.hashCode(this.threadState) + b_2.b(this.threadName, Integer.hashCode(this.threadId) * 31, 31)) * 31);
    }

    public final String toString() {
        return "TaskDelta(tid=" + this.threadId + ", name=" + this.threadName + ", state=" + this.threadState + ", cpuMs=" + this.cpuMillis + ")";
    }
}
