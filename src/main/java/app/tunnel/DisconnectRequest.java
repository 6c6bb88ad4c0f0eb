/*
 * Engine event asking for a disconnect with a non-null reason string; two requests are equal
 * exactly when their reasons are equal, and the hash is the reason's hash.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectRequest implements EngineEvent {
  public final String reason;

  public DisconnectRequest(String reason) {
    Intrinsics.checkNotNullParameter(reason, "reason");
    this.reason = reason;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return (other instanceof DisconnectRequest) && Intrinsics.areEqual(this.reason, ((DisconnectRequest) other).reason);
  }

  public final int hashCode() {
    return this.reason.hashCode();
  }

  public final String toString() {
    return A.f_2.m(new StringBuilder("Disconnect(reason="), this.reason, ")");
  }
}
