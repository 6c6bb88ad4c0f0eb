/*
 * Immutable event recording that an op ended: which op, how long it took, its error text if any,
 * and whether it was superseded. All four fields take part in equals, hashCode and toString.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

/** A native op finished; error is set when it failed. */
public final class NativeDone implements EngineEvent {
    public final TunnelCommand op;
    public final long elapsedMs;
    public final String error;
    public final boolean superseded;

    public NativeDone(TunnelCommand op, long elapsedMs, String error,
                      boolean superseded) {
        // The check throws at once when op is null, before any field is set; error may be null.
        Intrinsics.checkNotNullParameter(op, "op");
        this.op = op; this.elapsedMs = elapsedMs; this.error = error; this.superseded = superseded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NativeDone) {
                NativeDone other = (NativeDone) o;
                if (Intrinsics.areEqual(op, other.op) && elapsedMs == other.elapsedMs
                        && Intrinsics.areEqual(error, other.error) && superseded == other.superseded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds op, elapsedMs and error with multiplier 31, counting a null error as 0, then adds
        // the superseded hash last.
        int result = (op.hashCode() * 31 + Long.hashCode(elapsedMs)) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        return Boolean.hashCode(superseded) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NativeDone(op=").append(op).append(", elapsedMs=").append(elapsedMs).append(", error=")
                .append(error).append(", superseded=").append(superseded).append(")").toString();
    }
}
