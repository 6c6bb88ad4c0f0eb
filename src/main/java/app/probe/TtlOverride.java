/*
 * Action pairing a tag with a ttlSeconds value; equality and hash cover both fields.
 */
package app.probe;

import kotlin.jvm.internal.Intrinsics;

public final class TtlOverride implements Action {
    public final String tag;
    public final int ttlSeconds;

    public TtlOverride(String tag, int ttlSeconds) {
        // tag must be non-null because hashCode dereferences it. ttlSeconds is stored unchecked,
        // so zero or negative values pass through.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.ttlSeconds = ttlSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TtlOverride)) return false;
        TtlOverride other = (TtlOverride) o;
        if (!Intrinsics.areEqual(this.tag, other.tag)) return false;
        if (this.ttlSeconds != other.ttlSeconds) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.tag.hashCode() * 31;
        return Integer.hashCode(this.ttlSeconds) + h;
    }

    @Override
    public final String toString() {
        // The printed labels are Override and ttlS, shorter than the class and field names.
        StringBuilder sb = new StringBuilder("Override(tag=");
        sb.append(this.tag);
        sb.append(", ttlS=");
        sb.append(this.ttlSeconds);
        sb.append(")");
        return sb.toString();
    }
}
