/*
 * Immutable value of a tag and two long counters, bytes and idleMs, compared, hashed and printed
 * field by field.
 */
package app.tunnel;

import app.util5.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FlowStat {
    public final String tag;
    public final long bytes;
    public final long idleMs;

    /**
     * Callers pass bytes first, then idleMs, with the tag last, which differs from the field
     * order.
     */
    public FlowStat(long j, long j2, String str) {
        // The tag is not null-checked here but must be non-null, because hashCode calls
        // tag.hashCode().
        this.tag = str;
        this.bytes = j;
        this.idleMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowStat)) {
            return false;
        }
        FlowStat flowStat = (FlowStat) obj;
        return Intrinsics.areEqual(this.tag, flowStat.tag) && this.bytes == flowStat.bytes && this.idleMs == flowStat.idleMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.idleMs) + HashHelper.combineLong(this.tag.hashCode() * 31, 31, this.bytes);
    }

    @Override
    public final String toString() {
        return "Flow(tag=" + this.tag + ", bytes=" + this.bytes + ", idleMs=" + this.idleMs + ')';
    }
}
