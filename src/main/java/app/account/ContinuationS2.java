/*
 * Resumes a suspended ApiClient.lookupDevice call. invokeSuspend stores the value it resumes with
 * in L$0 and re-enters lookupDevice with this object as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationS2 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationS2(ApiClient outerLookupDeviceContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerLookupDeviceContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit flags a resume apart from the state number held in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookupDevice(null, null, this);
    }
}
