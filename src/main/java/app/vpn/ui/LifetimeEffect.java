/*
 * A coroutine body that hands the lifetime and restartPending to HomeEffectsKt.lifetimeRestart;
 * label records that the call has started, so a resumed run does not start it again.
 */
package app.vpn.ui;

/**
 * Keyed on the tunnel lifetime: marks the restart pending for that long (lifetimeRestart).
 */
public final class LifetimeEffect extends z5.i implements H5.e_2 {
    public final F0.c0_2 lifetimeState;
    public final F0.c0_2 restartPending;
    public int label;

    public LifetimeEffect(F0.c0_2 lifetimeState, F0.c0_2 restartPending, x5.c_2 continuation) {
        super(2, continuation);
        this.lifetimeState = lifetimeState;
        this.restartPending = restartPending;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Each run builds a fresh copy through n, bound to the given continuation, then starts it
        // with Unit.
        return ((LifetimeEffect) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new LifetimeEffect(this.lifetimeState, this.restartPending, continuation);
    }

    @Override
    public final Object p(Object result) {
        if (this.label == 0) {
            t5.a_2.e(result);
            this.label = 1;
            // lifetimeState is read only here, once per run; a later change to it does not reach a
            // delay already running.
            Object outcome = HomeEffectsKt.lifetimeRestart(((Number) this.lifetimeState.getValue()).longValue(), this.restartPending, this);
            if (outcome == y5.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            t5.a_2.e(result);
        }
        return t5.z_2.a;
    }
}
