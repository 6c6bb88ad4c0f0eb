/*
 * EngineEvent naming the chosen underlay snapshot and the reason it was picked. Equality covers
 * both fields. The hash is snapshot * 31 plus the reason's hash, so neither field may be null.
 */
package app.tunnel;

public final class UnderlaySelected implements EngineEvent {
    public final TunnelEndpoint snapshot;
    public final String reason;

    public UnderlaySelected(TunnelEndpoint snapshot, String reason) {
        this.snapshot = snapshot;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnderlaySelected)) {
            return false;
        }
        UnderlaySelected underlaySelected = (UnderlaySelected) obj;
        return I5.l_2.a(this.snapshot, underlaySelected.snapshot) && I5.l_2.a(this.reason, underlaySelected.reason);
    }

    public int hashCode() {
        return this.reason.hashCode() + (this.snapshot.hashCode() * 31);
    }

    public String toString() {
        return "UnderlaySelected(snapshot=" + this.snapshot + ", reason=" + this.reason + ")";
    }
}
