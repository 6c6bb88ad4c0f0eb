/*
 * Immutable value of two long readings, elapsed and uptime, compared field by field.
 */
package app.probe;

public final class ClockReading {
  public final long elapsed;
  public final long uptime;

  public int hashCode() {
    final int n = Long.hashCode(this.elapsed);
    // Computes 31 * hash(elapsed) + hash(uptime), which agrees with equals because equals requires
    // both fields to match.
    return (31 * n + Long.hashCode(this.uptime));
  }

  public boolean equals(final Object other) {
    if (this != other) {
      if (!(other instanceof ClockReading)) {
        return false;
      }
      final ClockReading clockReading = (ClockReading) other;
      if (this.elapsed != clockReading.elapsed) {
        return false;
      }
      if (this.uptime != clockReading.uptime) {
        return false;
      }
    }
    return true;
  }

  public ClockReading(final long elapsed, final long uptime) {
    this.elapsed = elapsed;
    this.uptime = uptime;
  }

  public String toString() {
    return "Clock(elapsed=" + this.elapsed + ", uptime=" + this.uptime + ')';
  }
}
