/*
 * Mutable scratch record for one speed sample and its counters; fields stay at zero, false or null
 * until callers fill them.
 */
package app.probe;

public final class SpeedSample {
    public String label;
    public boolean stalled;
    public long bytes;
    public long durationMs;
    public double mbps;

    public Double ratio;
    public long startMs;
    public long endMs;
    public String error;

    public long ok;
    public long fail;
    public long blocked;
    public double rttSum;
    public long rttWeight;
    public String last;
    public boolean curtain;
    public String xSmP;
}
