/*
 * Mutable tracking record for one BalancerTarget: timestamps, status and detail start null, and a
 * set of pending updates keeps insertion order.
 */
package app.tunnel;

import I5.Intrinsics;
import java.util.LinkedHashSet;

public final class TargetState {
    public final BalancerTarget target;
    public Long firstSeen = null;
    public Long lastSeen = null;
    public String lastStatus = null;
    public String lastDetail = null;
    /**
     * Latency and last-check time start at Long.MIN_VALUE until written.
     */
    public long latencyMs = Long.MIN_VALUE;
    public final LinkedHashSet pendingUpdates = new LinkedHashSet();
    public long lastCheckedAt = Long.MIN_VALUE;

    public TargetState(BalancerTarget balancerTarget) {
        Intrinsics.checkNotNullParameter(balancerTarget, "target");
        this.target = balancerTarget;
    }
}
