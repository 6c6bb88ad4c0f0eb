/*
 * Immutable value holding an enabled flag, numeric thresholds, a probe count and a ratio, with
 * field-wise equals, a 31-based hash and a labelled toString, and with no range checks on any
 * field.
 */
package app.probe;

import hashing.HashHelper;
import support.HashUtils;

public final class ImproveConfig {
    public final boolean enabled;
    public final double minMbps, speedRatio;
    public final long maxRttMs, gapMs, rttGainMs;
    public final int probes;

    /**
     * The parameter order differs from the field order, with probes before rttGainMs and
     * speedRatio last, so positional callers must follow this signature rather than the field
     * list.
     */
    public ImproveConfig(boolean enabled, double minMbps, long maxRttMs, long gapMs,
                         int probes, long rttGainMs, double speedRatio) {
        this.enabled = enabled;
        this.minMbps = minMbps;
        this.maxRttMs = maxRttMs;
        this.gapMs = gapMs;
        this.probes = probes;
        this.rttGainMs = rttGainMs;
        this.speedRatio = speedRatio;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImproveConfig)) return false;
        ImproveConfig that = (ImproveConfig) other;
        if (this.enabled != that.enabled) return false;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which stays consistent with Double.hashCode in hashCode.
        if (Double.compare(this.minMbps, that.minMbps) != 0) return false;
        if (this.maxRttMs != that.maxRttMs) return false;
        if (this.gapMs != that.gapMs) return false;
        if (this.probes != that.probes) return false;
        if (this.rttGainMs != that.rttGainMs) return false;
        return Double.compare(this.speedRatio, that.speedRatio) == 0;
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled);
        result = (result * 31) + Double.hashCode(this.minMbps);
        result = HashHelper.hashLong(result * 31, 31, this.maxRttMs);
        result = HashHelper.hashLong(result, 31, this.gapMs);
        result = HashUtils.hashInt(this.probes, result, 31);
        result = HashHelper.hashLong(result, 31, this.rttGainMs);
        return Double.hashCode(this.speedRatio) + result;
    }

    public final String toString() {
        // Prints under the label Improve rather than the class name.
        StringBuilder sb = new StringBuilder("Improve(enabled=");
        sb.append(this.enabled);
        sb.append(", minMbps=");
        sb.append(this.minMbps);
        sb.append(", maxRttMs=");
        sb.append(this.maxRttMs);
        sb.append(", gapMs=");
        sb.append(this.gapMs);
        sb.append(", probes=");
        sb.append(this.probes);
        sb.append(", rttGainMs=");
        sb.append(this.rttGainMs);
        sb.append(", speedRatio=");
        sb.append(this.speedRatio);
        sb.append(')');
        return sb.toString();
    }
}
