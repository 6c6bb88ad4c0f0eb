/*
 * Immutable ProbeOutcome carrying a round-trip time, an int host and an optional session tag;
 * equality and hashing cover all three fields, so two results match only when every field matches.
 */
package app.probe;

import app.tunnel.ProbeOutcome;
import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AliveResult implements ProbeOutcome {
    public final long rttMs;
    public final int host;
    public final String sessionTag;

    /**
     * The constructor takes host first although rttMs is stored first, so callers must pass
     * arguments in this order.
     */
    public AliveResult(int host, long rttMs, String sessionTag) {
        this.rttMs = rttMs;
        this.host = host;
        this.sessionTag = sessionTag;
    }

    @Override
    public final String toString() {
        // The sessionTag field is printed under the label smP, so log lines show it by that name.
        return "Alive(rttMs=" + this.rttMs + ", host=" + this.host + ", smP=" + this.sessionTag + ")";
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixInt(this.host, Long.hashCode(this.rttMs) * 31, 31);
        String tag = this.sessionTag;
        return hash + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AliveResult)) {
            return false;
        }
        AliveResult aliveResult = (AliveResult) other;
        if (this.rttMs != aliveResult.rttMs) {
            return false;
        }
        if (this.host != aliveResult.host) {
            return false;
        }
        // sessionTag may be null on either side; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.sessionTag, aliveResult.sessionTag)) {
            return false;
        }
        return true;
    }
}
