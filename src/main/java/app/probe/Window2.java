/*
 * Mutable window holding a start time and a total in milliseconds, plus its own tracker.
 */
package app.probe;

public final class Window2 {
    public long startMs;
    public long totalMs;
    public final u5.k_2 tracker;

    public Window2(long startMs) {
        u5.k_2 tracker = new u5.k_2();
        this.startMs = startMs;
        this.totalMs = 0L;
        this.tracker = tracker;
    }
}
