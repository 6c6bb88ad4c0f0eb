/*
 * Resumes a suspended ApiClient.verifyDevice call. The value lands in result, and L$0 and L$1 keep
 * the locals live across suspension. Resuming can throw the ApiException that verifyDevice raises.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationR extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ContinuationR(ApiClient outerFetchSupportTicketContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerFetchSupportTicketContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws ApiException {
        this.result = $result;
        // The top bit flags a resume, so the method continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyDevice(null, this);
    }
}
