/*
 * Resumes a suspended ApiClient.createSupportTicket call. The value lands in result, and the two
 * strings, the boxed Long, the int and the long keep the locals that must survive the suspension.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationM extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Long L$2;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ContinuationM(ApiClient outerClaimProxyV6Continuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerClaimProxyV6Continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so the method reads its saved fields instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createSupportTicket(null, this);
    }
}
