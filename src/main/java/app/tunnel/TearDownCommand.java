/*
 * Tunnel command named stop that carries an id and a non-null reason. Equality and hash use both
 * fields.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

/** Command that stops the tunnel, carrying the reason for the stop. */
public final class TearDownCommand implements TunnelCommand {
    public final String reason;
    public final int id;

    public TearDownCommand(String reason, int id) {
        // A null reason is rejected here, so hashCode can call reason.hashCode safely.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.id = id;
        this.reason = reason;
    }

    @Override
    public String getName() {
        // Fixed name for every instance, regardless of id or reason.
        return "stop";
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TearDownCommand)) return false;
        TearDownCommand that = (TearDownCommand) other;
        return this.id == that.id && Intrinsics.areEqual(this.reason, that.reason);
    }

    @Override
    public int hashCode() {
        // Hash is id × 31 plus the reason's hash. For example, id 3 with reason hash h gives 93 +
        // h.
        return (Integer.hashCode(id) * 31) + reason.hashCode();
    }

    @Override
    public String toString() {
        return "TearDown(id=" + id + ", reason=" + reason + ")";
    }
}
