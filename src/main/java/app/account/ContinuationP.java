/*
 * Resumes a suspended ApiClient.createDevice call. invokeSuspend stores the delivered value in L$0
 * and re-enters createDevice with itself as the continuation for all six parameters.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationP extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationP(ApiClient outerCreateApiTransportContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerCreateApiTransportContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit marks a resume, apart from the state number held in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createDevice(null, null, null, null, null, null, this);
    }
}
