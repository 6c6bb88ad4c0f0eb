/*
 * Immutable value with equality, hashing and toString over all four fields; getFraction gives
 * progress only when the total is known.
 */
package app.settings;

/** Download progress (bytes received so far and total bytes if known). */
public final class DownloadProgress {
  public final long received;
  public final long total;
  public final int attempt;
  public final boolean verifying;

  public DownloadProgress(long received, long total, int attempt, boolean verifying) {
    this.received = received;
    this.total = total;
    this.attempt = attempt;
    this.verifying = verifying;
  }

  public final Float getFraction() {
    // A total of zero or less yields null, which also keeps the division away from zero. Example:
    // 512 of 2048 gives 0.25, which is then passed to u5.z_2.D with bounds 0 and 1.
    return total > 0 ? u5.z_2.D((float) received / total, 0.0F, 1.0F) : null;
  }

  @Override
  public final boolean equals(Object other) {
    // The same instance skips the field checks and is equal.
    if (this != other) {
      if (!(other instanceof DownloadProgress)) return false;
      DownloadProgress that = (DownloadProgress) other;
      if (this.received != that.received) return false;
      if (total != that.total) return false;
      if (this.attempt != that.attempt) return false;
      if (verifying != that.verifying) return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the same four fields that equals compares, starting from received.
    int result = Long.hashCode(received) * 31;
    result = u.b_2.a(result, 31, total);
    return Boolean.hashCode(verifying) + f.d_2.c(attempt, result, 31);
  }

  @Override
  public final String toString() {
    return F.s_2.b(new StringBuilder("DownloadProgress(received=").append(received).append(", total=").append(total)
        .append(", attempt=").append(attempt).append(", verifying="), verifying, ")");
  }
}
