package app.tunnel;

public final class TrafficStats2 {
    public static final TrafficStats2Companion Companion = new TrafficStats2Companion();
    /**
     * Every counter starts at zero. They are plain mutable fields with no locking.
     */
    public long rxBytes;
    public long txBytes;
    public long timestampMillis;
    public int sampleCount;
}
