/*
 * Immutable bundle of an open target list, an allowed target list, a control string and a flag
 * that marks whether it came from the server. Both lists are checked for null at construction;
 * equals compares all four fields and hashCode mixes the same four, so the two stay consistent.
 */
package app.tunnel;

import I5.Intrinsics;
import java.util.List;

public final class TargetSet {
    public final List allowed;
    public final String control;
    public final boolean fromServer;
    public final List open;

    public TargetSet(List list, List list2, String str, boolean z) {
        Intrinsics.checkNotNullParameter(list, "open");
        Intrinsics.checkNotNullParameter(list2, "allowed");
        this.open = list;
        this.allowed = list2;
        this.control = str;
        this.fromServer = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetSet)) {
            return false;
        }
        TargetSet targetSet = (TargetSet) obj;
        return Intrinsics.areEqual(this.open, targetSet.open) && Intrinsics.areEqual(this.allowed, targetSet.allowed) && Intrinsics.areEqual(this.control, targetSet.control) && this.fromServer == targetSet.fromServer;
    }

    public final int hashCode() {
        // The control string is folded in after both lists, and the flag's hash is added last.
        return Boolean.hashCode(this.fromServer) + u.b_2.b(this.control, u.b_2.c(this.allowed, this.open.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "Targets(open=" + this.open + ", allowed=" + this.allowed + ", control=" + this.control + ", fromServer=" + this.fromServer + ")";
    }
}
