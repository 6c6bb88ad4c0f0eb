/*
 * Resumes a suspended ApiClient.previewAndroidHandoff call. invokeSuspend keeps the delivered
 * value in L$0 and calls the method again, passing itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationE(ApiClient outerClaimDeviceBonusContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerClaimDeviceBonusContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit marks a resume, so the method does not treat it as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.previewAndroidHandoff(null, this);
    }
}
