/*
 * Resumes a suspended ApiClient.fetchSyncData call. The value arrives in result, while L$0, L$1
 * and L$2 keep the locals that stay live across the suspension point.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationI2 extends ContinuationImpl {
    public H5.c_2 L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ContinuationI2(ApiClient outerCreateDeviceContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerCreateDeviceContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit flags a resume and keeps the state number in the low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSyncData(null, 0L, this);
    }
}
