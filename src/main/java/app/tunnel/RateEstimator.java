/*
 * Turns successive cumulative traffic samples into upload and download rates, kept as a pair of
 * longs; a null sample clears all state.
 */
package app.tunnel;

import kotlin.Pair;

public final class RateEstimator {
    private static final NetworkConstants Companion = new NetworkConstants();
    public Traffic lastSample;
    public Pair<Long, Long> currentRate = new Pair(0L, 0L);

    public final Pair<Long, Long> sample(Traffic traffic, long j) {
        Traffic traffic2 = this.lastSample;
        if (traffic == null) {
            reset();
        } else {
            // A first sample, a change of source, time going backwards or a drop in either counter
            // restarts from this sample with a zero rate.
            if (traffic2 == null || traffic.fromCore != traffic2.fromCore || traffic.at < traffic2.at || traffic.up < traffic2.up || traffic.down < traffic2.down) {
                this.lastSample = traffic;
                this.currentRate = new Pair(0L, 0L);
            } else {
                long j2 = traffic.at - traffic2.at;
                // Samples less than 300 apart in time keep the old base and rate, but the rate
                // drops to zero once the sample is more than 3000 older than the clock value j.
                if (j2 < 300) {
                    if (j - traffic.at > 3000) {
                        this.currentRate = new Pair(0L, 0L);
                    }
                } else {
                    // Each rate is the counter delta times 1000 divided by the time gap; 5000 more
                    // up bytes over a gap of 500 gives 5000*1000/500 = 10000.
                    long j3 = (traffic.up - traffic2.up) * 1000;
                    this.currentRate = new Pair(Long.valueOf(j3 / j2), Long.valueOf(((traffic.down - traffic2.down) * 1000) / j2));
                    this.lastSample = traffic;
                }
            }
        }
        return this.currentRate;
    }

    public final void reset() {
        this.lastSample = null;
        this.currentRate = new Pair(0L, 0L);
    }
}
