package app.tunnel;

public final class TrafficStats2 {
    public static final TrafficStats2Companion Companion = new TrafficStats2Companion();
    /**
     * The CPU spin check's baseline (elapsed time, CPU time, traffic bytes) and its streak of busy
     * windows. Every field starts at zero; the check reads and writes them under the instance's
     * lock.
     */
    public long lastElapsedMs;
    public long lastCpuMs;
    public long lastBytes;
    public int streak;
}
