/*
 * Tracks retry backoff and a failure circuit breaker, reading fresh AutoParams from provider on
 * each call. recordFailure keeps an hour of failure times and failed node tags, and blocks for
 * circuitHoldMs once either limit is reached.
 */
package app.probe;

import app.tunnel.LazyProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArrayDeque;

public final class FailureTracker {
    public static final HostsCompanion Companion = new HostsCompanion();
    public final LazyProvider provider;
    public final ArrayDeque failures = new ArrayDeque();
    public final ArrayList failedNodes = new ArrayList();
    public int attempts;
    public long blockedUntil;
    public long nextTryAt;
    public String tag;
    public long lastAt;

    public FailureTracker(LazyProvider provider) {
        this.provider = provider;
    }

    /**
     * attempts only grows here, so every call picks a later returnGapMs slot than the one before.
     * The delay is also stored as nextTryAt.
     */
    public final long nextBackoff(long now) {
        int i = this.attempts + 1;
        this.attempts = i;
        this.lastAt = now;
        AutoParams autoParams = (AutoParams) this.provider.invoke();
        List list = autoParams.returnGapMs;
        // The index is computed by u5.z_2.E from attempts - 1, with bounds 0 and u5.o_2.g0(list);
        // the first call passes 0.
        long delay = ((Number) list.get(u5.z_2.E(i - 1, 0, u5.o_2.g0(list)))).longValue();
        this.nextTryAt = now + delay;
        return delay;
    }

    public final boolean recordFailure(long now, String tag) {
        AutoParams autoParams = (AutoParams) this.provider.invoke();
        // Only the front of the deque is checked, so now must not decrease between calls for old
        // entries to be dropped.
        this.failures.addLast(Long.valueOf(now));
        // Keep only the failures of the last hour
        while (!this.failures.isEmpty() && now - ((Number) this.failures.first()).longValue() >= 3600000) {
            this.failures.removeFirst();
        }
        if (tag == null) {
            this.failedNodes.clear();
        } else {
            this.failedNodes.add(tag);
        }
        // During a hold the failure is still recorded above, but false is returned until now
        // reaches blockedUntil.
        if (now < this.blockedUntil) {
            return false;
        }
        // Example with circuitMaxSwitchesH 5: the sixth failure inside an hour trips.
        boolean z = this.failures.size() > autoParams.circuitMaxSwitchesH || u5.n_2.w0(this.failedNodes).size() >= autoParams.circuitHardFails;
        if (z) {
            this.blockedUntil = autoParams.circuitHoldMs + now;
            this.failures.clear();
            this.failedNodes.clear();
        }
        return z;
    }

}
