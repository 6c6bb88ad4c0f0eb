/*
 * Resumes a suspended ApiClient.syncApp call. invokeSuspend saves the value it resumes with in
 * L$0, then re-enters syncApp with this object as its continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationG extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationG(ApiClient outerClaimVipCongratsContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerClaimVipCongratsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit flags a resume and leaves the state number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncApp(null, this);
    }
}
