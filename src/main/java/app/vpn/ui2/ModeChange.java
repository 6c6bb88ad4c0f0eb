/*
 * Value pair of a generation counter and a request time, equal only when both fields match.
 */
package app.vpn.ui2;

public final class ModeChange {
    public final int generation;
    public final long requestedAt;

    public ModeChange(int generation, long requestedAt) {
        this.generation = generation;
        this.requestedAt = requestedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeChange)) {
            return false;
        }
        ModeChange modeChange = (ModeChange) obj;
        if (this.generation != modeChange.generation) {
            return false;
        }
        return this.requestedAt == modeChange.requestedAt;
    }

    public final int hashCode() {
        // Combines as 31 times the generation hash plus the time hash; generation 1 and
        // requestedAt 5 give 31 + 5 = 36.
        return Long.hashCode(this.requestedAt) + (Integer.hashCode(this.generation) * 31);
    }

    public final String toString() {
        return "ModeChange(generation=" + this.generation + ", requestedAt=" + this.requestedAt + ")";
    }
}
