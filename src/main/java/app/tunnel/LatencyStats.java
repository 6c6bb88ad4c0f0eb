package app.tunnel;

/**
 * minRtt and maxRtt start as null and sampleCount starts at 0.
 */
public final class LatencyStats {
    public final long startedAt;
    public int sampleCount;
    public Long minRtt;
    public Long maxRtt;
    public LatencyStats(long startedAt) {
        this.startedAt = startedAt; }
}
