/*
 * EngineEvent value that pairs a core handle with a suspended flag and compares by both fields.
 */
package app.tunnel;

public final class UnderlaySuspendedState implements EngineEvent {
    public final long handle;
    public final boolean suspended;

    public UnderlaySuspendedState(long handle, boolean suspended) {
        this.handle = handle;
        this.suspended = suspended;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnderlaySuspendedState)) {
            return false;
        }
        UnderlaySuspendedState that = (UnderlaySuspendedState) obj;
        if (this.handle != that.handle) {
            return false;
        }
        if (this.suspended != that.suspended) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(handle) + hash(suspended). Both fields also decide equals, so
        // equal events always get equal codes.
        int handleHash = Long.hashCode(handle) * 31;
        return Boolean.hashCode(suspended) + handleHash;
    }

    @Override
    public final String toString() {
        // The label drops the "State" suffix of the class name.
        return "UnderlaySuspended(handle=" + handle + ", suspended=" + suspended + ")";
    }
}
