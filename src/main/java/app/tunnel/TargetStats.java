/*
 * Mutable per-Target record of the last bridge and direct values, their failure times and
 * latencies, counters and the last reason; only target is fixed.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class TargetStats {
    public final Target target;
    public String lastBridge;
    public String lastDirect;
    public Long bridgeFailedAt;
    public Long directFailedAt;
    public Long bridgeLatencyMs;
    public Long directLatencyMs;
    public long bestAt;
    public long lastCheckedAt;
    public Long failureCount;
    public long successCount;
    public String lastReason;

    public TargetStats(Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
        // Both start at Long.MIN_VALUE, below any real value, while the boxed fields and strings
        // start null.
        bestAt = Long.MIN_VALUE;
        lastCheckedAt = Long.MIN_VALUE;
    }
}
