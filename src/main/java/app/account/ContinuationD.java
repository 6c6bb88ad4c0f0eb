/*
 * Resumes a suspended ApiClient.claimAndroidDevice call. invokeSuspend stores the delivered value
 * in L$0, then re-enters the method with this object as its continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationD(ApiClient outerClaimAndroidDeviceContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerClaimAndroidDeviceContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit flags a resume and stays apart from the small state number in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.claimAndroidDevice(null, this);
    }
}
