/*
 * Runs the status flash as a coroutine block. k builds a fresh instance bound to the given
 * continuation through n and starts it with p, which calls HomeEffectsKt.stateFlash once with
 * flashState and passes the suspend marker back if that call suspends.
 */
package app.vpn.ui;

/**
 * Flashes the status when the shown state changes or the screen is tapped (stateFlash).
 */
public final class StateFlashEffect extends z5.i implements H5.e_2 {
    public final ConnectionStatus state;
    public final F0.c0_2 flashState;
    public int label;

    public StateFlashEffect(ConnectionStatus state, F0.c0_2 flashState, x5.c_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.flashState = flashState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((StateFlashEffect) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new StateFlashEffect(this.state, this.flashState, continuation);
    }

    @Override
    public final Object p(Object result) {
        if (this.label == 0) {
            t5.a_2.e(result);
            // Set before the call, so a resume after suspension takes the else branch and returns
            // instead of starting the flash again.
            this.label = 1;
            Object outcome = HomeEffectsKt.stateFlash(this.flashState, this);
            if (outcome == y5.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            t5.a_2.e(result);
        }
        return t5.z_2.a;
    }
}
