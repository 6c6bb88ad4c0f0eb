/*
 * Resumes a suspended ApiClient.fetchOAuthAuthorization call. invokeSuspend records the delivered
 * value in L$0 and re-enters the method, handing itself back as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationH(ApiClient outerCreateSupportTicketContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerCreateSupportTicketContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit marks a resume apart from the stored state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOAuthAuthorization(null, this);
    }
}
