/*
 * Immutable result holding only a reason. Unlike the event classes beside it, it does not
 * implement EngineEvent, and its equality and hashing depend on the reason alone.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

/** Nothing to do, with the reason. */
public final class Skip {
    public final String reason;

    public Skip(String reason) { this.reason = reason; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Skip)) {
            return false;
        }
        Skip other = (Skip) o;
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is Skip(reason=...), with a null reason printed as null.
        return new StringBuilder("Skip(reason=").append(reason).append(")").toString();
    }
}
