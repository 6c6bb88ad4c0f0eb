/*
 * Wraps HomeEffectsKt.connectionErrorTick in a coroutine body. k copies the effect with the new
 * continuation via n and runs p on the copy, whose single call hands connectionErrorTick active,
 * errorState and aliveTick.
 */
package app.vpn.ui;

/**
 * Keeps the clock of the 90 s connection-error test moving while an error stands
 * (connectionErrorTick).
 */
public final class ConnectionErrorEffect extends z5.i implements H5.e_2 {
    public final boolean active;
    public final F0.c0_2 errorState;
    public final F0.c0_2 aliveTick;
    public int label;

    public ConnectionErrorEffect(boolean active, F0.c0_2 errorState, F0.c0_2 aliveTick, x5.c_2 continuation) {
        super(2, continuation);
        this.active = active;
        this.errorState = errorState;
        this.aliveTick = aliveTick;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ConnectionErrorEffect) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new ConnectionErrorEffect(this.active, this.errorState, this.aliveTick, continuation);
    }

    @Override
    public final Object p(Object result) {
        if (this.label == 0) {
            t5.a_2.e(result);
            // label is set before the call, so when the coroutine resumes after a suspension p
            // skips straight to returning unit instead of starting the tick a second time.
            this.label = 1;
            Object outcome = HomeEffectsKt.connectionErrorTick(this.active, this.errorState, this.aliveTick, this);
            if (outcome == y5.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            t5.a_2.e(result);
        }
        return t5.z_2.a;
    }
}
