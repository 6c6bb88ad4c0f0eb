/*
 * Descriptor for a single outbound identified by a non-null tag, always reported as known and
 * labelled through ProxyController.targetLabel. Equality and hashing depend on the tag alone, so
 * two instances with the same tag are interchangeable as map keys or set entries.
 */
package app.tunnel;

import I5.Intrinsics;
import app.screen.CoreUtils;

public final class Outbound implements Descriptor {
    public final String tag;

    public Outbound(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.tag = str;
    }

    @Override
    public final String describe() {
        return ProxyController.targetLabel(this);
    }

    @Override
    public final boolean isKnown() {
        return true;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Outbound)) {
            return false;
        }
        Outbound outbound = (Outbound) other;
        return Intrinsics.areEqual(this.tag, outbound.tag);
    }

    public final int hashCode() {
        return this.tag.hashCode();
    }

    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("Outbound(tag="), this.tag, ")");
    }
}
