/*
 * A TunnelCommand named final_stop that carries an id, a non-null reason and an int command; it is
 * compared, hashed and printed by all three.
 */
package app.tunnel;

import hashes.HashHelper;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FinalStop implements TunnelCommand {
    public final int command;
    public final int id;
    public final String reason;

    /**
     * Arguments arrive in the order reason, id, command, unlike the id, reason, command order used
     * by equals and toString. A null reason is rejected.
     */
    public FinalStop(String reason, int id, int command) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.id = id;
        this.reason = reason;
        this.command = command;
    }

    @Override // app.tunnel.TunnelCommand
    public final String getName() {
        // Every instance returns the same name, whatever its id or reason.
        return "final_stop";
    }

    @Override // app.tunnel.TunnelCommand
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalStop)) {
            return false;
        }
        FinalStop finalStop = (FinalStop) obj;
        return this.id == finalStop.id && Intrinsics.areEqual(this.reason, finalStop.reason) && this.command == finalStop.command;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.command) + HashHelper.mixString(this.reason, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FinalStop(id=");
        sb.append(this.id);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", command=");
        return HashUtils.appendIntAndString(sb, this.command, ")");
    }
}
