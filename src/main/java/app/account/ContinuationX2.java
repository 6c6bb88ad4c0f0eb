/*
 * Resumes a suspended ApiClient.startDeviceTrial call. invokeSuspend saves the delivered value in
 * L$0, then calls startDeviceTrial again, passing itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationX2 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationX2(ApiClient outerStartDeviceTrialContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerStartDeviceTrialContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit marks a resume and keeps the low-bit state number intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startDeviceTrial(this);
    }
}
