/*
 * Value describing a selection: a required current node, optional a, a2 and bridge nodes, and
 * three flags. Equality and hash cover all seven fields. Null optional nodes count as equal to
 * each other and hash to 0.
 */
package app.probe;

import app.common.HashUtils;
import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Plan {
    public final AutoNode a, a2, bridge, current;
    /**
     * All flags are final and set only through the constructors.
     */
    public final boolean countryFallback, known, userPick;

    /**
     * Defaulting constructor: bit 32 of i forces known to false, otherwise the passed known is
     * kept, and userPick is always false. Example: i 32 with known true gives false; i 0 keeps
     * true.
     */
    public Plan(AutoNode current, AutoNode a, AutoNode a2, AutoNode bridge, boolean countryFallback, boolean known, int i) {
        this(current, a, a2, bridge, countryFallback, (i & 32) != 0 ? false : known, false);
    }

    public Plan(AutoNode autoNode, AutoNode autoNode2, AutoNode autoNode3, AutoNode autoNode4, boolean z, boolean z2, boolean z3) {
        // Only current is checked and throws on null; hashCode relies on it being non-null.
        Intrinsics.checkNotNullParameter(autoNode, "current");
        this.current = autoNode;
        this.a = autoNode2;
        this.a2 = autoNode3;
        this.bridge = autoNode4;
        this.countryFallback = z;
        this.known = z2;
        this.userPick = z3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Plan)) {
            return false;
        }
        Plan other = (Plan) o;
        if (!Intrinsics.areEqual(this.current, other.current)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.a, other.a)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.a2, other.a2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bridge, other.bridge)) {
            return false;
        }
        if (this.countryFallback != other.countryFallback) {
            return false;
        }
        if (this.known != other.known) {
            return false;
        }
        if (this.userPick != other.userPick) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold order is current, a, a2, bridge, countryFallback, known, userPick, each step
        // multiplied by 31, matching equals.
        int h = this.current.hashCode() * 31;
        AutoNode autoNode = this.a;
        int h2 = (h + (autoNode == null ? 0 : autoNode.hashCode())) * 31;
        AutoNode autoNode2 = this.a2;
        int h3 = (h2 + (autoNode2 == null ? 0 : autoNode2.hashCode())) * 31;
        AutoNode autoNode3 = this.bridge;
        int h4 = (h3 + (autoNode3 != null ? autoNode3.hashCode() : 0)) * 31;
        int h5 = HashUtils.mixBoolean(HashUtils.mixBoolean(h4, 31, this.countryFallback), 31, this.known);
        return Boolean.hashCode(this.userPick) + h5;
    }

    @Override
    public final String toString() {
        AutoNode current = this.current;
        AutoNode a = this.a;
        AutoNode a2 = this.a2;
        AutoNode bridge = this.bridge;
        boolean cf = this.countryFallback;
        boolean known = this.known;
        boolean up = this.userPick;
        StringBuilder sb = new StringBuilder("Plan(current=");
        sb.append(current);
        sb.append(", a=");
        sb.append(a);
        sb.append(", a2=");
        sb.append(a2);
        sb.append(", bridge=");
        sb.append(bridge);
        sb.append(", countryFallback=");
        sb.append(cf);
        sb.append(", known=");
        sb.append(known);
        sb.append(", userPick=");
        return ToStringHelper.appendValue(sb, up, ")");
    }
}
