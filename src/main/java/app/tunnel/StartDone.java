/*
 * Engine event reporting a finished start: the command, its connect result and the elapsed
 * milliseconds. Value equality and hashing cover all three fields.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class StartDone implements EngineEvent {
    public final RunCommand op;
    public final ConnectResult outcome;
    public final long elapsedMs;

    /**
     * op and outcome are checked here, so hashCode can call them without null guards.
     */
    public StartDone(RunCommand op, ConnectResult outcome, long elapsedMs) {
        Intrinsics.checkNotNullParameter( op, "op");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        this.op = op;
        this.outcome = outcome;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if ( !( obj instanceof StartDone)) {
            return false;
        }
         StartDone startDone = (StartDone) obj;
        // elapsedMs is compared exactly, so the same op and outcome with different timings are
        // unequal.
        return Intrinsics.areEqual(this.op, startDone.op) && Intrinsics.areEqual(this.outcome, startDone.outcome) && this.elapsedMs == startDone.elapsedMs;
    }

    @Override
    public int hashCode() {
        return (this.outcome.hashCode() + this.op.hashCode() * 31) * 31 + Long.hashCode(this.elapsedMs);
    }

    @Override
    public  String toString() {
         StringBuilder sb = new StringBuilder();
        sb.append("StartDone(op=");
        sb.append(this.op);
        sb.append(", outcome=");
        sb.append(this.outcome);
        sb.append(", elapsedMs=");
        sb.append(this.elapsedMs);
        sb.append(")");
        return sb.toString();
    }
}
