/*
 * Resumes a suspended ApiClient.pollDeepLink call. invokeSuspend keeps the delivered value in L$0
 * and re-enters pollDeepLink, passing itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationN extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationN(ApiClient outerFetchPurchaseOptionsContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerFetchPurchaseOptionsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit marks a resume apart from the state number held in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pollDeepLink(null, this);
    }
}
