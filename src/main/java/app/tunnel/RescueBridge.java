/*
 * Value wrapping a single non-null bridge string, with equality and hash taken from that string,
 * printed as Rescue(bridge=...).
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class RescueBridge {
  public final String bridge;

  public RescueBridge(String bridge) {
    Intrinsics.checkNotNullParameter(bridge, "bridge");
    this.bridge = bridge;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RescueBridge)) {
      return false;
    }
    RescueBridge that = (RescueBridge) other;
    return Intrinsics.areEqual(this.bridge, that.bridge);
  }

  public final int hashCode() {
    return this.bridge.hashCode();
  }

  public final String toString() {
    return A.f_2.m(new StringBuilder("Rescue(bridge="), this.bridge, ")");
  }
}
