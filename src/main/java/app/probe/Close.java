/*
 * Immutable value naming one outbound tag to close; equality and hashing use the tag alone.
 */
package app.probe;

/** Close action for an outbound tag. */
public final class Close implements Action {
    public final String tag;

    public Close(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Close)) return false;
        Close close = (Close) obj;
        return I5.l_2.a(this.tag, close.tag);
    }

    @Override
    public int hashCode() {
        // A null tag throws here, so the tag must be non-null for hashing.
        return this.tag.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("Close(tag=").append(this.tag).append(")").toString();
    }
}
