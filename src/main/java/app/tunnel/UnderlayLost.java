/*
 * EngineEvent saying the underlay with the given handle is gone. Equality and the hash depend only
 * on handle, so two events for one handle are interchangeable as map keys.
 */
package app.tunnel;

public final class UnderlayLost implements EngineEvent {
    public final long handle;

    public UnderlayLost(long handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnderlayLost)) {
            return false;
        }
        return this.handle == ((UnderlayLost) obj).handle;
    }

    public int hashCode() {
        return Long.hashCode(this.handle);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UnderlayLost(handle=");
        sb.append(this.handle);
        sb.append(")");
        return sb.toString();
    }
}
