/*
 * Engine event reporting that a core operation finished in a given RunState; op may be null, state
 * may not.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class CoreDone implements EngineEvent {
  public final RunningQuery op;
  public final RunState state;

  public CoreDone(RunningQuery op, RunState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    this.op = op;
    this.state = state;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CoreDone)) {
      return false;
    }
    CoreDone that = (CoreDone) other;
    return Intrinsics.areEqual(this.op, that.op) && this.state == that.state;
  }

  public final int hashCode() {
    // A null op contributes 0, so the hash then depends only on state; otherwise only op's id
    // enters the hash.
    return this.state.hashCode() + ((this.op == null ? 0 : Integer.hashCode(this.op.id)) * 31);
  }

  public final String toString() {
    return "CoreStateDone(op=" + this.op + ", state=" + this.state + ")";
  }
}
