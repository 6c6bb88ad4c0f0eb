package app.sampling;

import support.HashUtils;

/**
 * This class holds a history data point, which is just a data value (e.g. the position in terms of pixels for one of the axis) and a timestamp.
 */
public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataPointAtTime)) return false;
        DataPointAtTime that = (DataPointAtTime) other;
        if (this.time != that.time) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.dataPoint, that.dataPoint) == 0;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.time);
        // Uses the same two fields as equals, so equal points always hash alike.
        return Float.hashCode(this.dataPoint) + (result * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return HashUtils.appendAndToString(sb, this.dataPoint, ')');
    }
}
