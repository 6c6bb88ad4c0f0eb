/*
 * Resumes a suspended ApiClient.syncDeviceState call. invokeSuspend records the delivered value in
 * L$0 and calls syncDeviceState again with itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationW2 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationW2(ApiClient outerSyncDeviceStateContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerSyncDeviceStateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit marks a resume and leaves the state number intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncDeviceState(this);
    }
}
