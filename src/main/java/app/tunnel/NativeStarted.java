/*
 * Immutable event naming the op that began; its equality and hashing depend only on that op.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

/** A native op has started. */
public final class NativeStarted implements EngineEvent {
    public final TunnelCommand op;

    public NativeStarted(TunnelCommand op) {
        // A null op is rejected here, which lets hashCode call op.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(op, "op");
        this.op = op;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeStarted)) {
            return false;
        }
        NativeStarted other = (NativeStarted) o;
        if (!Intrinsics.areEqual(op, other.op)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return op.hashCode();
    }

    @Override
    public final String toString() {
        return "NativeStarted(op=" + op + ")";
    }
}
