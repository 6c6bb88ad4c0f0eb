/*
 * Immutable event that carries only the reason for the switch; two events are equal exactly when
 * their reasons are equal, compared null-safely through areEqual.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

/** The active path switched, with the reason. */
public final class PathSwitched implements EngineEvent {
    public final String reason;

    public PathSwitched(String reason) { this.reason = reason; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PathSwitched)) {
            return false;
        }
        PathSwitched other = (PathSwitched) o;
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as the reason string itself, so equal reasons give equal hashes, which matches
        // equals.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PathSwitched(reason=").append(reason).append(")").toString();
    }
}
