/*
 * Immutable record tying a key to a bridge string over a since/until pair of longs, with value
 * equality across all four fields.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeEntry {
  public final String bridge;
  public final String key;
  public final long since;
  public final long until;

  /**
   * Arguments come in the order key, since, until, bridge; key and bridge must be non-null, and
   * since and until are stored without any check on their order.
   */
  public BridgeEntry(String key, long since, long until, String bridge) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(bridge, "bridge");
    this.key = key;
    this.since = since;
    this.until = until;
    this.bridge = bridge;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BridgeEntry)) {
      return false;
    }
    BridgeEntry that = (BridgeEntry) other;
    return Intrinsics.areEqual(this.key, that.key)
        && this.since == that.since
        && this.until == that.until
        && Intrinsics.areEqual(this.bridge, that.bridge);
  }

  public final int hashCode() {
    return this.bridge.hashCode()
        + u.b_2.a(u.b_2.a(this.key.hashCode() * 31, 31, this.since), 31, this.until);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("Entry(key=");
    sb.append(this.key);
    sb.append(", since=");
    sb.append(this.since);
    sb.append(", until=");
    sb.append(this.until);
    sb.append(", bridge=");
    return A.f_2.m(sb, this.bridge, ")");
  }
}
