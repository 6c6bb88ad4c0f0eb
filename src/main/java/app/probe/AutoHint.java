/*
 * Immutable value holder for a node, a state string and an untilMs time, compared, hashed and
 * printed over all three fields.
 */
package app.probe;

import app.screen.CoreUtils;
import app.util.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AutoHint {
    public final String node;
    public final String state;
    public final long untilMs;

    /**
     * The constructor takes untilMs first, unlike the field order, so callers pass (time, node,
     * state).
     */
    public AutoHint(long untilMs, String node, String state) {
        this.node = node;
        this.state = state;
        this.untilMs = untilMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoHint)) {
            return false;
        }
        AutoHint autoHint = (AutoHint) obj;
        return Intrinsics.areEqual(this.node, autoHint.node) && Intrinsics.areEqual(this.state, autoHint.state) && this.untilMs == autoHint.untilMs;
    }

    public final int hashCode() {
        // node.hashCode() is called directly, so node must be non-null to hash; state is mixed in
        // only through HashHelper.hashStep.
        return Long.hashCode(this.untilMs) + HashHelper.hashStep(this.state, this.node.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoHint(node=");
        sb.append(this.node);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", untilMs=");
        return CoreUtils.appendLongAndString(this.untilMs, ")", sb);
    }

}
