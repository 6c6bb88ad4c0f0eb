package app.tv;

import app.ui.home.SubscriptionChecks;

/**
 * Stores the resumed result, then calls SubscriptionChecks.check again with this object as the
 * last argument and null for the other two.
 */
public final class RetryContinuation extends z5.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        return SubscriptionChecks.check(null, null, this);
    }

    public RetryContinuation(x5.c_2 completion) {
        super(completion);
    }
}
