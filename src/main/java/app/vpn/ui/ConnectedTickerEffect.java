/*
 * Runs HomeEffectsKt.connectedTicker as a coroutine body. k builds a fresh copy through n with the
 * given continuation and starts it with p. p makes one call to connectedTicker, passing itself as
 * the continuation.
 */
package app.vpn.ui;

/**
 * The connected-time ticker of HomeContent: while ticking, elapsed holds the time since
 * connectedAt (connectedTicker).
 */
public final class ConnectedTickerEffect extends z5.i implements H5.e_2 {
    public final boolean ticking;
    public final androidx.lifecycle.v_2 lifecycleOwner;
    public final F0.c0_2 connectedAt;
    public final F0.c0_2 elapsed;
    /**
     * Stays 0 until connectedTicker has been called and is 1 afterwards, so a later call of p
     * takes the else branch.
     */
    public int label;

    public ConnectedTickerEffect(boolean ticking, androidx.lifecycle.v_2 lifecycleOwner, F0.c0_2 connectedAt, F0.c0_2 elapsed, x5.c_2 continuation) {
        super(2, continuation);
        this.ticking = ticking;
        this.lifecycleOwner = lifecycleOwner;
        this.connectedAt = connectedAt;
        this.elapsed = elapsed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ConnectedTickerEffect) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new ConnectedTickerEffect(this.ticking, this.lifecycleOwner, this.connectedAt, this.elapsed, continuation);
    }

    @Override
    public final Object p(Object result) {
        if (this.label == 0) {
            t5.a_2.e(result);
            this.label = 1;
            Object outcome = HomeEffectsKt.connectedTicker(this.ticking, this.connectedAt, this.elapsed, this);
            // If connectedTicker suspends, the marker is handed up so the caller also suspends;
            // otherwise p ends with unit at once.
            if (outcome == y5.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            t5.a_2.e(result);
        }
        return t5.z_2.a;
    }
}
