/*
 * Immutable tally of two long counters, day and today, plus a process name and a raw long,
 * compared, hashed and printed field by field.
 */
package app.tunnel;

import app.util5.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficTally {
    public final long day;
    public final long today;
    public final String process;
    public final long raw;

    /**
     * Arguments arrive in the order day, today, raw, then process, while the fields list process
     * before raw; only process is null-checked.
     */
    public TrafficTally(long j, long j2, long j3, String str) {
        Intrinsics.checkNotNullParameter(str, "process");
        this.day = j;
        this.today = j2;
        this.process = str;
        this.raw = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficTally)) {
            return false;
        }
        TrafficTally trafficTally = (TrafficTally) obj;
        if (this.day != trafficTally.day || this.today != trafficTally.today || !Intrinsics.areEqual(this.process, trafficTally.process)) {
            return false;
        }
        return this.raw == trafficTally.raw;
    }

    @Override
    public final int hashCode() {
        // The hash chains day, today and process through the helpers and adds raw's Long hash
        // last, covering the same four fields that equals compares.
        return Long.hashCode(this.raw) + HashHelper.combineString(this.process, HashHelper.combineLong(Long.hashCode(this.day) * 31, 31, this.today), 31);
    }

    @Override
    public final String toString() {
        return "Tally(day=" + this.day + ", today=" + this.today + ", process=" + this.process + ", raw=" + this.raw + ')';
    }
}
