/*
 * Resumes a suspended ApiClient.fetchPurchaseOptions call. invokeSuspend records the value it
 * resumes with in L$0, then calls the method again with this object as continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationO extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationO(ApiClient outerFetchPurchaseStatusContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerFetchPurchaseStatusContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit flags a resume and keeps the low-bit state intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPurchaseOptions(null, this);
    }
}
