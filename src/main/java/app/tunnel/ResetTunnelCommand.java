/*
 * Tunnel command named reset_tunnel that carries an id and a reason. Equality and hash use both
 * fields.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

/** Command that resets the tunnel, carrying the reason for the reset. */
public final class ResetTunnelCommand implements TunnelCommand {
    public final String reason;
    public final int id;

    public ResetTunnelCommand(String reason, int id) {
        // Unlike TearDownCommand, the constructor does not check reason for null.
        this.id = id;
        this.reason = reason;
    }

    @Override
    public String getName() {
        // The name is fixed; it is the same for every instance, whatever the id or reason.
        return "reset_tunnel";
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResetTunnelCommand)) return false;
        ResetTunnelCommand that = (ResetTunnelCommand) other;
        return this.id == that.id && Intrinsics.areEqual(this.reason, that.reason);
    }

    @Override
    public int hashCode() {
        // Hash is id × 31 plus the reason's hash. For example, id 2 with reason hash h gives 62 +
        // h.
        return (Integer.hashCode(id) * 31) + reason.hashCode();
    }

    @Override
    public String toString() {
        return "ResetTunnel(id=" + id + ", reason=" + reason + ")";
    }
}
