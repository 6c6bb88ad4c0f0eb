package app.tunnel;

/**
 * startedAt, minRtt and maxRtt start as null and sampleCount starts at 0.
 */
public final class LatencyStats {
    public final long openAfterMs;
    public Long startedAt;
    public int sampleCount;
    public Long minRtt;
    public Long maxRtt;
    public LatencyStats(long openAfterMs) {
        this.openAfterMs = openAfterMs; }
}
