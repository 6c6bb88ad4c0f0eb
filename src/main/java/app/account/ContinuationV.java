/*
 * Resumes a suspended ApiClient.requestDeepLink call. invokeSuspend records the value it resumes
 * with in L$0, then re-enters the method with this object as continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationV extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationV(ApiClient outerGetNxPreflightContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerGetNxPreflightContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit flags a resume and keeps the low-bit state intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestDeepLink(this);
    }
}
