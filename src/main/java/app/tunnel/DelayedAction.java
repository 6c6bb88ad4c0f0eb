/*
 * Value holding a delay in milliseconds, compared and hashed by that number alone and printed as
 * Later(delayMs=...).
 */
package app.tunnel;

public final class DelayedAction {
  public final long delayMs;

  public DelayedAction(long delayMs) {
    this.delayMs = delayMs;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return (other instanceof DelayedAction)
        && this.delayMs == ((DelayedAction) other).delayMs;
  }

  public final int hashCode() {
    return Long.hashCode(this.delayMs);
  }

  public final String toString() {
    return "Later(delayMs=" + this.delayMs + ")";
  }
}
