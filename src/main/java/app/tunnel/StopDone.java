/*
 * Engine event reporting a finished stop, holding the stop command it completes.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class StopDone implements EngineEvent {
    public final FinalStop op;

    /**
     * Unlike StartDone, op is not null-checked here. equals tolerates null through areEqual, but
     * hashCode calls op.hashCode() directly.
     */
    public StopDone(FinalStop finalStop) {
        this.op = finalStop;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if ( !( obj instanceof StopDone)) {
            return false;
        }
        // Equality rests only on op.
        return Intrinsics.areEqual(this.op, ((StopDone) obj).op);
    }

    @Override
    public int hashCode() {
        return this.op.hashCode();
    }

    @Override
    public  String toString() {
        return "StopDone(op=" + this.op + ")";
    }
}
