/*
 * Immutable record of an epoch, a pinned string, a bridge flag, the set of tried entries and an
 * optional key, with value equality over all five fields.
 */
package app.tunnel;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadHandoff {
    public final long epoch;
    public final String pinned;
    public final boolean bridge;
    public final Set<String> tried;
    public final String key;

    /**
     * No null checks are made. equals tolerates nulls, but hashCode calls hashCode on pinned and
     * tried, so both must be non-null to hash; key may be null and then hashes as 0.
     */
    public ReloadHandoff(long epoch, String pinned, boolean bridge, Set<String> tried, String key) {
        this.epoch = epoch;
        this.pinned = pinned;
        this.bridge = bridge;
        this.tried = tried;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadHandoff)) {
            return false;
        }
        ReloadHandoff reloadHandoff = (ReloadHandoff) obj;
        return this.epoch == reloadHandoff.epoch && Intrinsics.areEqual(this.pinned, reloadHandoff.pinned) && this.bridge == reloadHandoff.bridge && Intrinsics.areEqual(this.tried, reloadHandoff.tried) && Intrinsics.areEqual(this.key, reloadHandoff.key);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.epoch) * 31;
        // The multiplier 31 folds epoch, pinned, bridge, tried and key in that order, matching the
        // fields equals compares.
        result = ((this.pinned.hashCode() + result) * 31 + Boolean.hashCode(this.bridge)) * 31;
        result = (this.tried.hashCode() + result) * 31;
        String key = this.key;
        return result + (key == null ? 0 : key.hashCode());
    }

    public final String toString() {
        return "ReloadHandoff(epoch=" + this.epoch + ", pinned=" + this.pinned + ", bridge=" + this.bridge + ", tried=" + this.tried + ", key=" + this.key + ")";
    }
}
