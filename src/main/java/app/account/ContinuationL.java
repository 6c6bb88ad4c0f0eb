/*
 * Resumes a suspended ApiClient.claimVipCongrats call. invokeSuspend stores the value it resumes
 * with in L$0, then calls the method again with this object as continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationL extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationL(ApiClient outerClearProxyDnsContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerClearProxyDnsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit flags a resume and leaves the low-bit state untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.claimVipCongrats(this);
    }
}
