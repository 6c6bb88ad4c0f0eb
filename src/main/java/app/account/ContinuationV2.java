/*
 * Resumes a suspended ApiClient.getDeviceState call. invokeSuspend saves the delivered value in
 * L$0 and calls getDeviceState again, passing itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationV2 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationV2(ApiClient outerGetDeviceStateContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerGetDeviceStateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit marks a resume apart from the stored state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDeviceState(this);
    }
}
