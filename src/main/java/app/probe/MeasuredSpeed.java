/*
 * Immutable SpeedProbe variant holding one measured throughput value in mbps.
 */
package app.probe;

public final class MeasuredSpeed implements SpeedProbe {
    public final double mbps;

    public MeasuredSpeed(double mbps) {
        this.mbps = mbps;
    }

    @Override
    public final String toString() {
        return "Measured(mbps=" + this.mbps + ")";
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.mbps);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasuredSpeed)) {
            return false;
        }
        // Double.compare is used rather than ==, so two NaN values count as equal and 0.0 differs
        // from -0.0, consistent with Double.hashCode.
        return Double.compare(this.mbps, ((MeasuredSpeed) other).mbps) == 0;
    }
}
