/*
 * Native operation named "reload_core", identified by an id and carrying a reason string; equals
 * and hashCode use only id and reason.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadCoreQuery implements NativeOperation {
    public final String reason;

    public final int id;

    /**
     * Volatile so a write on one thread is seen by others; it is left out of equals and hashCode,
     * so changing it never alters equality or the hash.
     */
    public volatile boolean handled;

    public ReloadCoreQuery(String reason, int id) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.id = id;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadCoreQuery)) {
            return false;
        }
        ReloadCoreQuery reloadCoreQuery = (ReloadCoreQuery) obj;
        return this.id == reloadCoreQuery.id && Intrinsics.areEqual(this.reason, reloadCoreQuery.reason);
    }

    @Override
    public final String getName() {
        return "reload_core";
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    public final String toString() {
        return "ReloadCore(id=" + this.id + ", reason=" + this.reason + ")";
    }
}
