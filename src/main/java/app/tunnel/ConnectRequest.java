/*
 * Engine event asking for a connection with a config, a source label and a force flag, compared by
 * value on all three.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectRequest implements EngineEvent {
  public final String config;
  public final boolean force;
  public final String source;

  /**
   * The argument order is config, source, force; both strings must be non-null, and swapping them
   * still compiles but yields a different event.
   */
  public ConnectRequest(String config, String source, boolean force) {
    Intrinsics.checkNotNullParameter(config, "config");
    Intrinsics.checkNotNullParameter(source, "source");
    this.config = config;
    this.source = source;
    this.force = force;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConnectRequest)) {
      return false;
    }
    ConnectRequest that = (ConnectRequest) other;
    return Intrinsics.areEqual(this.config, that.config)
        && Intrinsics.areEqual(this.source, that.source)
        && this.force == that.force;
  }

  public final int hashCode() {
    return Boolean.hashCode(this.force)
        + u.b_2.b(this.source, this.config.hashCode() * 31, 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("Connect(config=");
    sb.append(this.config);
    sb.append(", source=");
    sb.append(this.source);
    sb.append(", force=");
    return F.s_2.b(sb, this.force, ")");
  }
}
