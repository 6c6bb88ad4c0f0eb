/*
 * Resumption object for SubscriptionSync.checkReminders: it stores the resumed value in result,
 * sets the sign bit of resultState and re-enters that method with itself.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfferContinuation extends ContinuationImpl {

    public final SubscriptionSync owner;
    public Object result;
    public int resultState;

    public OfferContinuation(SubscriptionSync owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= Integer.MIN_VALUE;
        return owner.checkReminders(null, this);
    }
}
