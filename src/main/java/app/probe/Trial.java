/*
 * Record of a trial move from one id to another, lasting until a given time, measured against a
 * baseline rate. slow, bytes and activeSec are mutable counters that start at false and zero.
 */
package app.probe;

import app.common.HashUtils;
import app.support.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Trial {
    public final String from;
    public final String to;
    public final long until;
    public final double baseMbps;
    public boolean slow;
    public long bytes;
    public int activeSec;

    /**
     * Only from is null-checked, but equals and hashCode dereference to as well, so it must be
     * non-null.
     */
    public Trial(String from, String to, long until, double baseMbps) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
        this.to = to;
        this.until = until;
        this.baseMbps = baseMbps;
        this.slow = false;
        this.bytes = 0;
        this.activeSec = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Trial) {
                Trial other = (Trial) obj;
                // Double.compare makes a NaN baseline equal to itself and tells 0.0 from -0.0.
                return Intrinsics.areEqual(this.from, other.from) && this.to.equals(other.to) && this.until == other.until && Double.compare(this.baseMbps, other.baseMbps) == 0 && this.slow == other.slow && this.bytes == other.bytes && this.activeSec == other.activeSec;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The mutable counters are part of the hash, so a Trial used as a hash set element or map
        // key cannot be found again once slow, bytes or activeSec changes.
        int h = this.from.hashCode() * 31;
        int h2 = HashHelper.mixLong(HashHelper.mixString(this.to, h, 31), 31, this.until);
        int h3 = HashHelper.mixLong(HashUtils.mixBoolean((Double.hashCode(this.baseMbps) + h2) * 31, 31, this.slow), 31, this.bytes);
        return Integer.hashCode(this.activeSec) + h3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Trial(from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", until=");
        sb.append(this.until);
        sb.append(", baseMbps=");
        sb.append(this.baseMbps);
        sb.append(", slow=");
        sb.append(this.slow);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", activeSec=");
        return HashUtils.finishWithInt(sb, this.activeSec, ")");
    }
}
