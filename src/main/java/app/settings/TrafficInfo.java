/*
 * Immutable snapshot of traffic use: bytes used, the byte quota and an update time, with checks
 * for an exhausted or nearly exhausted quota. A total of zero or less counts as no quota, so both
 * checks return false for it.
 */
package app.settings;

import app.util.HashHelper;

public final class TrafficInfo {
    public final long totalBytes;
    public final long updatedAt;
    public final long usedBytes;

    public TrafficInfo(long usedBytes, long totalBytes, long updatedAt) {
        this.usedBytes = usedBytes;
        this.totalBytes = totalBytes;
        this.updatedAt = updatedAt;
    }

    public final boolean isExhausted() {
        long total = this.totalBytes;
        // Exhausted only when a positive quota exists and use has reached it; for example, used
        // 100 with total 100 is exhausted.
        return total > 0 && this.usedBytes >= total;
    }

    // True when less than a fifth of the quota is left
    public final boolean isNearLimit() {
        long total = this.totalBytes;
        if (total > 0 && !isExhausted()) {
            long used = this.usedBytes;
            long remaining = total - used;
            if (remaining < 0) {
                remaining = 0;
            }
            // Total 100 with used 85 leaves 15, and 75 is below 100, so it is near the limit. Used
            // 80 leaves 20, and 100 is not below 100, so it is not.
            if (remaining * 5 < total) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficInfo)) {
            return false;
        }
        TrafficInfo other = (TrafficInfo) obj;
        if (this.usedBytes != other.usedBytes) {
            return false;
        }
        if (this.totalBytes != other.totalBytes) {
            return false;
        }
        return this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields in the order equals checks them, starting from usedBytes times
        // 31.
        int hash = HashHelper.hashLong(Long.hashCode(this.usedBytes) * 31, 31, this.totalBytes);
        return Long.hashCode(this.updatedAt) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Info(usedBytes=");
        sb.append(this.usedBytes);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append("");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
