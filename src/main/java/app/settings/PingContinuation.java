/*
 * Resumption object for SubscriptionSync.checkRemindSoon, with fields for a context and a
 * NetworkChecker beside the result and state.
 */
package app.settings;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PingContinuation extends ContinuationImpl {

    public final SubscriptionSync owner;
    public Context context;
    public NetworkChecker node;
    public Object result;
    public int resultState;

    public PingContinuation(SubscriptionSync owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, then re-enters checkRemindSoon with this
        // object and a null first argument.
        resultState |= Integer.MIN_VALUE;
        return owner.checkRemindSoon(null, this);
    }
}
