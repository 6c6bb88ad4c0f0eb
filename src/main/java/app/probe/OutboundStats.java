/*
 * Immutable snapshot of traffic counters: rx10, tx10, rx60, a lastRxMs value and an optional
 * rxTotal. All five fields take part in equality, hashing and the string form.
 */
package app.probe;

import kotlin.jvm.internal.Intrinsics;
import u.HashHelper;

public final class OutboundStats {
    public final long rx10;
    public final long tx10;
    public final long rx60;
    public final long lastRxMs;

    /**
     * Boxed so that it can be null; the hash then adds 0, and equals treats two nulls as equal.
     */
    public final Long rxTotal;

    /**
     * Arguments follow field order, with rxTotal last.
     */
    public OutboundStats(long rx10, long tx10, long rx60, long lastRxMs, Long rxTotal) {
        this.rx10 = rx10;
        this.tx10 = tx10;
        this.rx60 = rx60;
        this.lastRxMs = lastRxMs;
        this.rxTotal = rxTotal;
    }

    @Override
    public final String toString() {
        return "Out(rx10=" + this.rx10 + ", tx10=" + this.tx10 + ", rx60=" + this.rx60 + ", lastRxMs=" + this.lastRxMs + ", rxTotal=" + this.rxTotal + ")";
    }

    @Override
    public final int hashCode() {
        // Chains the four long fields in declaration order with multiplier 31, then adds the
        // rxTotal hash. Changing a field means updating this chain, equals and toString together.
        int hash = HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(Long.hashCode(this.rx10) * 31, 31, this.tx10), 31, this.rx60), 31, this.lastRxMs);
        Long total = this.rxTotal;
        return hash + (total == null ? 0 : total.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutboundStats)) {
            return false;
        }
        OutboundStats outboundStats = (OutboundStats) other;
        if (this.rx10 != outboundStats.rx10) {
            return false;
        }
        if (this.tx10 != outboundStats.tx10) {
            return false;
        }
        if (this.rx60 != outboundStats.rx60) {
            return false;
        }
        if (this.lastRxMs != outboundStats.lastRxMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rxTotal, outboundStats.rxTotal)) {
            return false;
        }
        return true;
    }
}
