/*
 * Resumes a suspended ApiClient.probeDevice call. invokeSuspend keeps the value it resumes with in
 * L$0 and re-enters probeDevice, passing this object along.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationT2 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationT2(ApiClient outerProbeDeviceContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerProbeDeviceContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit flags a resume, apart from the stored state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.probeDevice(null, this);
    }
}
