/*
 * EngineEvent reporting that the underlay changed, with its endpoint snapshot and whether the
 * change counts as significant. Equality covers both fields. The hash is snapshot * 31 plus
 * Boolean.hashCode (1231 or 1237), so snapshot must be non-null.
 */
package app.tunnel;

public final class UnderlayChanged implements EngineEvent {
    public final TunnelEndpoint snapshot;
    public final boolean significant;

    public UnderlayChanged(TunnelEndpoint snapshot, boolean significant) {
        this.snapshot = snapshot;
        this.significant = significant;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnderlayChanged)) {
            return false;
        }
        UnderlayChanged underlayChanged = (UnderlayChanged) obj;
        return I5.l_2.a(this.snapshot, underlayChanged.snapshot) && this.significant == underlayChanged.significant;
    }

    public int hashCode() {
        return Boolean.hashCode(this.significant) + (this.snapshot.hashCode() * 31);
    }

    public String toString() {
        return "UnderlayChanged(snapshot=" + this.snapshot + ", significant=" + this.significant + ")";
    }
}
