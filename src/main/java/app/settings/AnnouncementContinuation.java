/*
 * Resumption object that holds one call's saved state for SubscriptionSync.checkSubscriptionEnd
 * and re-enters that method with itself when resumed.
 */
package app.settings;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnnouncementContinuation extends ContinuationImpl {

    public final SubscriptionSync owner;
    public Context context;
    public Object input;
    public int resultState;

    public AnnouncementContinuation(SubscriptionSync owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit of resultState and leaves the lower bits as they were, then re-enters
        // with a null first argument.
        resultState |= Integer.MIN_VALUE;
        return owner.checkSubscriptionEnd(null, this);
    }
}
